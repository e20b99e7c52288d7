/*
 * Holds the series screen's data: the stored categories, and a series list that follows whichever
 * category id is written to seriesTrigger. A favourite change sets the flag on the passed model at
 * once, then saves the model locally and sends the change through HomeRepo in a coroutine.
 */
package com.zalveTor.app.ui.tv.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SeriesRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeriesViewModel constructor(
    private val repository: SeriesRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) :
    ViewModel() {


    var storedSeriesCategoriesLiveData: LiveData<List<SeriesCategoriesModel>> =
        repository.getStoredSeriesCategories()

    val seriesTrigger = MutableLiveData<String>()
    /**
     * Each new value of seriesTrigger makes switchMap drop the previous category's source. Nothing
     * is emitted until a first id is set.
     */
    val storedSeriesLiveData: LiveData<List<SeriesModel>> =
        Transformations.switchMap(seriesTrigger) { categoryId ->
            repository.getStoredSeries(categoryId)
        }

    fun addSeriesToFavorites(series: SeriesModel) {
        // The flag is set before the coroutine starts. The model the adapter holds therefore reads
        // as a favourite right away.
        series.favorite = 1

        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 1, series.seriesId.toString())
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
