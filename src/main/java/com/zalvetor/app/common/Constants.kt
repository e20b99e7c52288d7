/*
 * Holds app-wide constants: keys for stored preferences and remote config, stream type values,
 * HTTP header names and identifiers sent with API calls. CinemaWorker sends APPNAME and DEVICE
 * with its sync requests and reads favourites with the three stream types.
 */
package com.zalvetor.app.common

object Constants {
//region App Constant
    const val USER_AGENT = "cinemap-262"
    const val VERSION_NAME = "2.58"
    const val PREFNAME = "ZalveTor"
    const val ERROR_KEY = "ERROR_KEY"
    const val APPNAME = "mycn"
    const val TEMPMAC = "00%3A00%3A5e%3A00%3A53%3A00"
    const val TEMPUID = "YOUR_TEMP_UID"

//region  end
//region Movie Player

    const val MEDIUMFONT = 35
    /**
     * Font size choices go up in steps of 10: small 25, medium 35, large 45.
     */
    const val LARGEFONT = 45
    const val SMALLFONT = 25
    const val MediaPLayerLinkDataKey="HOST"

//region  end
    //region RemoteConfigKeys
    const val FIRSTSUBQR ="FIRSTSUBQR"
    const val SECSUBQR ="SECSUBQR"
    const val RCIMAGE ="RCIMAGE"
    const val RCIMAGE2 =" RCIMAGE2"
    const val ShutDownEnable ="shutDownEnable"
    const val ShutDownImage ="shutDownImage"
    const val showExpireDate ="showExpireDate"
    const val errorUrlKey ="errorUrlKey"
    const val errorActiveKey ="errorActiveKey"


//region  end

    //region api endPoints
    const val RC = "Rc"
    const val TYPE_ALL = "all"
    /**
     * CinemaWorker passes live, movie and series to getFavouritesByType; TYPE_ALL is not used
     * there.
     */
    const val TYPE_LIVE = "live"
    const val TYPE_MOVIE = "movie"
    const val TYPE_SERIES = "series"
    const val FCM = "fcm"
    const val DEVICE = "android-box"
    const val Lite = "lite"
    const val IP = "ip"
    const val FireBase = "FIREBASE_INSTANCE_URL"
//region  end

    //region Apis

    const val FCM_CHANNEL_ID ="12"
    const val HEADER_CACHE_CONTROL ="Cache-Control"
    const val HEADER_PRAGMA ="Pragma"
    const val API_BASE_URL ="https://vod-api.example/"


//region  end

    //region UserDefaults
    const val USER_NAME = "userName"
    const val PASSWORD = "password"
    const val ALLOWREMOTE = "ALLOWREMOTE"
    /**
     * FONTCOLOR, FONTBACKGROUND and TYPE_EPISODE are plain vals, not const, so they cannot serve
     * where a compile-time constant is required, such as an annotation argument.
     */
    val FONTCOLOR = "FontColor"
    val FONTBACKGROUND = "FontBackGround"
    const val AUTOPLAY = "AutoPlay"
    const val AUTOSYNC = "AutoSync"
    const val CATEGORYPASSWORD = "CategoryPass"
    const val LANGUAGE = "language"
    const val ENGLISH = "en"
    const val PORTUGUESE = "pt"
    const val ARABIC = "ar"
    const val MEDIA_ID = "id"
    const val MEDIATYPE = "type"
    const val MEDIANAME = "mediaNAme"
    const val ISFIRST = "isFirst"
    const val FONTSIZE = "FontSize"
    const val EXPIRE_DATE = "ExpireDate"
    const val ISPLAYED = "isPlayed"
    const val LASTMINUTE = "lastMinute"
    const val loginFromMac = "loginFromMac"
    const val FIREWALL = "firewall"
    const val SYNCCATS = "syncCats"
    const val SYNCFAV = "syncFav"
//endregion

    const val AppActiveCode = "activeCode"
    const val URL = "Url"
    /**
     * ACTIVATION_CODE aliases AppActiveCode, so both names always hold the same key.
     */
    const val ACTIVATION_CODE = AppActiveCode
    const val CATEGORY = "category"
    const val EPISODENUM = "episodeNum"
    const val VERTICAL = "vertical"
    const val SEASON = "season"
    val TYPE_EPISODE = "episode"


}
