/*
 * Builds the live sections from stored data: each emission of the stored categories is mapped to
 * one SectionDataModel per category. Each section holds that category's stored channels, fetched
 * by categoryId. switchMap reruns the mapping on every category emission, and an empty category
 * list gives an empty section list.
 */
package com.zalveTor.app.ui.phone.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.LiveRepo

/**
 * Initializers run in declaration order; the code above the last init block uses the constructor
 * parameter repository, which shadows the field, so it does not need the field to be set yet.
 */
class LivePhoneViewModel(repository: LiveRepo, db: AppDao) : ViewModel() {
    private val repository: LiveRepo
    private val db: AppDao

    var isOpened: Boolean = false

    var storedLiveCategoriesLiveData: LiveData<List<LiveCategoriesModel>>

    init {
        storedLiveCategoriesLiveData = repository.storedLiveCategories
    }

    val listOfSectionsChannelsLiveData =
        Transformations.switchMap(storedLiveCategoriesLiveData) { list1 ->

            //list of models.
            val sectionsList = MutableLiveData<List<SectionDataModel>>()
            val list = ArrayList<SectionDataModel>()
            for (category in list1) {
                //add list of channels associated with category
                list.add(
                    SectionDataModel(
                        category,
                        ArrayList(repository.getStoredChannelsList(category.categoryId))
                    )
                )
            }
            // The value is set before the LiveData is returned, so the switchMap result emits the
            // sections as soon as it starts observing.
            sectionsList.value = list
            sectionsList
        }


    init {
        this.repository = repository
        this.db = db
    }
}
