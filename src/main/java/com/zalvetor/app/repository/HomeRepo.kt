/*
 * Gets data from the remote API for the home screen, in encrypted form, and decodes it. The data
 * covers last updates, favourites, a trailer, settings and locked categories. Each public suspend
 * method passes a private call to safeApiCall, which wraps the result in a DataResource. Every
 * request chooses between the proxy and the direct Retrofit service at call time, using
 * preferencesHelper.is_proxy(). It builds the full URL from preferencesHelper.baseUrl plus an
 * endpoint constant, sends the activation code and device identifiers, then decrypts the data
 * field with EncryptionManager and parses the plain text with Gson. Last updates are also cached
 * through AppDao, and the LiveData getters read that cache.
 */
package com.zalveTor.app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.NewLastUpdateModel
import com.zalveTor.app.data.model.SettingModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

/**
 * Takes both Retrofit services, preferences and the DAO by injection. It keeps no state of its
 * own, so each call reads baseUrl, activeCode and the proxy flag afresh.
 */
class HomeRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {
    /**
     * Returns the parsed last-update list straight to the caller and never writes it to the
     * database. This is unlike getLastUpdates, which stores the list and only reports success.
     */
    suspend fun getLastUpdatesTV(): DataResource< List<NewLastUpdateModel> > {
        return safeApiCall {
            // Builds the URL from the stored base on each call, so a changed baseUrl or proxy
            // setting applies to the next request without rebuilding either service.
            val responseBody = if (preferencesHelper.is_proxy())
                proxyRetrofitApiService.getLastUpdate(
                    preferencesHelper.baseUrl + Constants.baseLastUpdate,
                    preferencesHelper.activeCode,
                    Constants.MAC_ADDRESS,
                    Constants.UID,
                    "mycn2",
                    Constants.DEVICE_TYPE
                )
            else
                retrofitApiService.getLastUpdate(
                    preferencesHelper.baseUrl + Constants.baseLastUpdate,
                    preferencesHelper.activeCode,
                    Constants.MAC_ADDRESS,
                    Constants.UID,
                    "mycn2",
                    Constants.DEVICE_TYPE
                )

            val decData = EncryptionManager.decrypt(responseBody.data)

            // Gson parses a top-level JSON array into Array<NewLastUpdateModel>, and toList
            // converts that to the List the DataResource type requires.
            val list = Gson().fromJson(decData, Array<NewLastUpdateModel>::class.java)
            list.toList()
        }
    }
    /**
     * The Boolean only signals that fetching and storing finished. Observers get the data itself
     * through the LiveData getters below.
     */
    suspend fun getLastUpdates(): DataResource<Boolean> {
        return safeApiCall {
            lastUpdatesCall()
        }
    }
    private suspend fun lastUpdatesCall(): Boolean {
            val responseBody = if (preferencesHelper.is_proxy())
                proxyRetrofitApiService.getLastUpdate(
                    preferencesHelper.baseUrl + Constants.baseLastUpdate,
                    preferencesHelper.activeCode,
                    Constants.MAC_ADDRESS,
                    Constants.UID,
                    "mycn2",
                    Constants.DEVICE_TYPE
                )
            else
                retrofitApiService.getLastUpdate(
                    preferencesHelper.baseUrl + Constants.baseLastUpdate,
                    preferencesHelper.activeCode,
                    Constants.MAC_ADDRESS,
                    Constants.UID,
                    "mycn2",
                    Constants.DEVICE_TYPE
                )

            val decData = EncryptionManager.decrypt(responseBody.data)
            Log.e("lastUpdatesCall",decData)
            val list = Gson().fromJson(decData, Array<LastUpdateModel>::class.java)
            val data = list.toList()
            // Clearing before inserting makes the stored set match the latest response exactly.
            // Without it, entries the server no longer returns would stay in the LiveData queries.
            db.clearLastUpdate()
            db.insertLastUpdate(data)


        // true is returned only after both database writes have run.
        return true
    }

    /**
     * Writes the given category straight through the DAO, with no network call.
     */
    fun updateLiveCategory(liveCategoryModel: LiveCategoriesModel) {
        db.updateLiveCategory(liveCategoryModel)
    }
    /**
     * The getters from here to getRandomLastUpdate return DAO LiveData over the rows that
     * lastUpdatesCall stores. They emit again after each clear-and-insert.
     */
    fun getStoredLastMoviesAndSeriesUpdate(): LiveData<List<LastUpdateModel>> {
        return db.getLastMoviesAndSeriesUpdates()
    }
    fun getStoredLastMoviesUpdate(): LiveData<List<LastUpdateModel>> {
        return db.getLastMoviesUpdates()
    }
    fun getStoredLastUpdates(): LiveData<List<LastUpdateModel>> {
        return db.getAllLastUpdates()
    }
    fun getStoredLastSeriesUpdate(): LiveData<List<LastUpdateModel>> {
            return db.getLastSeriesUpdates()
    }
    fun getRandomLastUpdate(): LiveData<List<LastUpdateModel>> {
        return db.getRandomLastUpdates()
    }

