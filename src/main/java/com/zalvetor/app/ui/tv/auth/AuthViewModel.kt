/*
 * Activates the app by sending an activation code and device identifiers to the repository, and
 * reports progress to the screen through a UiStates LiveData. login checks connectivity first,
 * then replaces any running request with a new coroutine on the main dispatcher. A response with
 * status "active" and success set stores the credentials and a server URL in preferences before
 * Success is emitted; any other response ends in an Error state with a localized message. A
 * separate barcode LiveData is set and read by callers on its own, apart from the login flow.
 */
package com.zalveTor.app.ui.tv.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.login.LoginResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.AuthRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthViewModel(private val repository:AuthRepo, private val preferencesHelper: PreferencesHelper):ViewModel()
{
    var count =0
    private var job: Job? = null
    private var _barcode: MutableLiveData<String> = MutableLiveData()
    fun getBarcodeLiveData() = _barcode
    fun setBarcode(season: String) {
        _barcode.value = season
    }
    private val _uiState: MutableLiveData<UiStates> = MutableLiveData()

    fun getUiState(): LiveData<UiStates> = _uiState
    /**
     * A new call cancels the job already in progress before launching its own, so job always
     * refers to the newest request.
     */
    fun login(activeCode: String,mac:String,uid: String,app: String,device:String) {
        if (NetworkUtils.isConnected()) {
            job?.cancel()
            job = launchJob(activeCode,mac,uid,app,device)
        } else {
            _uiState.value = UiStates.NoConnection
        }

    }

    private fun launchJob(activeCode: String,mac:String,uid: String,app: String,device:String): Job
    {
        Log.e("code & mac "," code mac $mac,$uid")
        // Loading is posted synchronously, before the coroutine is created, so observers see it
        // before any response arrives.
        _uiState.value = UiStates.Loading
       return CoroutineScope(Dispatchers.Main).launch {

            val response = repository.loginActive(activeCode,mac,uid,app,device)
            if (response is DataResource.Success) {
                val data = response.value as LoginResponse
                // Preferences are written only when status is exactly "active" and success is set.
                // Anything else gives the invalid_code error and stores nothing.
                if (data.status=="active" && data.success) {
                    preferencesHelper.setActiveCode(activeCode)
                    preferencesHelper.setUserName(data.username)
                    preferencesHelper.setPassword(data.password)
                    preferencesHelper.setUrl("http://" + data.domain_name + ":" + data.port)
                    preferencesHelper.setExpireDate(data.exp_date)

                    _uiState.value = UiStates.Success(data)
                } else
                {
                    _uiState.value =
                        UiStates.Error(
                            MyApp.instance.getString(
                                R.string.invalid_code))

                }
                    // This check runs after the branch above, so a response with success false
                    // posts the same invalid_code Error again, and a successful active response is
                    // left as Success.
                    if (!data.success)
                {
                    _uiState.value =
                        UiStates.Error(
                            MyApp.instance.getString(
                                R.string.invalid_code)
                        )
                }


            } else if (response is DataResource.Error) {

                _uiState.value =
                    UiStates.Error(
                        MyApp.instance.getString(
                            R.string.general_error)
                    )
            }
        }
    }

    /**
     * Cancels the request still in flight when the ViewModel is discarded.
     */
    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }



}
