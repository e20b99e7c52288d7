package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.repositories.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use Case For Any Preferences And UserInfo Operations.
 */
class UserSettingsUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
){

    /**
     * Function to Set User Language.
     * @param lang Of User String.
     */
    fun saveUserLanguage(lang: String) = preferencesRepository.setLanguage(lang)

    /**
     * Function to Get User Language.
     * @return State Of User Language String.
     */
    fun getUserLanguage() = preferencesRepository.getLang()

    /**
     * Function to Set Autoplay State.
     * @param enabled Of Autoplay boolean.
     */
    fun saveAutoplay(enabled: Boolean) = preferencesRepository.setAutoPlay(enabled)

    /**
     * Function to Get Autoplay State.
     * @return State Of Autoplay boolean.
     */
    fun getAutoPLayState() = preferencesRepository.getAutoPlay()

    /**
     * Function to Set RC State.
     * @param enabled RC State.
     */
    fun saveRcState(enabled: Boolean) = preferencesRepository.setRc(enabled)

    /**
     * Function to Get RC State.
     * @return RC State.
     */
    fun getRcState() = preferencesRepository.getRc()

    /**
     * Function to Set Subtitle Font Size.
     * @param size of Subtitle Font.
     */
    fun setSubTitleFontSize(size: Int) =
        preferencesRepository.setSubTitleFontSize(size)

    /**
     * Function to Get Subtitle Font Size.
     * @return Font Size Of Subtitle.
     */
    fun getSubTitleFontSize() =
        preferencesRepository.getSubTitleFontSize()

    /**
     * Function to Set Subtitle Font Color.
     * @param color of Subtitle Font.
     */
    fun setSubTitleFontColor(color: Int) =
        preferencesRepository.setSubTitleFontColor(color)

    /**
     * Function to Get Subtitle Font Color.
     */
    fun getSubTitleFontColor() =
        preferencesRepository.getSubTitleFontColor()

    /**
     * Function to Set BackGround Of Subtitle.
     * @param color of Subtitle BackGround.
     */
    fun setSubTitleFontBackGround(color: Int) =
        preferencesRepository.setSubTitleFontBackGround(color)

    /**
     * Function to Get backGround Of Subtitle.
     * @return Color of Subtitle BackGround.
     */
    fun getSubTitleBackGround() =
        preferencesRepository.getSubTitleBackGround()

    /**
     * Function to Set Category Lock Password.
     * @param pass is password
     */
    fun saveLockCategoryPassWord(pass: String) =
        preferencesRepository.setCategoryPassword(pass)

    /**
     * Function to Get Category Lock Password.
     * @return CategoryPassword String.
     */
    fun getLOckCategoryPassword() =
        preferencesRepository.getCategoryPassword()
    /**
     * Function to Set QR Code Image.
     * @param img is qrcode Url
     */
    fun saveRcQrImg(img:String) = preferencesRepository.setQrCodeImg(img)

    /**
     * Function to get QR Code Image Url.
     * @return QR Code Image Url String.
     */
    fun getRcQrImg() = preferencesRepository.getQrCodeImg()

    /**
     * Function to Set Firebase.
     * @param storageFirebaseLink is firebase storage reference link
     */
    fun saveFireBase(storageFirebaseLink: String?) = preferencesRepository.setFireBaseUrl(storageFirebaseLink!!)

    /**
     * Function to get Firebase Url.
     * @return FireBase Url String.
     */
    fun getFireBaseUrl() = preferencesRepository.getFireBaseUrl()


    /**
     * The doubled "Auto" in the name is part of the public API; it stores the value through
     * saveAutoSync.
     */
    fun saveAutoAutoSync(enabled: Boolean) = preferencesRepository.saveAutoSync(enabled)

    /**
     * The explicit Flow<Boolean?> type keeps null possible. Collectors must pick their own default
     * when nothing has been stored yet.
     */
    fun getAutoSyncState(): Flow<Boolean?> = preferencesRepository.isAutoSync()


    /**
     * Function to get liteMode.
     * @return liteMode State.
     */

    fun getLiteMode() = preferencesRepository.isLiteMode()

    /**
     * Function to set liteMode.
     * @param state of liteMode.
     */

    fun setLiteMode(state: Boolean) = preferencesRepository.setLiteMode(state)

    /**
     * Returns the repository's instance URL as is.
     */
    fun getInstanceUrl() = preferencesRepository.getInstanceUrl()

    /**
     * The value comes from preferences as stored; this class does not validate or transform it.
     */
    fun getUserName() = preferencesRepository.getUserName()

    /**
     * The value comes from preferences as stored; this class does not validate or transform it.
     */
    fun getPassword() = preferencesRepository.getPassWord()

    /**
     * Read on its own; this class does not check the image against the shutdown-enabled flag.
     */
    fun getShutDownImage() = preferencesRepository.getShutDownImage()

    /**
     * Read independently of getShutDownImage, so callers decide how the two combine.
     */
    fun getShutDownEnabled() = preferencesRepository.getShutDownEnable()

    /**
     * Visibility comes from checkExpireDataVisible and is separate from the date returned by
     * getExpiryDate.
     */
    fun getExpireDataVisible() =  preferencesRepository.checkExpireDataVisible()

    /**
     * Returned as the repository provides it; no parsing or formatting happens here.
     */
    fun getExpiryDate() = preferencesRepository.getExpiryDate()


    /**
     * Delegates to checkUserLoginFromMac; this class adds no logic of its own.
     */
    fun checkLoginFromMac() = preferencesRepository.checkUserLoginFromMac()

}