    suspend fun getFavourites(): DataResource<List<FavouriteModel>>{
        return safeApiCall {
            favouritesCall()
        }
    }
    /**
     * Parses the decrypted JSON array into FavouriteModel objects. The request fields match the
     * last-update call, apart from the endpoint constant.
     */
    private suspend fun favouritesCall(): List<FavouriteModel> {
        val responseBody = if(preferencesHelper.is_proxy())
            proxyRetrofitApiService.getFavourites(
                preferencesHelper.baseUrl+Constants.baseFavourites,
                preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                "mycn2", Constants.DEVICE_TYPE
            )
        else
            retrofitApiService.getFavourites(
                preferencesHelper.baseUrl+ Constants.baseFavourites,
                preferencesHelper.activeCode, Constants.MAC_ADDRESS , Constants.UID ,
                "mycn2", Constants.DEVICE_TYPE
            )

        val decData = EncryptionManager.decrypt(responseBody.data)
        val list = Gson().fromJson(decData, Array<FavouriteModel>::class.java)
        return list.toList()
    }
    suspend fun setFavourites(type: String,isFav: Int,id: String): DataResource<Boolean>{
        return safeApiCall {
            setFavouritesCall(type,isFav,id)
        }
    }
    /**
     * Sends the identifiers together with stream_id, type and fav as a single map to
     * retrofitApiService.setFavourites. The fav value is the isFav integer, sent unchanged.
     */
    private suspend fun setFavouritesCall(type: String,isFav: Int,id: String): Boolean {
        val map = mapOf(
            "code" to preferencesHelper.activeCode, "mac_address" to Constants.MAC_ADDRESS,
            "uid" to Constants.UID, "app_name" to "mycn2",
            "device_type" to Constants.DEVICE_TYPE, "stream_id" to id, "type" to type, "fav" to isFav
        )
        val responseBody = retrofitApiService.setFavourites(
            preferencesHelper.baseUrl + Constants.baseFavourites,
            map
        )
        // The response body is not read, so success means only that the call returned.
        return true
    }

    suspend fun getYoutubeTrailer(id: String): DataResource<String> {
        return safeApiCall {
            getYoutubeTrailerCall(id)
        }
    }
    /**
     * The proxy check is inverted here (!is_proxy picks the direct service), but the choice is the
     * same as in the other calls. The stream id is passed as the extra last argument.
     */
    private suspend fun getYoutubeTrailerCall(id:String): String {
        val responseBody =
            if (!preferencesHelper.is_proxy())
                retrofitApiService.getYoutubeTrailer(preferencesHelper.baseUrl+ Constants.baseTrailer,
                    preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                    "mycn2", Constants.DEVICE_TYPE,id
                )
            else proxyRetrofitApiService.getYoutubeTrailer(preferencesHelper.baseUrl+ Constants.baseTrailer,
                preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                "mycn2", Constants.DEVICE_TYPE,id
            )
        val decData = EncryptionManager.decrypt(responseBody.data)
        // The decrypted text is parsed as a JSON string. For example, the decrypted text
        // "\"abc123\"" yields abc123 without the quotes.
        return Gson().fromJson( decData, String::class.java)
    }

    suspend fun setSettings(): DataResource<SettingModel>{
        return safeApiCall {
            setSettingsCall()
        }
    }
    /**
     * Sends the language and category password stored in preferences, and returns the server's
     * SettingModel from the decrypted JSON object.
     */
    private suspend fun setSettingsCall(): SettingModel {
        val responseBody =
            if (!preferencesHelper.is_proxy())
                retrofitApiService.setSettings(preferencesHelper.baseUrl+ Constants.baseSettings,
                    preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                    "mycn2", Constants.DEVICE_TYPE
                    , preferencesHelper.language, preferencesHelper.categoryPassword
                )
            else proxyRetrofitApiService.setSettings(preferencesHelper.baseUrl+ Constants.baseSettings,
                preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                "mycn2", Constants.DEVICE_TYPE
                , preferencesHelper.language, preferencesHelper.categoryPassword
            )

        val decData = EncryptionManager.decrypt(responseBody.data)

        return Gson().fromJson(decData, SettingModel::class.java)
    }

    suspend fun setLockCategories(categories: List<Int?>): DataResource<Boolean>{
        return safeApiCall {
            setLockCategoriesCall(categories)
        }
    }
    private suspend fun setLockCategoriesCall(categories: List<Int?>): Boolean {
        // The map is mutable and typed Any so that category_id can be added after it is built,
        // alongside the string fields.
        val map = mutableMapOf<String, Any>(
            "code" to preferencesHelper.activeCode.toString(), "mac_address" to Constants.MAC_ADDRESS,
            "uid" to Constants.UID, "app_name" to "mycn2",
            "device_type" to Constants.DEVICE_TYPE
        )
        // The list becomes an Array<Int?> under category_id, so null entries are kept and sent as
        // they are.
        map["category_id"] = categories.toTypedArray()
        com.google.android.exoplayer2.util.Log.d("hmaserv_007", "$categories")
        // Like setFavouritesCall, this posts the map to the direct service, and returns true
        // without reading the response.
        val responseBody = retrofitApiService.setLockedCategories(
            preferencesHelper.baseUrl + Constants.baseLockCategories,
            map
        )
        return true
    }

    suspend fun getLockCategories(): DataResource<List<LockCategoriesModel>>{
        return safeApiCall {
            lockCategoriesCall()
        }
    }
    /**
     * Fetches the locked categories with the usual identifiers, then decrypts and parses the array
     * into LockCategoriesModel entries. The endpoint is the same one setLockCategoriesCall posts
     * to.
     */
    private suspend fun lockCategoriesCall(): List<LockCategoriesModel> {
        val responseBody =
            if (!preferencesHelper.is_proxy())
                retrofitApiService.getLockedCategories(
                    preferencesHelper.baseUrl + Constants.baseLockCategories,
                    preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                    "mycn2", Constants.DEVICE_TYPE
                )
            else proxyRetrofitApiService.getLockedCategories(
                preferencesHelper.baseUrl + Constants.baseLockCategories,
                preferencesHelper.activeCode, Constants.MAC_ADDRESS, Constants.UID,
                "mycn2", Constants.DEVICE_TYPE
            )

        val decData = EncryptionManager.decrypt(responseBody.data)
        val list = Gson().fromJson(decData, Array<LockCategoriesModel>::class.java)
        return list.toList()
    }
}
