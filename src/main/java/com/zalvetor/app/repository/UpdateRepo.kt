/*
 * Fetches update information through the direct or proxy Retrofit service, choosing by the
 * is_proxy preference. The call is wrapped in safeApiCall, so callers receive a DataResource.
 */
package com.zalveTor.app.repository

import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class UpdateRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val retrofitApiService: RetrofitApiService
) {

    suspend fun getUpdates(): DataResource<UpdateModel> {
        return safeApiCall { updatesCall() }
    }


    /**
     * Unlike the subtitle requests, nothing is decrypted here: the service's UpdateModel is
     * returned as it is.
     */
    private suspend fun updatesCall(): UpdateModel {
        return  if (preferencesHelper.is_proxy)
            proxyRetrofitApiService.getUpdates(Constants.updatesUrl())
        else
            retrofitApiService.getUpdates(Constants.updatesUrl())
    }
}
