/*
 * Declares the HTTP endpoints the app calls on its backend, as a Retrofit interface of suspend
 * functions that Retrofit turns into requests at runtime. Most calls carry code, uid, app_name and
 * device_type plus a MAC address query, and most also send new_uid and new_mac_address. Kotlin
 * evaluates the UID-based defaults for those two afresh on each call that omits them, so the
 * values reflect the device at that moment. Most methods return an ApiResponse wrapping
 * PrimeEncryptedResponse, leaving further handling of the payload to callers, while a few return
 * other types. Read and write pairs share a path and differ only in HTTP method, as with
 * favourites and locked categories.
 */
package com.zalvetor.app.data.remote

import com.zalvetor.app.common.AppContext
import com.zalvetor.app.data.remote.dto.requests.bulk.BulkFavouritesRequest
import com.zalvetor.app.data.remote.dto.requests.encryption.AesEncryptedResponse
import com.zalvetor.app.data.remote.dto.requests.encryption.AesEncryptionDataRequest
import com.zalvetor.app.data.remote.dto.requests.encryption.UserIpResponse
import com.zalvetor.app.data.remote.dto.requests.favoriteMedia.AddRemoveFavoriteRequest
import com.zalvetor.app.data.remote.dto.requests.favoriteMedia.AddRemoveLockCategoriesRequest
import com.zalvetor.app.data.remote.dto.response.BulkErrors
import com.zalvetor.app.data.remote.dto.response.NormalResponse
import com.zalvetor.app.data.remote.dto.response.PrimeEncryptedResponse
import com.zalvetor.app.ui.UID
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CinemaService {


    //LOGIN
    @Headers(
        "Cache-control: no-cache"
    )
    /**
     * Login call. It sends the device MAC under the query name mac, whereas the other calls use
     * mac_address. It has no default for new_uid, so callers must supply it, while appver and
     * new_mac_address are filled in when omitted. The no-cache header makes any HTTP cache
     * revalidate with the server rather than answer from a stored copy, so a changed activation
     * status is seen at once. The relative path is appended to the base URL's path.
     */
    @GET("api/active-codes/actions/get-data")
    suspend fun loginActiveCode(
        @Query("code") activeCode: String,
        @Query("mac") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String,
        @Query("appver") appVersion: String = "2.58",
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    // USER IP
    @GET
    suspend fun getUserIp(
        @Url url: String
    ): ApiResponse<UserIpResponse>

    // PING
    @GET
    suspend fun sendPing(
        @Url url: String
    ): ApiResponse<Unit>

    // ENCRYPTION DATA
    @POST
    suspend fun storeEncryptionData(
        @Url baseUrl: String,
        @Body encryptionDataRequest: AesEncryptionDataRequest
    ): ApiResponse<AesEncryptedResponse>


    // MOVIES
    @GET("api/mobile/get-movies-streams")
    suspend fun getMovies(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    // SINGLE MOVIE INFO
    @GET("api/mobile/get-movies-streams/single")
    suspend fun getMovieInfo(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("type") type: String,
        @Query("movie_id") movie_id: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    //TV SHOWS
    @GET("api/mobile/get-series-streams")
    suspend fun getSeries(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    //TV SHOW INFO
    @GET("api/mobile/get-series-streams/single")
    suspend fun getSeriesInfo(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("type") type: String,
        @Query("series_id") series_id: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    //LIVE
    @GET("api/mobile/get-live-streams")
    suspend fun getChannels(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    //LIVE SHORT EPG
    @GET("/api/mobile/get-short-epg-streams")
    suspend fun getLiveShortEpg(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("type") type: String,
        @Query("channel_id") channel_id: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // CATEGORIES
    @GET("api/mobile/get-categories")
    suspend fun getCategories(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("type") type: String
    ): ApiResponse<PrimeEncryptedResponse>


    // QRS
    @Headers("Cache-control: no-cache")
    @GET("api/mobile/qr_codes")
    suspend fun getQrs(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("lang") lang: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // MOVIE SERIES TRAILER
    @GET("api/mobile/get-youtube_link")
    suspend fun getTrailer(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("imdb_id") imdbId: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // FAVOURITES
    @Headers(
        "Cache-control: no-cache"
    )
    /**
     * Reads favourites from the same path that setFavourites posts to. app_name is marked encoded,
     * so Retrofit sends the value exactly as given without percent-encoding it. A caller passing a
     * name with spaces or reserved characters must encode it first, and the same applies to
     * getMovies, getSeries, getChannels, getCategories and getLastUpdate. The no-cache header
     * keeps a cached list from hiding a change just posted through setFavourites.
     */
    @GET("api/mobile/favourites")
    suspend fun getFavourites(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>

    //FAV SYNC
    @POST("api/mobile/favourites")
    @Headers(
        "Cache-control: no-cache"
    )
    suspend fun setFavourites(
        @Body body: AddRemoveFavoriteRequest
    ): ApiResponse<PrimeEncryptedResponse>


    // LOCK CATEGORIES SYNC
    @POST("api/mobile/lock_categories")
    suspend fun setLockedCategories(
        @Body body: AddRemoveLockCategoriesRequest
    ): ApiResponse<PrimeEncryptedResponse>


    /**
     * Reads the locked categories that setLockedCategories writes to the same path. Unlike
     * getFavourites it has no no-cache header, so if the client has an HTTP cache, a stored reply
     * may still be returned after a write. Its app_name is also percent-encoded by Retrofit rather
     * than passed through as given.
     */
    @GET("api/mobile/lock_categories")
    suspend fun getLockedCategories(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // MAC DATA
    @Headers(
        "Cache-control: no-cache"
    )
    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment the
     * base URL has, unlike the relative paths used elsewhere. The same holds for the short EPG and
     * subtitle paths. Both parameters have defaults, so a call with no arguments sends the values
     * computed from UID at that moment. It needs no activation code and returns an ApiResponse of
     * NormalResponse rather than PrimeEncryptedResponse.
     */
    @GET("/api/active-codes/actions/get-data/mac-address")
    suspend fun getMacData(
        @Query("new_uid") serialNumber: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") macAddress: String = UID.getEthMac()
    ): ApiResponse<NormalResponse>

    // DOWLOAD SUBTITLE
    @GET("/api/mobile/v2/opensubtitle/download")
    suspend fun downloadSubtitle(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("file_id") id: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // DOWLOAD SUBTITLE Languages
    @GET("/api/mobile/v2/opensubtitle/languages")
    suspend fun getAvailableLanguages(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // SUBTITLE SEARCH
    @POST("/api/mobile/v2/opensubtitle/search")
    suspend fun subtitleSearch(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("query") mediaName: String,
        @Query("languages") lang: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // LAST UPDATED STREAMS
    @GET("api/mobile/get-last-updated-streams")
    suspend fun getLastUpdate(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name", encoded = true) app: String,
        @Query("device_type") device: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // SETTINGS
    @GET("api/mobile/qr_codes")
    @Headers("Cache-control: no-cache")
    suspend fun setSettings(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Query("lang") lang: String,
        @Query("password_category") password_category: String,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // BULK FAVOURITES
    @POST("api/mobile/favourites/bulk")
    suspend fun sendBulkFavourites(
        @Query("code") activeCode: String,
        @Query("mac_address") macAddress: String,
        @Query("uid") uid: String,
        @Query("app_name") app: String,
        @Query("device_type") device: String,
        @Body bulkFavouritesRequest: BulkFavouritesRequest,
        @Query("new_uid") newUid: String = UID.getDeviceSerial(AppContext.context),
        @Query("new_mac_address") newMacAddress: String = UID.getEthMac()
    ): ApiResponse<PrimeEncryptedResponse>


    // BULK ERRORS
    @Headers("Cache-control: no-cache")
    @POST
    suspend fun sendBulkErrors(
        @Url baseUrl: String,
        @Body bulkErrors: BulkErrors
    ): NormalResponse


}
