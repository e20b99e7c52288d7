/*
 * Keeps the local database's live-TV categories and channels in step with a remote service. Each
 * refresh picks the direct or proxy Retrofit client from a stored preference, sends the same
 * device fields to both, and decrypts the returned payload. It then parses the payload with Gson
 * as a JSON array and replaces the matching table in place. After that it reapplies the lock or
 * favourite flags from lists the caller passes in. Screens read the stored rows back from the DAO,
 * either as LiveData or as a plain list.
 */
package com.zalveTor.app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalveTor.app.data.model.EncryptedResponse
import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import java.util.Random
import javax.inject.Inject

class LiveRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    /**
     * Wraps the refresh in safeApiCall; the inner call either returns true or throws, so the
     * Boolean carries no other outcome.
     */
    suspend fun getLiveCategories(lockCategories: List<LockCategoriesModel>): DataResource<Boolean> {
        return safeApiCall { liveCategoriesCall(lockCategories) }
    }

    private suspend fun liveCategoriesCall(lockCategories: List<LockCategoriesModel>): Boolean {
        val encryptedResponse: EncryptedResponse
        // The two branches differ only in the client used; both build the full URL from the stored
        // base URL plus the categories path and ask for the "live" type.
        if (!preferencesHelper.is_proxy()) {
            encryptedResponse = retrofitApiService.getCategories(
                preferencesHelper.getBaseUrl() + Constants.baseCategories,
                preferencesHelper.getActiveCode().toString(),
                Constants.MAC_ADDRESS,
                Constants.UID,
                "mycn2",
                Constants.DEVICE_TYPE,
                "live"
            )
        } else {
            encryptedResponse = proxyRetrofitApiService.getCategories(
                preferencesHelper.getBaseUrl() + Constants.baseCategories,
                preferencesHelper.getActiveCode().toString(),
                Constants.MAC_ADDRESS,
                Constants.UID,
                "mycn2",
                Constants.DEVICE_TYPE,
                "live"
            )
        }

        // The encrypted data field must decrypt to a JSON array of categories for the parse on the
        // next line to work.
        val responseString = EncryptionManager.decrypt(encryptedResponse.data)
        val categories = Gson().fromJson(responseString, Array<LiveCategoriesModel>::class.java)
        // The table is cleared before the insert, so a category the server no longer sends does
        // not stay behind.
        db.clearLiveCategories()
        db.insertLiveCategory(categories.toList())
        Log.e("repoDebug", "liveCategoriesCall:" + db.getLiveCategories() +" ")
        // An empty lock list issues no lock update at all; only entries flagged isLocked are sent,
        // by numeric id.
        if (lockCategories.isNotEmpty()) {
            val lockCategoriesArray = arrayListOf<Int>()
            lockCategories.forEach {
                if (it.isLocked)
                    // A categoryId that is not numeric throws here, after the categories table has
                    // already been replaced.
                    lockCategoriesArray.add(it.categoryId.toInt())
            }
            db.updateChannelsCategories(lockCategoriesArray)
        }
        return true
    }

    fun getStoredLiveCategories(): LiveData<List<LiveCategoriesModel>> {
        return db.getLiveCategories()
    }

    suspend fun getChannels(
        favList: List<FavouriteModel>,
    ): DataResource<Boolean> {
        return safeApiCall { channelsCall(favList) }
    }

    private suspend fun channelsCall(
        favList: List<FavouriteModel>,
    ): Boolean {
        val encryptedResponse: EncryptedResponse
        if (!preferencesHelper.is_proxy()) {
            encryptedResponse = retrofitApiService.getChannels(
                preferencesHelper.getBaseUrl() + Constants.baseChannels,
                preferencesHelper.getActiveCode().toString(),
                Constants.MAC_ADDRESS,
                Constants.UID,
                "mycn2",
                Constants.DEVICE_TYPE
            )
        } else {
            encryptedResponse = proxyRetrofitApiService.getChannels(
                preferencesHelper.getBaseUrl() + Constants.baseChannels,
                preferencesHelper.getActiveCode().toString(),
                Constants.MAC_ADDRESS,
                Constants.UID,
                "mycn2",
                Constants.DEVICE_TYPE
            )
        }
        // Same decrypt-and-parse path as the categories refresh, but the array holds channels.
        val responseString = EncryptionManager.decrypt(encryptedResponse.data)
        val channels = Gson().fromJson(responseString, Array<ChannelModel>::class.java)
        db.clearChannels()
        db.insertChannel(channels.toList())
        // This runs after the new channels are in, so it works against the fresh channel set
        // rather than the old one.
        db.clearEmptyLiveCategories()
        // With an empty favourite list, favourite flags are neither cleared nor reapplied.
        if (favList.isNotEmpty()) {
            db.clearFavoriteChannels()
            val favoriteArray = arrayListOf<Int>()
            favList.forEach {
                // A null stream_id throws here, after the favourite flags have already been
                // cleared.
                favoriteArray.add(it.stream_id!!)
            }
            db.updateFavoriteChannels(favoriteArray)
        }
        return true
    }

    /**
     * Returns an observable query for one category, so the UI updates when a refresh rewrites the
     * channels.
     */
    fun getStoredChannels(catID: String): LiveData<List<ChannelModel>> {
        return db.getChannelsByCategoryId(catID)
    }

    fun getStoredChannelsList(catID: String): List<ChannelModel> {
        return db.getChannelsListByCategoryId(catID)
    }

    // Random number in the range 5..1000
    private fun getNumber(): Int {
        val r = Random()
        return 5 + r.nextInt(996)
    }
}
