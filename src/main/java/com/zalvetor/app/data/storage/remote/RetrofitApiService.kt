/*
 * Declares the Retrofit calls this app makes to its backend, each taking the full request address
 * through @Url rather than a path relative to a fixed base. The identity query set (code,
 * mac_address, uid, app_name, device_type) accompanies most calls, whose replies arrive as
 * EncryptedResponse for the caller to decode. getVodImdb and getUpdates are parsed directly into
 * ImdbResponse and UpdateModel. As suspend functions, the calls raise an exception on a non-2xx
 * status or an unconvertible body instead of returning null.
 */
package com.zalveTor.app.data.storage.remote

import com.zalveTor.app.data.model.EncryptedResponse
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.model.imdb.ImdbResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation, keeping query keys in parameter order. loginActiveCode
 * sends the device under mac, not mac_address, and adds appver, which is 2.0.5 unless the caller
 * overrides it.
 */
interface RetrofitApiService {

    //login to account with active_code
    @Headers("Cache-control: no-cache")
    @GET
    suspend fun loginActiveCode(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("appver") appVersion: String = "2.0.5"
    ): EncryptedResponse

    /**
     * Because app_name is marked encoded = true, Retrofit does not escape it, so the caller must
     * hand over an already percent-encoded value.
     */
    @GET
    suspend fun getLastUpdate(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String,
    ): EncryptedResponse

    /**
     * The type value is escaped by Retrofit as usual, so a raw value is expected.
     */
    @GET
    suspend fun getCategories(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("type") type: String
    ): EncryptedResponse

    /**
     * getSeries, getLanguages, getMovies and getChannels have identical parameters; only the URL
     * passed in tells them apart.
     */
    @GET
    suspend fun getSeries(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String
    ): EncryptedResponse

    @GET
    suspend fun getLanguages(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String
    ): EncryptedResponse


    @POST
    @Headers("Cache-control: no-cache")
    suspend fun getSubtitle(
        @Url baseUrl: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("device_type") device: String,
        @Query(value = "app_name", encoded = false) app: String,
        @Query("query") query: String,
        @Query(value = "languages", encoded = false) languages: String,
        @Query("page") page: String,
        @Query("type") type: String,
        @Query("season_number") season_number: String,
        @Query("episode_number") episode_number: String,
        @Query("code") code: String,
    ): EncryptedResponse

    /**
     * file_id is required and non-null, so an empty id still produces file_id= in the URL.
     */
    @GET
    @Headers("Cache-control: no-cache")
    suspend fun getSingleSubtitle(
        @Url baseUrl: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("device_type") device: String,
        @Query(value = "app_name", encoded = false) app: String,
        @Query("file_id") file_id: String,
        @Query("code") code: String,
    ): EncryptedResponse

    /**
     * The same identity set is sent as for series, and the caller chooses the endpoint through
     * baseUrl.
     */
    @GET
    suspend fun getMovies(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String
    ): EncryptedResponse

    @GET
    suspend fun getChannels(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String
    ): EncryptedResponse

    /**
     * no-cache forces revalidation, so a list changed by setFavourites is not served stale from a
     * cache.
     */
    @Headers("Cache-control: no-cache")
    @GET
    suspend fun getFavourites(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query(value = "app_name", encoded = true) app: String,
        @Query("device_type") device: String,
    ): EncryptedResponse

    /**
     * Without an encoded flag, app_name is escaped by Retrofit; a pre-encoded value from the calls
     * above would come out double-encoded, for example %20 as %2520.
     */
    @GET
    suspend fun getLockedCategories(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String
    ): EncryptedResponse

    /**
     * The device set plus type and series_id; getVodInfo below uses movie_id in that slot.
     */
    @GET
    suspend fun getSeriesInfo(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("type") type: String,
        @Query("series_id") series_id: String,
    ): EncryptedResponse

    @GET
    suspend fun getVodInfo(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("type") type: String,
        @Query("movie_id") movie_id: String,
    ): EncryptedResponse

    /**
     * The imdb_id value picks the trailer, and no-cache stops a stored answer from being reused.
     */
    @Headers("Cache-control: no-cache")
    @GET
    suspend fun getYoutubeTrailer(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("imdb_id") imdb_id: String,
    ): EncryptedResponse

    /**
     * The request holds only title and type, with no device identity, and the reply is parsed into
     * ImdbResponse.
     */
    @Headers("Cache-control: no-cache")
    @GET
    suspend fun  getVodImdb(
        @Url baseUrl: String,
        @Query("title") title: String,
        @Query("type") type: String,
    ): ImdbResponse

    /**
     * lang and password_category are sent as query values on a GET, and no-cache keeps a cached
     * reply from standing in for the server's.
     */
    @Headers("Cache-control: no-cache")
    @GET
    suspend fun setSettings(
        @Url baseUrl: String,
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("lang") lang: String,
        @Query("password_category") password_category: String,
    ): EncryptedResponse

    /**
     * The only argument is the URL, and the result converts straight into UpdateModel.
     */
    @Headers("Cache-control: no-cache")
    @GET
    suspend fun getUpdates(
        @Url baseUrl: String,
    ): UpdateModel

    @Headers("Cache-control: no-cache")
    @POST
    suspend fun setFavourites(
        @Url baseUrl: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): EncryptedResponse


    /**
     * Uses the same Map body as setFavourites, without the no-cache header.
     */
    @POST
    suspend fun setLockedCategories(
        @Url baseUrl: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): EncryptedResponse
}
