/*
 * Stores and reads back login credentials and app settings through PreferencesRepository, and
 * keeps no state of its own. Every method delegates to repository calls. invoke is the one method
 * that writes several values in one go: user name, instance URL, password and expiry date. It then
 * logs the stored expiry date read back from the repository.
 */
package com.zalvetor.app.domain.usecases

import android.util.Log

import com.zalvetor.app.domain.models.MediaPLayerLinkData
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SaveUserCredentialsUseCase @Inject constructor(private val sharedPreferencesRepository: PreferencesRepository) {

    operator fun invoke(
        activeCode: String,
        userName: String,
        url: String,
        expireDate: String?,
        password: String
    ) {
        Log.e(
            "creds",
            "invoke: $userName , $url , $expireDate ",
        )
        sharedPreferencesRepository.setUserName(userName)
        sharedPreferencesRepository.setInstanceUrl(url)
        sharedPreferencesRepository.setPassWord(password)
        // A null expireDate is stored as is.
        sharedPreferencesRepository.setExpiryDate(expireDate)
        // Reading the expiry back right after writing it makes the log show what the repository
        // returns. When that is null, toString logs the text "null".
        Log.e("sharedPreferences", sharedPreferencesRepository.getExpiryDate().toString())
    }

    fun setActiveCodes(activeCode: String) {
        sharedPreferencesRepository.setAppActiveCode(activeCode)
    }

    fun getActiveCode() = sharedPreferencesRepository.getAppActiveCode()

    fun getInstanceUrl() = sharedPreferencesRepository.getInstanceUrl()

    fun getUserName() = sharedPreferencesRepository.getUserName()

    fun getPassWord() = sharedPreferencesRepository.getPassWord()

    fun getExpiry() = sharedPreferencesRepository.getExpiryDate()

    /**
     * Reads the same repository flag that checkExpireDateIsVisible reads further down.
     */
    fun checkExpireDataVisible() = sharedPreferencesRepository.checkExpireDataVisible()

    fun saveBaseUrl(url: String) {
        sharedPreferencesRepository.saveBaseURl(url)

    }

    /**
     * The result is nullable, so callers must handle a missing base URL.
     */
    fun getBaseUrl(): String? {
        return sharedPreferencesRepository.getBaseURL()
    }

    fun saveIsFirstRun(isFirst: Boolean) {
        sharedPreferencesRepository.setFirstRun(isFirst)
    }


    fun isFirstRun(): Boolean {
        return sharedPreferencesRepository.isFirstRun()
    }

    /**
     * Each sync flag has a read method and a save method here, and both forward to the repository
     * methods of the same name.
     */
    fun iscCategoriesNeedSync(): Boolean = sharedPreferencesRepository.iscCategoriesNeedSync()

    fun saveCategoriesNeedSync(state: Boolean) {
        sharedPreferencesRepository.saveCategoriesNeedSync(state)
    }

    fun isFavouritesNeedSync(): Boolean = sharedPreferencesRepository.isFavouritesNeedSync()

    fun saveFavouritesNeedSync(state: Boolean) {
        sharedPreferencesRepository.saveFavouritesNeedSync(state)
    }

    fun saveNotificationState(state: Boolean) =
        sharedPreferencesRepository.saveNotificationState(state)

    fun getNotificationState() = sharedPreferencesRepository.getNotificationState()

    fun setIpUrl(url: String) {
        sharedPreferencesRepository.setIpUrl(url)
    }

    fun getIpUrl() = sharedPreferencesRepository.getIpUrl()

    fun setFireWallUrl(url: String) = sharedPreferencesRepository.setFireWallUrl(url)

    fun getFirewallUrl() = sharedPreferencesRepository.getFirewallUrl()

    /**
     * The whole MediaPLayerLinkData object goes to the repository, and this class has no matching
     * getter for it.
     */
    fun setMediaPLayerLinkData(data: MediaPLayerLinkData) =
        sharedPreferencesRepository.setMediaPLayerLinkData(data)

    /**
     * Only setters are offered here for the error URL and its enabled flag.
     */
    fun setErrorUrl(url: String) = sharedPreferencesRepository.setErrorUrl(url)
    fun setIsErrorActive(enable: Boolean) = sharedPreferencesRepository.setIsErrorActive(enable)

    fun getShutDownImage() = sharedPreferencesRepository.getShutDownImage()
    fun setShutDownImage(image: String) {
        sharedPreferencesRepository.setShutDownImage(image)
    }

    fun getShutDownEnable() = sharedPreferencesRepository.getShutDownEnable()
    fun setShutDownEnable(isEnable: Boolean) {
        sharedPreferencesRepository.setShutDownEnable(isEnable)
    }

    /**
     * The getter forwards to checkUserLoginFromMac and the setter to setUserLoginFromMac, so the
     * two names differ from the repository's.
     */
    fun getLoginFromMac() = sharedPreferencesRepository.checkUserLoginFromMac()
    fun setLoginFromMac(fromMac: Boolean) = sharedPreferencesRepository.setUserLoginFromMac(fromMac)
    fun checkExpireDateIsVisible() = sharedPreferencesRepository.checkExpireDataVisible()
    /**
     * The setter forwards to setShowExpireData, so the flag read by checkExpireDateIsVisible is
     * written under a different name.
     */
    fun setExpireDateIsVisible(show: Boolean) = sharedPreferencesRepository.setShowExpireData(show)
    /**
     * Unlike invoke, this takes only a non-null date.
     */
    fun setExpiryDate(date:String) {
        sharedPreferencesRepository.setExpiryDate(date)
    }
}
