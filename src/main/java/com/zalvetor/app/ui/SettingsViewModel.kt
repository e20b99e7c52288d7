/*
 * Fetches settings from HomeRepo on request and reports progress through uiState. setSettings
 * checks connectivity and whether a job is already running before launchJob sets Loading and
 * starts a coroutine on the main dispatcher. A result with a language becomes Success and is
 * written to PreferencesHelper, a missing language becomes Empty, and an error becomes Error.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model for the settings.
 */
class SettingsViewModel(
    private val homeRepo: HomeRepo,
    private val helper: PreferencesHelper
) : ViewModel() {
    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> get() = _uiState
    private var job: Job? = null

    /**
     * Calls made while a fetch is active are ignored, so only one request runs at a time; offline
     * calls report NoConnection without touching the job.
     */
    fun setSettings() {
        if (!NetworkUtils.isConnected()) {
            _uiState.value = UiStates.NoConnection
            return
        }
        if (job?.isActive == true)
            return
        job = launchJob()
    }

    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            val settingsResult = homeRepo.setSettings()
            if (settingsResult is DataResource.Success) {
                // A null or empty lang reports Empty and leaves preferences unchanged.
                if (settingsResult.value.lang.isNullOrEmpty()) {
                    _uiState.value = UiStates.Empty
                } else {
                    Log.e("SettingsFragment", "Arabic Clicked")
                    val value = settingsResult.value
                    // LiveData notifies observers synchronously here, so they run before the
                    // preferences below are updated.
                    _uiState.value = UiStates.Success(settingsResult.value)
                    helper.categoryPassword = value.password_category
                    helper.language = value.lang
                }
            } else if (settingsResult is DataResource.Error) {
                _uiState.value = UiStates.Error(MyApp.instance.getString(R.string.general_error))
            }
        }
    }
}
