/*
 * Holds main-screen state and forwards settings, notification and lite-mode calls straight to
 * injected use cases, returning their results synchronously. On creation it launches
 * dataEncryptionDataUseCase once in viewModelScope. sendErrors launches an error upload the same
 * way, and both jobs are cancelled when the ViewModel is cleared.
 */
package com.zalvetor.app.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.domain.usecases.DataEncryptionDataUseCase
import com.zalvetor.app.domain.usecases.ErrorsUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val userSettingsUseCase: UserSettingsUseCase
    ,private val settingsUseCase: UserSettingsUseCase,
    private val prefUseCase: SaveUserCredentialsUseCase,
    private val errorsUseCase: ErrorsUseCase,
    private val  dataEncryptionDataUseCase: DataEncryptionDataUseCase
) : ViewModel() {
    /**
     * Kept only in memory: it is null until saveLastDestination runs and is lost with the
     * ViewModel.
     */
    private var lastDestination: Int? = null

    /**
     * Nothing in this class writes it after the initial value.
     */
    val rcKey :MutableStateFlow<String> = MutableStateFlow("")
    fun getRcState():Boolean= userSettingsUseCase.getRcState()
    fun getRcImg():String= settingsUseCase.getRcQrImg()

    fun saveLastDestination(view: Int) {
        this.lastDestination = view
    }

    fun getLastDestination(): Int? {
      return this.lastDestination
    }

    init {
        // The getters do not wait for this job, so they may run before it finishes.
        viewModelScope.launch {
            dataEncryptionDataUseCase.invoke()
        }
    }

    fun getFireBaseUrl(): String = userSettingsUseCase.getFireBaseUrl()

    fun getNotificationState():Boolean = prefUseCase.getNotificationState()

    fun saveNotificationState(state:Boolean) = prefUseCase.saveNotificationState(state)

    fun saveLiteMode(b:Boolean) =  userSettingsUseCase.setLiteMode(b)

    fun getLiteMode():Boolean =  userSettingsUseCase.getLiteMode()


    fun sendErrors(){
        viewModelScope.launch {
            errorsUseCase.uploadErrors()
        }
    }

}
