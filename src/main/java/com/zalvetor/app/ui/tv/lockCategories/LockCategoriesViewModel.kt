/*
 * Reads and writes the lock flag of movie, live and series categories in the local database for a
 * TV lock screen, and reports the full set of locked ids to the server. getCategories turns the
 * database rows of one type into LockCategoriesModel items exposed as LiveData. updateLockCategory
 * writes one category's flag back by its type. setLockedCategories gathers locked ids from all
 * three tables and uploads them. The type string ("movie", "live" or "series") selects the table
 * in every method, and the categoriesList field is replaced on each getCategories call.
 */
package com.zalveTor.app.ui.tv.lockCategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockCategoriesViewModel(private val homeRepo: HomeRepo, private val db: AppDao) : ViewModel() {

    var categoriesList: ArrayList<LockCategoriesModel>? = arrayListOf<LockCategoriesModel>()

    /**
     * The flag is stored as 1 for locked and 0 for unlocked. A type other than the three known
     * strings writes nothing.
     */
    fun updateLockCategory(category: LockCategoriesModel, isLock: Boolean) {
        val lockEnable = if (isLock){1} else{0}

        when(category.type){
            "movie"->{
                CoroutineScope(Dispatchers.Main).launch{
                    db.updateMoviesCategoriesById(category.categoryId.toInt(), lockEnable)
                }
            }
            "live"->{
                CoroutineScope(Dispatchers.Main).launch{
                    db.updateChannelCategoriesById(category.categoryId.toInt(), lockEnable)
                }
            }
            "series"->{
                CoroutineScope(Dispatchers.Main).launch{
                    db.updateSeriesCategoriesById(category.categoryId.toInt(), lockEnable)
                }
            }

        }

    }

    /**
     * The database is read on the calling thread and the LiveData is set directly, so this must
     * run on the main thread. A null or unknown type yields an empty list.
     */
    fun getCategories(type: String?): LiveData<List<LockCategoriesModel>> {
        val data = MutableLiveData<List<LockCategoriesModel>>()

        categoriesList = arrayListOf<LockCategoriesModel>()

        when(type){
            "movie"->{
                val moviesCategories=db.getMoviesCategories()
                categoriesList!!.clear()
                // The list was just cleared, so inserting at index i keeps the database order. A
                // row counts as locked only when isLocked is exactly 1.
                for (i in moviesCategories.indices) {
                    categoriesList!!.add(i,LockCategoriesModel(moviesCategories[i].categoryId,moviesCategories[i].categoryName,moviesCategories[i].isLocked == 1,"movie"))
                }
            }

            "live"->{
                val  channelsCategories=db.getAllLiveCategories()
                categoriesList!!.clear()
                for (i in channelsCategories.indices) {
                    categoriesList!!.add(i,LockCategoriesModel(channelsCategories[i].categoryId,channelsCategories[i].categoryName,channelsCategories[i].isLocked == 1,"live"))
                }
            }

            "series"->{
                val seriesCategories=db.getSeriesCategories()
                categoriesList!!.clear()
                for (i in seriesCategories.indices) {
                    categoriesList!!.add(i,LockCategoriesModel(seriesCategories[i].categoryId,seriesCategories[i].categoryName,seriesCategories[i].isLocked == 1,"series"))
                }
            }
        }

        data.value = categoriesList

        return data
    }


    // Merges the given ids with every locked live, movie and series category and sends them to the server.
    fun setLockedCategories(locked: List<Int>) {
        // Any nonzero isLocked counts as locked here. Duplicates are kept: locked [5] with live
        // [5, 7], no movies and series [9] gives [5, 5, 7, 9].
        val liveList=db.getLiveLockCategories()
            .filterNot { it.isLocked == 0 }
            .map { it.categoryId.toInt() }

        val lockedCategories=locked.plus(liveList)

        val moviesList=db.getMoviesLockCategories()
            .filterNot { it.isLocked == 0 }
            .map { it.categoryId.toInt() }

        val lockedCategories1=lockedCategories.plus(moviesList)

        val seriesList=db.getSeriesLockCategories()
            .filterNot { it.isLocked == 0 }
            .map { it.categoryId.toInt() }

        val finalLockedCategories=lockedCategories1.plus(seriesList)


        CoroutineScope(Dispatchers.IO).launch {
            // When offline the list is dropped and not retried.
            if (NetworkUtils.isConnected()) {
                homeRepo.setLockCategories(finalLockedCategories)
            }
        }

    }

}
