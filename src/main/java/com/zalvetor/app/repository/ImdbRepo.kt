/*
 * Fetches IMDb data for a title and type through the proxy or the direct Retrofit service, chosen
 * by the proxy preference. It also reads similar movies from the local DAO. getVodImdb wraps the
 * private call in safeApiCall, and the network response is returned unchanged.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class ImdbRepo @Inject constructor(private val proxyRetrofitApiService: ProxyRetrofitApiService,private val preferencesHelper: PreferencesHelper,private val retrofitApiService: RetrofitApiService, private val db: AppDao) {
    suspend fun getVodImdb(title: String, type: String): DataResource<ImdbResponse> =safeApiCall {
        getVodImdbCall(title, type)
    }

    private suspend fun getVodImdbCall(title: String, type: String):ImdbResponse{
    lateinit var apiResponse: ImdbResponse

    // Both services are called with Constants.imdbData and the same title and type.
    if (preferencesHelper.is_proxy()) {
        apiResponse=proxyRetrofitApiService.getVodImdb(Constants.imdbData,title, type)

    }
    else {
        apiResponse =retrofitApiService.getVodImdb(Constants.imdbData,title, type)
    }
        return apiResponse
    }
    /**
     * This read needs no network call or proxy check. It returns LiveData, so callers observe the
     * list instead of awaiting it.
     */
    fun getSimilarStoredMovies(catID: String): LiveData<List<MoviesModel>> {
        return db.getSimilarMoviesListByCategoryId(catID)
    }
}
