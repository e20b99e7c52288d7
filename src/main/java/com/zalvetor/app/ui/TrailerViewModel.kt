/*
 * Looks up a YouTube trailer for an id through HomeRepo, reports the result through uiState and
 * keeps the last non-empty answer in youtubeTrailer. getYoutubeTrailer checks connectivity and
 * whether a job is running, then launchJob sets Loading and fetches on the main dispatcher. The
 * job is cancelled when the view model is cleared.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model for the trailer view.
 */
class TrailerViewModel(
    private val homeRepo: HomeRepo
) : ViewModel() {
    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> get() = _uiState
    private var job: Job? = null
    /**
     * Keeps the last non-empty trailer; Empty and Error results leave it as it was.
     */
    var youtubeTrailer: String? = null

    fun getYoutubeTrailer(id: String) {
        if (!NetworkUtils.isConnected()) {
            _uiState.value = UiStates.NoConnection
            return
        }
        // A call made while a fetch is active is dropped, even for a different id.
        if (job?.isActive == true)
            return
        job = launchJob(id)
    }

    private fun launchJob(id: String): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            val youtubeResult = homeRepo.getYoutubeTrailer(id)
            if (youtubeResult is DataResource.Success) {
                if (youtubeResult.value.isNotEmpty()) {
                    youtubeTrailer = youtubeResult.value
                    _uiState.value = UiStates.Success(youtubeResult.value)
                } else _uiState.value = UiStates.Empty
            } else if (youtubeResult is DataResource.Error) {
                _uiState.value = UiStates.Error(MyApp.instance.getString(R.string.general_error))
            }
        }
    }

    /**
     * Cancelling stops a pending fetch from updating uiState after the view model is gone.
     */
    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }
}
