package com.zalveTor.app.ui.tv.movies.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchSeriesViewModel(
    private val repository: SearchRepo,
    private val homeRepo: HomeRepo,
    private  val db:AppDao
) : ViewModel() {
    // LiveData for the search query
    val searchText = MutableLiveData<String>()

    // LiveData to observe the series search results
    val seriesLiveData: LiveData<List<SeriesModel>> = Transformations.switchMap(searchText) {
        // Each new searchText value drops the previous query's results and follows the LiveData
        // returned here. Nothing is emitted until searchText is first set.
        repository.getSeriesSearch(it)
    }

    /**
     * The flag is set on the passed object at once, before the coroutine runs. The item therefore
     * reads as a favourite even before the row is saved.
     */
    fun addSeriesToFavorites(series: SeriesModel) {
        // Update the favorite status of the series
        series.setFavorite(1)

        // Update the database on the main thread using Coroutines
        CoroutineScope(Dispatchers.Main).launch {

            db.updateSeries(series)
            // Series are keyed by their series id, not a stream id. That id is sent as a string
            // under the "series" type.
            val streamId = series.getSeriesId().toString()

            homeRepo.setFavourites("series", 1, streamId)
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        // This mirrors addSeriesToFavorites with 0. The local row is updated before homeRepo is
        // told.
        series.setFavorite(0)

        // Update the database on the main thread using Coroutines
        CoroutineScope(Dispatchers.Main).launch {

            db.updateSeries(series)

            val streamId = series.getSeriesId().toString()

            homeRepo.setFavourites("series", 0, streamId)
        }
    }
}
