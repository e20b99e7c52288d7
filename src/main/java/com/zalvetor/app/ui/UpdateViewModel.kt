/*
 * Checks for an app update and publishes the result as UI state. checkUpdates is the only entry
 * point; it routes to launchJob, which runs the repository call on the main dispatcher and maps
 * its result to Loading, Success, Empty, Error or NoConnection. The job field lets checkUpdates
 * ignore repeat calls while a check is running, and onCleared cancels that job.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.repository.UpdateRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.UpdateLauncherState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateViewModel(
    private val updateRepo: UpdateRepo,
) : ViewModel() {
    private val _uiState = MutableLiveData<UiStates?>()
    val uiState: LiveData<UiStates?> get() = _uiState
    private var job: Job? = null
    var model: UpdateModel? = null
    var localVC: Int? = null
    var remoteVC: Int? = null
    var apkUrl: String? = null
    var apkName: String? = null
    var downloadId: Long = 0
    var apk: File? = null
    var downloadStatus = MutableLiveData<UpdateLauncherState?>()
    fun checkUpdates() {
        if (NetworkUtils.isConnected()) {
            // A second call during a running check returns here, so only one request is in flight
            // and Loading is not emitted twice.
            if (job?.isActive == true)
                return
            job = launchJob()
        } else _uiState.value = UiStates.NoConnection
    }

    private fun launchJob(): Job {
        // Loading is set at once, before the coroutine starts, so observers see it even if the
        // request returns quickly.
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            val resp = updateRepo.getUpdates()
            if (resp is DataResource.Success) {
                // A successful response with an empty version string means no update is offered,
                // so it is published as Empty.
                if (resp.value.version.isNotEmpty()) {
                    _uiState.value = UiStates.Success(resp.value)
                    // model is assigned after Success is posted, so an observer that reads model
                    // inside the Success callback still sees the earlier value.
                    model = resp.value
                } else _uiState.value = UiStates.Empty
            } else if (resp is DataResource.Error)
                _uiState.value = UiStates.Error(
                    MyApp.instance.getString(R.string.general_error)
                )
        }
    }

    override fun onCleared() {
        // The coroutine runs in its own scope, not the ViewModel's, so it is stopped only by this
        // cancel.
        job?.cancel()
        super.onCleared()
    }
}
