package com.zalveTor.app.ui.tv.movies.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchMoviesViewModel(
    private val repository: SearchRepo,
    private val homeRepo: HomeRepo,
    private val db:AppDao
) : ViewModel() {
    // LiveData for the search query
    val searchText = MutableLiveData<String>()

    // LiveData to observe the VOD results
    val vodLiveData: LiveData<List<MoviesModel>> = Transformations.switchMap(searchText) {
        // Each new searchText value drops the previous query's results and follows the LiveData
        // returned here. Nothing is emitted until searchText is first set.
        repository.getMoviesSearch(it)
    }

    /**
     * The flag is set on the passed object at once, before the coroutine runs. The item therefore
     * reads as a favourite even before the row is saved.
     */
    fun addMovieToFavorites(movie: MoviesModel) {
        // Update the favorite status of the movie
        movie.setFavorite(1)
        // Update the database on the main thread using Coroutines
        CoroutineScope(Dispatchers.Main).launch {

            // The local row is written before homeRepo is told, and the 1 sent matches the flag
            // set above.
            db.updateMovies(movie)
            val streamId = movie.getStreamId().toString()

            homeRepo.setFavourites("movie", 1, streamId)
        }
    }
    fun removeMovieFromFavorites(movie: MoviesModel) {
        // This mirrors addMovieToFavorites with 0. Keep the "movie" type and the stream id
        // conversion identical so both calls target the same item.
        movie.setFavorite(0)
        // Update the database on the main thread using Coroutines
        CoroutineScope(Dispatchers.Main).launch {

            db.updateMovies(movie)

            val streamId = movie.getStreamId().toString()

            homeRepo.setFavourites("movie", 0, streamId)
        }
    }
}
