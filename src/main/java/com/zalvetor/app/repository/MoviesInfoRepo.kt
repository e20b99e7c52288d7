/*
 * Fetches the details of one movie from the server and reads related movies from the local
 * database. getVodInfo wraps vodInfoCall in safeApiCall, which produces the returned DataResource.
 * vodInfoCall picks the direct or proxy Retrofit service from the proxy preference and sends the
 * stored base URL plus the single-movie path, the active code and the device constants. It then
 * decrypts the response's data field and parses it with Gson into a MoviesInfoResponse.
 * getSimilarStoredMovies does not touch the network and only queries AppDao by category id.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.vodInfo.MoviesInfoResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class MoviesInfoRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getVodInfo(vodId: String?): DataResource<MoviesInfoResponse> {
        return safeApiCall {
            vodInfoCall(
                vodId
            )
        }
    }

    private suspend fun vodInfoCall(vodId: String?): MoviesInfoResponse {
        // Both branches send identical arguments and only the service differs, so any change to
        // the request has to be made in both.
        val response = if (!preferencesHelper.is_proxy()) {
            retrofitApiService.getVodInfo(
                "${preferencesHelper.baseUrl + Constants.baseSingleMovie}",
                preferencesHelper.activeCode,
                "${Constants.MAC_ADDRESS}",
                "${Constants.UID}",
                "mycn2",
                "${Constants.DEVICE_TYPE}",
                "movie",
                vodId,
            )
        } else {
            proxyRetrofitApiService.getVodInfo(
                "${preferencesHelper.baseUrl + Constants.baseSingleMovie}",
                preferencesHelper.activeCode,
                "${Constants.MAC_ADDRESS}",
                "${Constants.UID}",
                "mycn2",
                "${Constants.DEVICE_TYPE}",
                "movie",
                vodId,
            )
        }

        // The payload arrives encrypted in data and must be decrypted before Gson can read it; a
        // decryption or parse error propagates out of vodInfoCall into safeApiCall.
        val vodEncryption = EncryptionManager.decrypt(response.data)
        Log.e("vodInfo", "${vodEncryption}")
        val vods: MoviesInfoResponse =
            Gson().fromJson(vodEncryption, MoviesInfoResponse::class.java)

        return vods
    }

    /**
     * Serves only what a movie refresh last stored for catID, so it can be called without a
     * network round trip.
     */
    fun getSimilarStoredMovies(catID: String): LiveData<List<MoviesModel>> {
        return db.getSimilarMoviesListByCategoryId(catID)
    }
}
