/*
 * Keeps the app's settings in one SharedPreferences file and exposes them as typed properties:
 * language, credentials, activation and trial data, proxy, subtitle style, server URLs, QR images
 * and remote-control flags. Each getter reads its key on every access and returns a fixed default
 * when the key is absent. Each setter writes through an editor with apply(), so the new value is
 * readable at once while the disk write finishes in the background. The preferences handle lives
 * in the companion object and is set by the constructor, so an instance must exist before any
 * property is read.
 */
package com.zalveTor.app.data.storage.local

import android.content.Context
import android.content.SharedPreferences

import com.zalveTor.app.utils.Constants

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt supplies one shared instance, built from the application context.
 */
@Singleton
class PreferencesHelper @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * These strings are the keys actually stored on disk. Renaming one leaves values saved under
     * the old key unread, and the getter falls back to its default.
     */
    companion object {
        private const val FIREBASE_INSTANCE_URL = "FIREBASE_INSTANCE_URL"
        private const val RCCODE = "RCCODE"
        private const val QECODE = "QECODE"
        private const val QECODE2 = "QECODE2"
        private const val QECODE3 = "QECODE3"
        private const val QECODE4 = "QECODE4"
        private const val SHARED_NAME = "ZalveTor"
        private const val URL = "Url"
        private const val SubtitleColor = "SubtitleColor"
        private const val SubtitleBackgroundColor = "SubtitleBackgroundColor"
        private const val REMOTELANGUAGE = "REMOTELANGUAGE"
        private const val LANGUAGE = "LANGUAGE"
        private const val ACTIVE_CODE = "activeCode"
        private const val USER_NAME = "userName"
        private const val PASSWORD = "password"
        private const val ISPROXY = "ISPROXY"
        private const val IS_PROXY = "isproxy"
        private const val PROXY_HOST = "proxyhost"
        private const val PROXY_PORT = "proxyport"
        private const val AUTO_PLAY = "auto_play"
        private const val Rc = "Rc"
        private const val SUBTITLE_SIZE = "SubtitleFontSize"
        private const val CATEGORYPASSWORD = "categoryPassword"
        private const val ExpireDate = "ExpireDate"
        private const val TRIALCOUNT = "TRIALCOUNT"
        private const val ALLOW_RC = "ALLOW_REMOTE_ACTION"
        private const val REMOTE_BASE_URL = "REMOTE_BASE_URL"




        /**
         * The handle belongs to the class rather than to an instance, so every instance uses the
         * handle assigned by the latest constructor. Reading any property before one is built
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var sharedPreferences: SharedPreferences
    }


    init {
        // Every key below lives in this one private "ZalveTor" file.
        sharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
    }


    /**
     * The count reads 0 until a value is saved. getInt throws ClassCastException if this key holds
     * a non-int value.
     */
    var trialCount: Int
        get() = sharedPreferences.getInt(TRIALCOUNT, 0)
        set(value) {
            sharedPreferences.edit().putInt(TRIALCOUNT, value).apply()
        }

    /**
     * The getter yields the Portuguese constant's value until a language is saved. Setting null
     * removes the key, so the next read returns that default again.
     */
    var language: String?
        get() = sharedPreferences.getString(LANGUAGE, Constants.Language.PORTUGUESE.value)
        set(value) {
            sharedPreferences.edit().putString(LANGUAGE, value).apply()
        }

    var activeCode: String?
        get() = sharedPreferences.getString(ACTIVE_CODE, null)
        set(value) {
            sharedPreferences.edit().putString(ACTIVE_CODE, value).apply()
        }

    /**
     * This flag is stored under "ISPROXY", a different key from is_proxy's "isproxy", so the two
     * flags are read and written independently.
     */
    var isProxy: Boolean
        get() = sharedPreferences.getBoolean(ISPROXY, false)
        set(value) {
            sharedPreferences.edit().putBoolean(ISPROXY, value).apply()
        }

    var userName: String?
        get() = sharedPreferences.getString(USER_NAME, "")
        set(value) {
            sharedPreferences.edit().putString(USER_NAME, value).apply()
        }

    var password: String?
        get() = sharedPreferences.getString(PASSWORD, "")
        set(value) {
            sharedPreferences.edit().putString(PASSWORD, value).apply()
        }

    var is_proxy: Boolean
        get() = sharedPreferences.getBoolean(IS_PROXY, false)
        set(value) {
            sharedPreferences.edit().putBoolean(IS_PROXY, value).apply()
        }

    /**
     * The getter returns the built-in address until a host is saved, and proxy_port likewise reads
     * 1981 until a port is saved.
     */
    var proxy_host: String?
        get() = sharedPreferences.getString(PROXY_HOST, "203.0.113.39")
        set(value) {
            sharedPreferences.edit().putString(PROXY_HOST, value).apply()
        }


    var proxy_port: Int
        get() = sharedPreferences.getInt(PROXY_PORT, 1981)
        set(value) {
            sharedPreferences.edit().putInt(PROXY_PORT, value).apply()
        }


    /**
     * The !! is reached only with the default or a saved string, because getString returns the
     * default for a missing key and the non-null setters here never store null.
     */
    var url: String
        get() = sharedPreferences.getString(URL, "https://www.google.com/")!!
        set(value) {
            sharedPreferences.edit().putString(URL, value).apply()
        }

    var subtitleBackgroundColor: String
        get() = sharedPreferences.getString(SubtitleBackgroundColor, "FF000000")!!
        set(value) {
            sharedPreferences.edit().putString(SubtitleBackgroundColor, value).apply()
        }

    var subtitleColor: String
        get() = sharedPreferences.getString(SubtitleColor, "FFFF00")!!
        set(value) {
            sharedPreferences.edit().putString(SubtitleColor, value).apply()
        }

    var baseUrl: String?
        get() = sharedPreferences.getString(REMOTE_BASE_URL, "")
        set(value) {
            sharedPreferences.edit().putString(REMOTE_BASE_URL, value).apply()
        }

    /**
     * Repeating the default in the elvis keeps the property non-null without a !!.
     */
    var instanceUrl: String
        get() = sharedPreferences.getString(FIREBASE_INSTANCE_URL, "https://app-instance.example")
            ?: "https://app-instance.example"
        set(value) {
            sharedPreferences.edit().putString(FIREBASE_INSTANCE_URL, value).apply()
        }

    var rcCodeImg: String?
        get() = sharedPreferences.getString(RCCODE, "")
        set(value) {
            sharedPreferences.edit().putString(RCCODE, value).apply()
        }

    /**
     * autoPlay and rc read true when unset, while allowRemoteAction reads false.
     */
    var autoPlay: Boolean
        get() = sharedPreferences.getBoolean(AUTO_PLAY, true)
        set(value) {
            sharedPreferences.edit().putBoolean(AUTO_PLAY, value).apply()
        }

    var rc: Boolean
        get() = sharedPreferences.getBoolean(Rc, true)
        set(value) {
            sharedPreferences.edit().putBoolean(Rc, value).apply()
        }

    // The player API endpoint is derived from the stored server URL; setting it stores the URL itself.
    var playerApi: String
        get() = "${sharedPreferences.getString(URL, "https://www.google.com/")}/player_api.php"
        set(value) {
            sharedPreferences.edit().putString(URL, value).apply()
        }

    var subtitleFontSize: Int
        get() = sharedPreferences.getInt(SUBTITLE_SIZE, 28)
        set(value) {
            sharedPreferences.edit().putInt(SUBTITLE_SIZE, value).apply()
        }

    /**
     * This reads "0000" until a category password is saved.
     */
    var categoryPassword: String?
        get() = sharedPreferences.getString(CATEGORYPASSWORD, "0000")
        set(value) {
            sharedPreferences.edit().putString(CATEGORYPASSWORD, value).apply()
        }

    var expireDate: String?
        get() = sharedPreferences.getString(ExpireDate, "")
        set(value) {
            sharedPreferences.edit().putString(ExpireDate, value).apply()
        }

    /**
     * The four QR properties use the separate keys QECODE through QECODE4, so saving one image
     * string never overwrites another.
     */
    var qrCodeImg: String?
        get() = sharedPreferences.getString(QECODE, "")
        set(value) {
            sharedPreferences.edit().putString(QECODE, value).apply()
        }

    var qrCodeImg2: String?
        get() = sharedPreferences.getString(QECODE2, "")
        set(value) {
            sharedPreferences.edit().putString(QECODE2, value).apply()
        }

    var firstSubQRCode: String?
        get() = sharedPreferences.getString(QECODE3, "")
        set(value) {
            sharedPreferences.edit().putString(QECODE3, value).apply()
        }

    var secondSubQRCode: String?
        get() = sharedPreferences.getString(QECODE4, "")
        set(value) {
            sharedPreferences.edit().putString(QECODE4, value).apply()
        }

    /**
     * Only an explicit true enables remote actions; a fresh install reads false.
     */
    var allowRemoteAction: Boolean
        get() = sharedPreferences.getBoolean(ALLOW_RC, false)
        set(value) {
            sharedPreferences.edit().putBoolean(ALLOW_RC, value).apply()
        }

}
