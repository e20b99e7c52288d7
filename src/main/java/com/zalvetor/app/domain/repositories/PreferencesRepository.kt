/*
 * Declares the app's settings store as paired getters and setters, all synchronous except
 * isAutoSync, which returns a Flow. It holds credentials and codes, server URLs, QR and image
 * strings, sync flags, stream errors, player and subtitle options, language and UI state. Getters
 * with non-null types must return a value even when nothing was saved.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.MediaPLayerLinkData
import com.zalvetor.app.domain.models.StreamError
import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    fun getUserName(): String
    fun setUserName(userName: String)
    fun getPassWord(): String
    fun setPassWord(passWord: String)
    fun getFirstSubQr(): String
    fun setFirstSubQr(firstSubQr: String)
    fun getSecSubQr(): String
    fun setSecSubQr(secSubQr: String)
    fun getInstanceUrl(): String
    fun setInstanceUrl(instanceUrl: String)
    fun getActiveCodes(): String
    fun setActiveCodes(activeCodes: String)
    fun getAppActiveCode(): String
    fun setAppActiveCode(appActiveCode: String)
    fun getQrCodeImg(): String
    fun setQrCodeImg(qrCodeImg: String)
    fun getQrCodeImg2(): String
    fun setQrCodeImg2(qrCodeImg2: String)
    fun getIpUrl(): String
    fun setIpUrl(ipUrl: String)
    fun getRc(): Boolean
    fun setRc(rc: Boolean)
    fun getRcCodeImg(): String
    fun setRcCodeImg(rcCodeImg: String)
    fun getCategoryPassword(): String
    fun setCategoryPassword(categoryPassword: String)
    /**
     * The only setting exposed as a Flow, so collect it in a coroutine to follow changes instead
     * of reading it once.
     */
    fun isAutoSync(): Flow<Boolean>
    fun saveAutoSync(state: Boolean)
    fun saveFavouritesNeedSync(state: Boolean)
    fun isFavouritesNeedSync(): Boolean
     /**
      * Read back through iscCategoriesNeedSync, with that spelling.
      */
     fun saveCategoriesNeedSync(state: Boolean)
     fun iscCategoriesNeedSync(): Boolean
    fun getFireBaseUrl(): String
    fun setFireBaseUrl(fireBaseUrl: String)
    fun isLiteMode(): Boolean
    fun setLiteMode(state: Boolean)
    /**
     * getBaseURL returns null until a base URL is saved; getFirewallUrl has a default.
     */
    fun saveBaseURl(url: String)
    fun getBaseURL(): String?

    fun setFireWallUrl(url: String)
    fun getFirewallUrl(): String

    fun getShutDownEnable(): Boolean
    fun setShutDownEnable(shutDownEnable: Boolean)
    fun getShutDownImage(): String
    fun setShutDownImage(shutDownImage: String)
    fun getAllowRemoteAction(): Boolean
    fun setAllowRemoteAction(allowRemoteAction: Boolean)
    fun getIsErrorActive(): Boolean
    fun setIsErrorActive(isError: Boolean)
    /**
     * addStreamErrors replaces the stored list; getErrorList gives an empty list when none is stored.
     */
    fun addStreamErrors(streamErrors: List<StreamError>)
    fun getErrorList(): List<StreamError>
    fun deleteErrors()
    fun getErrorUrl(): String
    fun setErrorUrl(errorUrl: String)

    fun saveNotificationState(state: Boolean)
    fun getNotificationState(): Boolean
    /**
     * Reads the flag that setShowExpireData writes.
     */
    fun checkExpireDataVisible(): Boolean
    fun setShowExpireData(show: Boolean)
    /**
     * Both getExpiryDate and setExpiryDate take a nullable date, so callers must handle a missing
     * one.
     */
    fun getExpiryDate(): String?
    fun setExpiryDate(expiryDate: String?)
    /**
     * Stores and returns one whole MediaPLayerLinkData object rather than separate fields.
     */
    fun getMediaPLayerLinkData(): MediaPLayerLinkData
    fun setMediaPLayerLinkData(mediaPLayerLinkData: MediaPLayerLinkData)
    fun getAutoPlay(): Boolean
    fun setAutoPlay(autoPlay: Boolean)
    fun getSubTitleFontSize(): Int
    fun setSubTitleFontSize(subTitleFontSize: Int)
     /**
      * The background color set here is read back through getSubTitleBackGround, and the colors
      * are stored as Int.
      */
     fun setSubTitleFontBackGround(color: Int)
    fun getSubTitleBackGround(): Int
     fun getSubTitleFontColor(): Int
    fun setSubTitleFontColor(subTitleFontColor: Int)
    /**
     * checkUserLoginFromMac returns the flag set here.
     */
    fun setUserLoginFromMac(isFromMac: Boolean)
    fun checkUserLoginFromMac(): Boolean
    fun getLang():String
    fun setLanguage(lang:String)

    /**
     * The category is nullable both ways, so callers must handle the case where no last movie
     * category is stored.
     */
    fun saveLastMovieCategory(category:Int?)
    fun getLastMovieCategory():Int?

    fun isFirstRun(): Boolean
    fun setFirstRun(isFirst: Boolean)

    fun getMovieVertical():Boolean
    fun saveMovieVertical(state:Boolean)

}
