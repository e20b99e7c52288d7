/*
 * Gathers app-wide constants: the API action names, the server endpoint paths, and enums for
 * languages, error kinds and search types. The device values UID and MAC_ADDRESS are computed
 * once, when the object is first accessed. The update URL is instead decoded from an encrypted
 * string on each call.
 */
package com.zalveTor.app.utils

import android.view.KeyEvent

import com.blankj.utilcode.util.EncodeUtils

import kotlin.text.Charsets

object Constants {
    const val tv_build_type=true ;
    const val APP_NAME =  "mycn2"
    const val SERIES = "series"
    const val LIVE = "live"
    const val MOVIES = "movie"
    const val USER_AGENT = "cinemap-109"
    val DEVICE_TYPE ="android-box"
    /**
     * UID and MAC_ADDRESS are evaluated once, on first access to Constants; MAC_ADDRESS is a var
     * and can be reassigned afterwards.
     */
    val UID = getUID();
    var isProxy = false
    var MAC_ADDRESS: String = getMac()
    val directionKeys =
        intArrayOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN)
    /**
     * Calls getUID() again on each call instead of reading UID, then appends a fixed suffix.
     */
    fun getUserAgent(): String {
        return getUID() + "-2.0.5"
    }

    enum class Language(val value: String) {
        ARABIC("ar"),
        ENGLISH("en"),
        PORTUGUESE("pt");
    }

    /**
     * value holds the action string sent to the API; AppName reuses APP_NAME.
     */
    enum class ApiActions(val value: String) {
        AppName(APP_NAME),
        VodInfo("get_vod_info"),
        SeriesInfo("get_series_info"),
        Series("get_series"),
        SeriesCategories("get_series_categories"),
        Movies("get_vod_streams"),
        MoviesCategories("get_vod_categories"),
        LiveCategories("get_live_categories"),
        LiveChannels("get_live_streams"),
    }

    enum class ErrorType {
        NETWORK,
        TIMEOUT,
        UNKNOWN
    }

    const val BASE_URL = "https://www.google.com/"

    const val APK_MIME_TYPE = "application/vnd.android.package-archive"

    const val RC_WRITE_EXTERNAL_STORAGE = 1
    /**
     * Decoded anew on every call; returns an empty string when decryption or decoding fails.
     */
    fun updatesUrl(): String = decodeBBl("ef51b79985d8aa2509566b2dfd7744fb7787588b2ca019be7569c14ff043f204885a134e3f2fa9a77f2559c43cf6228827e5c32cd268f68ce0be4e7c994e2d5f16a4cddea523ed42c412773699b8bd0a66fbce0c3f5f6417721abf5624cc4823")

    // decrypts the value, then base64-decodes it; empty on failure
    private fun decodeBBl(bbl: String): String {
        return try {
            // A null result from decrypt hits !! and throws, and the catch below turns that into
            // an empty string.
            val decUrlB = TestM().decrypt(bbl)
            String(EncodeUtils.base64Decode(String(decUrlB!!,Charsets.UTF_8)),Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

     ///////////////////////////////////////////////////////
    ///////////////// API ENDPOINTS ///////////////////////
    ///////////////////////////////////////////////////////

    enum class ImdbType(val value: String) {
        Movies("SearchMovie"),
        Series("SearchSeries"),
    }


    /**
     * These endpoint methods return paths starting with '/', not full URLs.
     */
    fun getBaseAuth(): String {
        return "/api/active-codes/actions/get-data";
    }
    fun getBaseSingleMovie(): String{
        return "/api/mobile/get-movies-streams/single"
    }
    fun getBaseSingleSeries(): String{
        return "/api/mobile/get-series-streams/single"
    }
    fun getBaseMovies(): String{
        return "/api/mobile/get-movies-streams"
    }
    fun getBaseSeries(): String{
        // The trailing '?' lets a caller append query parameters directly; getBaseFavourites and
        // getBaseLastUpdate end the same way.
        return "/api/mobile/get-series-streams?"
    }
    fun getBaseLockCategories(): String{
        return "/api/mobile/lock_categories"
    }
    fun getBaseTrailer(): String{
        return "/api/mobile/get-youtube_link"
    }

    fun getBaseSettings(): String{
        return "/api/mobile/qr_codes"
    }
    fun getBaseChannels(): String{
        return "/api/mobile/get-live-streams";
    }
    fun getBaseCategories(): String{
        return "/api/mobile/get-categories";
    }
    fun getBaseFavourites()="/api/mobile/favourites?"
    fun getBaseLastUpdate()="/api/mobile/get-last-updated-streams?"

    fun getSingleSubtitle(): String {
        return "/api/mobile/opensubtitle/download"
    }
    fun getLanguages(): String {
        return "/api/mobile/opensubtitle/languages"
    }
    fun getSubtitle(): String {
        return "/api/mobile/opensubtitle/search"
    }
    fun getImdbData(): String {
        // Unlike the paths above, this is an absolute http URL, ending in '?' for query
        // parameters.
        return "http://media-info.example:2095/data/getsc.php?"
    }

}
