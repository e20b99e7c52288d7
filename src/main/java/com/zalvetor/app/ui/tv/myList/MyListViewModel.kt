/*
 * Exposes the repository's stored favourite and keep-watching movie and series lists as LiveData,
 * and clears a title's favourite flag. Each remove method sets favorite to 0 on the passed model,
 * then in one coroutine writes that model through AppDao and calls setFavourites with a type
 * string, 0 and the id as text.
 */
package com.zalveTor.app.ui.tv.myList

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.MyListRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListViewModel(
    private val repository: MyListRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {

    var isOpen = false
    /**
     * All four lists are obtained from the repository once, when the view model is created.
     */
    var storedFavMoviesLiveData: LiveData<List<MoviesModel>> = repository.getStoredFavMovies()
    var storedFavSeriesLiveData: LiveData<List<SeriesModel>> = repository.getStoredFavSeries()
    var storedKeepWatchMoviesLiveData: LiveData<List<MoviesModel>> = repository.getStoredKeepWatchMovies()
    var storedKeepWatchSeriesLiveData: LiveData<List<SeriesModel>> = repository.getStoredKeepWatchSeries()
    fun removeMovieFromFavorites(movie: MoviesModel) {
        // The flag is cleared on the caller's own object before the coroutine starts, so the
        // instance written to the database already has favorite 0.
        movie.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 0, movie.streamId.toString())
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 0, series.seriesId.toString())
        }
    }
}
