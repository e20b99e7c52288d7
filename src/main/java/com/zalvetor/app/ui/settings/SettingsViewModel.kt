/*
 * Backs the settings screen: most members forward reads and writes of user preferences to
 * UserSettingsUseCase or SaveUserCredentialsUseCase. getQrs is the asynchronous path. It collects
 * GetQrsUseCase's flow in viewModelScope, stores parts of a successful response, publishes the
 * response through settingsResponse, and sends failure messages through errorFlow.
 * getAutoSyncSettings is the only suspending reader and returns the first value the stored
 * auto-sync flow emits.
 */
package com.zalvetor.app.ui.settings

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetor.app.data.remote.dto.response.settings.SettingsResponse
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.GetQrsUseCase
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val userSettingsUseCase : UserSettingsUseCase,
    private val savedCredentialsUseCase  : SaveUserCredentialsUseCase,
    private val qrsUseCase  : GetQrsUseCase,
    private val lockCategoriesUseCase : LockCategoriesUseCase,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Null until the first successful getQrs result. As a StateFlow it keeps only the latest
     * response and emits nothing for a value equal to the current one.
     */
    private val _settingsResponse : MutableStateFlow<SettingsResponse?> = MutableStateFlow(null)
    val settingsResponse : StateFlow<SettingsResponse?>  = _settingsResponse.asStateFlow()


    /**
     * BUFFERED lets send queue messages while no collector is active. receiveAsFlow hands each
     * message to just one collector, so an error is delivered once rather than replayed to new
     * observers the way a StateFlow value would be.
     */
    private val _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow  = _errorFlow.receiveAsFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow  = _loadingFlow.asStateFlow()


    /**
     * The getters and setters below forward to UserSettingsUseCase, which decides how each value
     * is stored and what type each getter returns.
     */
    fun saveLanguageSettings(lang:String) = userSettingsUseCase.saveUserLanguage(lang)

    fun getLanguageSettings() = userSettingsUseCase.getUserLanguage()

    fun saveAutoPLaySettings( autoPlay :Boolean) = userSettingsUseCase.saveAutoplay(autoPlay)

    fun getAutoPlaySettings() = userSettingsUseCase.getAutoPLayState()

    fun saveRCSettings(isRCEnabled :Boolean) = userSettingsUseCase.saveRcState(isRCEnabled)

    fun getRCSettings() = userSettingsUseCase.getRcState()

    fun setSubTitleFontColor(value : Int) = userSettingsUseCase.setSubTitleFontColor(value)
    fun getSubTitleFontColor() = userSettingsUseCase.getSubTitleFontColor()

    fun setSubTitleFontBackGround(value: Int) = userSettingsUseCase.setSubTitleFontBackGround(value)
    fun getSubTitleBackGround() =userSettingsUseCase.getSubTitleBackGround()

    fun setSubTitleFontSize(value: Int) =userSettingsUseCase.setSubTitleFontSize(value)
    fun getSubTitleFontSize() =userSettingsUseCase.getSubTitleFontSize()


    fun saveAutoSyncSettings(value : Boolean) {
        userSettingsUseCase.saveAutoAutoSync(value)
    }
    suspend fun  getAutoSyncSettings() : Boolean {
       // first() suspends until the flow emits, then stops collecting and returns that single
       // value; a null value counts as off.
       return userSettingsUseCase.getAutoSyncState().first() == true
    }

    // ==========================================================================================//
    // Lock categories
    //===========================================================================================//

    fun savePassWord(pass: String) {
        userSettingsUseCase.saveLockCategoryPassWord(pass)
    }

    /**
     * Read and write both go through UserSettingsUseCase, while the active code below comes from
     * the saved-credentials use case instead.
     */
    fun getPassWord() = userSettingsUseCase.getLOckCategoryPassword()

    fun getActiveCode() = savedCredentialsUseCase.getActiveCode()


    // ==========================================================================================//
    // Login type
    //===========================================================================================//

    fun getLoginFromMac() = savedCredentialsUseCase.getLoginFromMac()

    /**
     * Each call launches a new collection that runs until the flow completes or the view model is
     * cleared. Repeated calls can therefore run side by side, and the last success to arrive sets
     * the response.
     */
    fun getQrs(tempmac: String, tempuid: String, appname: String, device: String) {

        viewModelScope.launch {
            qrsUseCase(tempmac, tempuid, appname, device).collect {
                when (it) {
                    is Result.Success<*> -> {
                        // A missing response or a missing rc field is stored as an empty string.
                        // The storage link is passed on as it is and may be null.
                        val rc  =(it.value as SettingsResponse?)?.rc ?:""
                        userSettingsUseCase.saveRcQrImg(rc)
                        Log.e("firebaseUrl","getQrs: ${(it.value as SettingsResponse?)?.storageFirebaseLink} " )
                        userSettingsUseCase.saveFireBase((it.value as SettingsResponse?)?.storageFirebaseLink)
                        // Set after both saves, so a collector reacting to this value runs after
                        // the rc and the storage link have been handed to the use case.
                        _settingsResponse.value = it.value as SettingsResponse?
                    }
                    is Result.Failure -> {
                        // send suspends only when the buffer is full.
                        _errorFlow.send(it.message!!)
                    }
                    is Result.Loading -> {
                    }
                }
            }
        }
    }

    /**
     * Lite mode, expiry-data visibility and expiry date are also plain pass-throughs to
     * UserSettingsUseCase.
     */
    fun getLiteSettings() =  userSettingsUseCase.getLiteMode()
    fun saveLiteMode(mode : Boolean) {
        userSettingsUseCase.setLiteMode(mode)
    }


    fun getExpireDataVisible() = userSettingsUseCase.getExpireDataVisible()
    fun getExpiryDate() = userSettingsUseCase.getExpiryDate()
}
