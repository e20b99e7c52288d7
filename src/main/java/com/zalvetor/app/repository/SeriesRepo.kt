/*
 * Fetches the encrypted series catalogue and series category list from the server, decrypts the
 * payload and parses it with Gson, then replaces the matching tables in the local database through
 * AppDao. Each public fetch wraps its private worker in safeApiCall and returns a
 * DataResource<Boolean>, and the worker returns true once all database writes finish. Favourites,
 * the selected episode and locked categories are carried over or reapplied after the tables are
 * rewritten. The getStored methods only read back from AppDao, either as LiveData or as a plain
 * list.
 */
package com.zalveTor.app.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalveTor.app.data.model.EncryptedResponse
import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants.DEVICE_TYPE
import com.zalveTor.app.utils.Constants.MAC_ADDRESS
import com.zalveTor.app.utils.Constants.UID
import com.zalveTor.app.utils.Constants.baseCategories
import com.zalveTor.app.utils.Constants.baseSeries
import com.zalveTor.app.utils.Constants.isProxy
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

/**
 * Both API services are injected so that each call can go through the proxy or the direct service
 * with identical arguments.
 */
class SeriesRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getSeries( favList: MutableList<FavouriteModel>?): DataResource<Boolean> {
        return safeApiCall { seriesCall(favList) }
    }

    @SuppressLint("CheckResult")
    private suspend fun seriesCall(favList: MutableList<FavouriteModel>?): Boolean {
        var response:EncryptedResponse?=null

        // This call chooses the service from the stored preference flag, while
        // seriesCategoriesCall reads the isProxy constant instead.
        if(!preferencesHelper.is_proxy()){
            response = retrofitApiService.getSeries(
                preferencesHelper.baseUrl + baseSeries,
                preferencesHelper.getActiveCode().toString(), MAC_ADDRESS, UID, "mycn2", DEVICE_TYPE,
            )
        }else {
            response = proxyRetrofitApiService.getSeries(
                preferencesHelper.baseUrl + baseSeries,
                preferencesHelper.getActiveCode().toString(), MAC_ADDRESS, UID, "mycn2", DEVICE_TYPE,
            )
        }
        // The server sends the series array encrypted in data, so it must be decrypted before Gson
        // can read it as a JSON array of SeriesModel.
        val decryptedData = EncryptionManager.decrypt(response.data)
        val gson = Gson()
        val carModels: Array<SeriesModel> =
            gson.fromJson(decryptedData, Array<SeriesModel>::class.java)
        val listOfSeries = carModels.toList()
        /// take the list of favorite from the database and store in the temporary list named as tempfavlist
        val tempFavList = db.favoriteSeries()
        db.clearSeries()
        db.insertSeries(listOfSeries)
        db.clearEmptySeriesCategories()
        // Each saved row restores its favorite flag, selectedEpisod and updatedAt onto the freshly
        // inserted series, and a null seriesId throws inside the safeApiCall block.
        tempFavList.forEach { series ->
            db.updateSeries(series.seriesId!!, series.favorite, series.selectedEpisod, series.updatedAt)
        }
        /// if there is a favourite list, update the db respectively
        if(! favList.isNullOrEmpty()){
            // A non-empty favList overrides the restored favourites: they are cleared and only the
            // given stream_ids are marked, so entries with ids 5 and 9 give [5, 9]. A null
            // stream_id throws.
            db.clearFavoriteSeries()
            val list: MutableList<Int> = mutableListOf()
            favList.map { stream ->
                list.add(stream.stream_id!!)
            }
            db.updateFavoriteSeries(list)
        }
        return true
    }

    fun getStoredSeries(catID: String): LiveData<MutableList<SeriesModel>> {
        return db.getListSeriesByCategoryId(catID)
    }
    fun getStoredSmilairSeries(catID: String,): LiveData<MutableList<SeriesModel>> {
        return db.getSimilarSeriesListByCategoryId(catID)
    }

    /**
     * Runs the same category lookup as getStoredSeries, but returns a plain list instead of
     * LiveData.
     */
    fun getStoredSeriesList(catID: String): List<SeriesModel> {
        return db.getList2SeriesByCategoryId(catID)
    }

    suspend fun getSeriesCategories( lockCategories: MutableList<LockCategoriesModel>?): DataResource<Boolean> {
        return safeApiCall { seriesCategoriesCall(lockCategories) }
    }

    @SuppressLint("CheckResult")
    private suspend fun seriesCategoriesCall(lockCategories: MutableList<LockCategoriesModel>?): Boolean {
        var response:EncryptedResponse? = null

        if(!isProxy){
            response = retrofitApiService.getCategories(
                preferencesHelper.baseUrl+ baseCategories,
                preferencesHelper.getActiveCode().toString(), MAC_ADDRESS, UID,"mycn2",
                DEVICE_TYPE,"series"
            )
        }else {
            response = proxyRetrofitApiService.getCategories(
                preferencesHelper.baseUrl + baseCategories,
                preferencesHelper.getActiveCode().toString(), MAC_ADDRESS, UID, "mycn2",
                DEVICE_TYPE,"series"
            )
        }

        val decryptedData = EncryptionManager.decrypt(response.data)
        val gson = Gson()
        val carModels: Array<SeriesCategoriesModel> =
            gson.fromJson(decryptedData, Array<SeriesCategoriesModel>::class.java)
        val listOfSerieCategories = carModels.toList()
        // The categories table is replaced as a whole, and when lockCategories is null or empty no
        // lock update follows.
        db.clearSeriesCategories()
        db.insertSeriesCategory(listOfSerieCategories)
/// if there is a lock list, update the db
        if(! lockCategories.isNullOrEmpty()){
            val list: MutableList<Int> = mutableListOf()
            // Only locked entries are collected, with categoryId parsed to Int: a locked "12"
            // gives 12 and an unlocked entry is skipped. A non-numeric id throws.
            lockCategories.map { stream ->
                if (stream.isLocked){
                    list.add(stream.categoryId.toInt())
                }
            }
            db.updateSeriesCategories(list)
        }
        return true
    }

    fun getStoredSeriesCategories(): LiveData<MutableList<SeriesCategoriesModel>> {
        return db.seriesCategories()
    }



}
