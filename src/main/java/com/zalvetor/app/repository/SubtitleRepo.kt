/*
 * Fetches subtitle languages, subtitle pages and single subtitle files from the backend, and reads
 * similar movies from the local database. Each network call checks the is_proxy preference to pick
 * the direct or proxy Retrofit service. It builds the URL from the stored base URL plus an
 * endpoint constant and sends the fixed device identifiers with the stored active code. It then
 * decrypts the response's data field with EncryptionManager and parses the result with Gson.
 * Preferences are read on every call, so a change to the proxy flag, base URL or active code
 * applies to the next request.
 */
package com.zalveTor.app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.newSubtitle.Data
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class SubtitleRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getLanguages(): LanguagesResponse =
        languagesCall()

    /**
     * Wraps the shared subtitle request in safeApiCall, so the caller gets a DataResource instead
     * of a thrown exception.
     */
    suspend fun getSubtitle(
        vodId: String,
        page: Int,
        type: String,
        seasonNumber: Int,
        episodeNumber: Int,
        languages: String
    ): DataResource<Data> =
       safeApiCall { subtitleCall(vodId,page, type,seasonNumber ,episodeNumber, languages)}



    /**
     * Sends the same request as getSubtitle but without safeApiCall, so any network, decryption or
     * parsing failure propagates to the caller.
     */
    suspend fun getMySubtitle(
        vodId: String,
        page: Int,
        type: String,
        seasonNumber: Int,
        episodeNumber: Int,
        languages: String
    ): Data =
        subtitleCall(vodId,page, type,seasonNumber ,episodeNumber, languages)


    /**
     * Not wrapped in safeApiCall, so callers of getLanguages receive any exception directly.
     */
    private suspend fun languagesCall(): LanguagesResponse {
        val response = if (!preferencesHelper.is_proxy) {
            retrofitApiService.getLanguages(
                url = preferencesHelper.baseUrl+Constants.languages,
                macAddress = Constants.MAC_ADDRESS,
                uid = Constants.UID,
                userToken= "mycn2",
                deviceType = Constants.DEVICE_TYPE,
                activeCode = preferencesHelper.activeCode
            )
        } else {
            proxyRetrofitApiService.getLanguages(
                url = preferencesHelper.baseUrl+Constants.languages,
                macAddress = Constants.MAC_ADDRESS,
                uid = Constants.UID,
                userToken= "mycn2",
                deviceType = Constants.DEVICE_TYPE,
                activeCode = preferencesHelper.activeCode
            )
        }
        // Only the data field of the response is used: it is decrypted, logged, and then parsed as
        // the languages payload.
        val decryptedResponse = EncryptionManager.decrypt(response.data)
        Log.e("returnedSubtitle", decryptedResponse)
        return Gson().fromJson(decryptedResponse, LanguagesResponse::class.java)
    }


    /**
     * Numeric arguments are sent as strings: seasonNumber goes as category_id and episodeNumber as
     * episode_id, so season 2, episode 5, page 1 is sent as "2", "5" and "1".
     */
    private suspend fun subtitleCall(vodId: String, page: Int, type: String, seasonNumber: Int, episodeNumber: Int, languages: String): Data {
        val response = if (!preferencesHelper.is_proxy) {
            retrofitApiService.getSubtitle(
                url = preferencesHelper.baseUrl+Constants.subtitle,
                macAddress = Constants.MAC_ADDRESS,
                uid = Constants.UID,
                userToken= "mycn2",
               deviceType = Constants.DEVICE_TYPE,
                vodId = vodId,
                lang = languages,
                page = page.toString(),
                type = type,
                category_id = seasonNumber.toString(),
                episode_id = episodeNumber.toString(),
                activeCode = preferencesHelper.activeCode
            )
        } else {
            // The proxy service takes the type value under the parameter name typeId, while the
            // direct service names it type.
            proxyRetrofitApiService.getSubtitle(
                url = preferencesHelper.baseUrl+Constants.subtitle,
                macAddress = Constants.MAC_ADDRESS,
                uid = Constants.UID,
                userToken= "mycn2",
                deviceType = Constants.DEVICE_TYPE,
                vodId = vodId,
                lang = languages,
                page = page.toString(),
                typeId = type,
                category_id = seasonNumber.toString(),
                episode_id = episodeNumber.toString(),
                activeCode = preferencesHelper.activeCode
            )
        }
        val decryptedResponse = EncryptionManager.decrypt(response.data)
        Log.e("subtitlerepo", decryptedResponse)

        return Gson().fromJson(decryptedResponse, Data::class.java)

    }


    /**
     * Not wrapped in safeApiCall, so errors reach the caller.
     */
    suspend fun getSingleSubtitle(fildId: String):String{
       return SingleSubtitleCall(fildId)
    }

    private suspend fun SingleSubtitleCall(fileid:String):String{
        val response = if (!preferencesHelper.is_proxy) {
            retrofitApiService.getSingleSubtitle(
                url = preferencesHelper.baseUrl+Constants.singleSubtitle,
                macAddress = Constants.MAC_ADDRESS,
                uid = Constants.UID,
                userToken= "mycn2",
                deviceType = Constants.DEVICE_TYPE,
                fid = fileid,
                activeCode = preferencesHelper.activeCode
            )
        } else {
            proxyRetrofitApiService.getSingleSubtitle(
                url = preferencesHelper.baseUrl+Constants.singleSubtitle,
                macAddress = Constants.MAC_ADDRESS,
                uid = Constants.UID,
                userToken= "mycn2",
                deviceType = Constants.DEVICE_TYPE,
                fid = fileid,
                activeCode = preferencesHelper.activeCode
            )
        }
        val decryptedResponse = EncryptionManager.decrypt(response.data)
        Log.e("singlesubtitle", decryptedResponse.toString())

        // Gson parses the decrypted text into a String rather than into a model class.
        return Gson().fromJson(decryptedResponse,String::class.java)

    }
    /**
     * Reads only from the local DAO and makes no network call. The returned LiveData updates as
     * the stored rows change.
     */
    fun getSimilarStoredMovies(catID: String): LiveData<List<MoviesModel>> {
        return db.getSimilarMoviesListByCategoryId(catID)
    }


}
