/*
 * Exposes stored movie categories and the movies of one category, which is chosen by posting a
 * value to moviesTrigger. The favorite methods flip the flag on the model first. They then save
 * the movie locally and send the change to the home repository, in that order, in a coroutine.
 */
package com.zalveTor.app.ui.tv.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.MoviesRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviesViewModel(
    private val repository: MoviesRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {

    var storedMoviesCategoriesLiveData: LiveData<List<MoviesCategoriesModel>> =
        repository.getStoredMoviesCategories()

    /**
     * Each new value is passed to getStoredMovies and replaces the movies source; until one is
     * set, storedMoviesLiveData emits nothing.
     */
    val moviesTrigger = MutableLiveData<String>()

    val storedMoviesLiveData: LiveData<List<MoviesModel>> =
        Transformations.switchMap(moviesTrigger) {
            repository.getStoredMovies(it)
        }

    fun addMovieToFavorites(movie: MoviesModel) {
        // Changed on the passed object itself, so holders of it see the flag before the database
        // update runs.
        movie.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 1, movie.streamId.toString())
        }
    }

    fun removeMovieFromFavorites(movie: MoviesModel) {
        movie.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 0, movie.streamId.toString())
        }
    }

}
