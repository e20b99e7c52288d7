/*
 * Holds the series screen's state: stored series categories turned into sections, each pairing a
 * category with its stored series, and favourite toggles for a series. Section lists are rebuilt
 * whenever the stored categories change. Favourite changes set the flag on the given object, save
 * it through the DAO and then report it through the home repository.
 */
package com.zalveTor.app.ui.phone.series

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

class SeriesFragmentPhoneViewModel(
    private val repository: SeriesRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao

    ) :  ViewModel()
    {
        /**
         * Set while a view of the fragment observes; the fragment clears it with that view.
         */
        var isOpened = false
        /**
         * Every emission of this source reruns the switchMap below.
         */
        var storedSeriesCategoriesLiveData : LiveData<List<SeriesCategoriesModel>> = repository.getStoredSeriesCategories()

        /**
         * For each category list, fetches every category's stored series one after another, in
         * category order, and publishes them as a new LiveData that switchMap moves observers
         * onto. For example, three categories give three sections in the same order, including one
         * whose series list is empty.
         */
        val listOfSectionsSeriesLiveData : LiveData<List<SectionDataModel>> = Transformations.switchMap(storedSeriesCategoriesLiveData){categories->
            val liveListOfSections = MutableLiveData<List<SectionDataModel>>()

            val mutableList : ArrayList<SectionDataModel> = ArrayList()
            categories.forEach { category->
                repository.getStoredSeriesList(category.categoryId).also { list->
                    mutableList.add(SectionDataModel(category, ArrayList(list)))
                }

            }

            liveListOfSections.value = mutableList
            liveListOfSections
        }


        /**
         * The flag is set on the caller's object before the coroutine starts. Inside the coroutine
         * the local update finishes before the remote call with type "series", value 1 and the id
         * as a string.
         */
        fun addSeriesToFavorites(series: SeriesModel){
            series.favorite = 1
            CoroutineScope(Dispatchers.Main).launch {
                db.updateSeries(series)
                homeRepo.setFavourites("series",1,series.seriesId.toString())
            }

        }

        /**
         * Mirrors addSeriesToFavorites with the value 0, using the same order: local update first,
         * then the remote call.
         */
        fun removeSeriesFromFavorites(series: SeriesModel){
            series.favorite = 0
            CoroutineScope(Dispatchers.Main).launch {
                db.updateSeries(series)
                homeRepo.setFavourites("series",0,series.seriesId.toString())
            }

        }



}
