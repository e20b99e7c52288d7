package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.MediaPLayerLinkData
import com.zalvetor.app.domain.models.StreamError
import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    var userName: String
    var passWord: String
    var firstSubQr: String
    var secSubQr: String
    var instanceUrl: String
    var activeCodes: String
    var appActiveCode: String
    var qrCodeImg: String
    var qrCodeImg2: String
    var ipUrl: String
    var rc: Boolean
    var rcCodeImg: String
    var categoryPassword: String
    /**
     * isAutoSync is a Flow, so observers see each saveAutoSync change; the other flags are read on
     * each call.
     */
    val isAutoSync: Flow<Boolean>
    fun saveAutoSync(state: Boolean)
    fun saveFavouritesNeedSync(state: Boolean)
    fun isFavouritesNeedSync(): Boolean
     fun saveCategoriesNeedSync(state: Boolean)
     fun iscCategoriesNeedSync(): Boolean
    var fireBaseUrl: String
    fun isLiteMode(): Boolean
    fun setLiteMode(state: Boolean)
    /**
     * getBaseURL and getFirewallUrl may return null, so callers need their own fallback.
     */
    fun saveBaseURl(url: String?)
    fun getBaseURL(): String?

    fun setFireWallUrl(url: String?)
    fun getFirewallUrl(): String?

    var shutDownEnable: Boolean
    var shutDownImage: String
    var allowRemoteAction: Boolean
    fun getIsErrorActive(): Boolean
    fun setIsErrorActive(isError: Boolean)
    /**
     * addStreamErrors accepts null, and getErrorList may return null instead of an empty list.
     */
    fun addStreamErrors(streamErrors: List<StreamError>?)
    fun getErrorList(): List<StreamError>?
    fun deleteErrors()
    var errorUrl: String

    fun saveNotificationState(state: Boolean)
    fun getNotificationState(): Boolean
    fun checkExpireDataVisible(): Boolean
    fun setShowExpireData(show: Boolean)
    var expiryDate: String
    var mediaPLayerLinkData: MediaPLayerLinkData
    var autoPlay: Boolean
    var subTitleFontSize: Int
     /**
      * The background colour uses a setter and getter pair, while font colour and size are
      * properties.
      */
     fun setSubTitleFontBackGround(color: Int)
    fun getSubTitleBackGround(): Int
     var subTitleFontColor: Int
    fun setUserLoginFromMac(isFromMac: Boolean)
    fun checkUserLoginFromMac(): Boolean
    fun getLang():String
    fun setLanguage(lang:String)

    /**
     * Null is accepted here, and getLastMovieCategory may return null.
     */
    fun saveLastMovieCategory(category:Int?)
    fun getLastMovieCategory():Int?

    var isFirstRun: Boolean

    fun getMovieVertical():Boolean
    fun saveMovieVertical(state:Boolean)

}
