/*
 * Logs in with an activation code by picking the direct or proxy Retrofit service from the stored
 * preference and posting to the stored base URL plus Constants.baseAuth. The returned payload is
 * then decrypted into a LoginResponse. loginActive wraps the private loginCall in safeApiCall, so
 * callers receive a DataResource rather than the response itself. The success flag and message
 * come from the outer encrypted envelope, not from the decoded JSON.
 */
package com.zalveTor.app.repository

import com.google.gson.Gson
import com.zalveTor.app.data.model.EncryptedResponse
import com.zalveTor.app.data.model.login.LoginResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class AuthRepo @Inject constructor(private val retrofitApiService: RetrofitApiService,private  val retrofitProxyApiService: ProxyRetrofitApiService,
                                   private val preferencesHelper: PreferencesHelper) {
    suspend fun loginActive(activeCode: String, mac:String, uid: String, app: String, device: String): DataResource<LoginResponse> =safeApiCall {
        loginCall(activeCode, mac,uid,app,device)
    }

    private suspend fun loginCall(activeCode: String, mac: String,uuid: String, appVersion: String, deviceModel: String):LoginResponse{
        lateinit var apiResponse: EncryptedResponse
        // Both branches send identical arguments to the same URL. Only the service instance
        // differs, so any change to the request must be made in both.
        if (!preferencesHelper.is_proxy()) {
                apiResponse = retrofitApiService.loginActiveCode(preferencesHelper.baseUrl + Constants.baseAuth,activeCode, mac,uuid, appVersion, deviceModel)
            }else {

                apiResponse=retrofitProxyApiService.loginActiveCode(preferencesHelper.baseUrl + Constants.baseAuth, activeCode, mac,uuid, appVersion, deviceModel)
            }
        // The login payload arrives encrypted and is decoded into a LoginResponse
        val responseStr = EncryptionManager.decrypt(apiResponse.data)
        val responseObj = Gson().fromJson(responseStr, LoginResponse::class.java)
        // Any success or message values in the decrypted JSON are overwritten by the envelope's
        // values. Callers therefore see the outer response status.
        responseObj.success = apiResponse.success
        responseObj.message = apiResponse.message

        return  responseObj

        }
    }
