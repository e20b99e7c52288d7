/*
 * Holds the phone search screen's state. Setting searchText makes each of three switchMap-derived
 * LiveData observe a new repository query, one each for series, movies and channels. Favourite
 * toggles first change the model's flag in memory, then persist it through AppDao in a coroutine.
 * For series and movies they also report the change through HomeRepo.
 */
package com.zalveTor.app.ui.phone.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(private val repository: SearchRepo,private val homeRepo: HomeRepo, private val db: AppDao) : ViewModel() {



    val resultCountMovies = MutableLiveData<Int>()
    val resultCountSeries = MutableLiveData<Int>()
    val resultCountLive = MutableLiveData<Int>()

    /**
     * Every value set here, even a repeated string, re-runs all three switchMaps below. Until it
     * is first set, none of the result LiveData emits anything.
     */
    val searchText = MutableLiveData<String>()


    /**
     * When the text changes, switchMap stops observing the previous query's LiveData, so results
     * from an older query are not delivered after a newer one starts.
     */
    val seriesLiveData: LiveData<List<SeriesModel>> = Transformations.switchMap(searchText) { searchText ->
        repository.getSeriesSearch(searchText)
    }

    val vodLiveData: LiveData<List<MoviesModel>> = Transformations.switchMap(searchText) { searchText ->
        repository.getMoviesSearch(searchText)
    }

    val channelsLiveData: LiveData<List<ChannelModel>> = Transformations.switchMap(searchText) { searchText ->
        repository.getChannelsSearch(searchText)
    }


    /**
     * The flag is set before launching, so the object written by updateSeries already carries 1.
     * HomeRepo receives the type key "series" and the id as a string.
     */
    fun addSeriesToFavorites(series: SeriesModel) {
        series.setFavorite(1)
        // The scope is created per call and is not tied to the ViewModel's lifecycle, so the
        // launched update keeps running after the ViewModel is cleared.
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 1, series.seriesId.toString())
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.setFavorite(0)
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 0, series.seriesId.toString())
        }
    }


    /**
     * Movies are reported under the key "movie" and identified by streamId, not by a
     * movie-specific id field.
     */
    fun addMovieToFavorites(movie: MoviesModel) {
        movie.setFavorite(1)
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 1, movie.streamId.toString())
        }
    }

    fun removeMovieFromFavorites(movie: MoviesModel) {
        movie.setFavorite(0)
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 0, movie.streamId.toString())
        }

    }

    // Channel favourites are only stored locally.
    fun addChannelToFavorites(channelModel: ChannelModel) {
        channelModel.setFavorite(1)
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channelModel)
        }
    }

    fun removeChannelFromFavorites(channelModel: ChannelModel) {
        channelModel.setFavorite(0)
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channelModel)
        }
    }
}
