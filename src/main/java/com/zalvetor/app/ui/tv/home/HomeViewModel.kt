/*
 * Serves the TV home screen: it exposes stored last-update lists from the repository, toggles
 * favorite flags in the local database, and fetches fresh last updates from the network. The five
 * stored-list LiveData objects are taken from the repository once, when the model is built.
 * getLastUpdates runs at most one fetch at a time and reports Loading, then Success with the list
 * or Error, through the UiStates LiveData. It reports NoConnection when the device is offline.
 */
package com.zalveTor.app.ui.tv.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: HomeRepo,private val db: AppDao):ViewModel()
{

    private var job: Job? = null

    var storedLastUpdatesMoviesAndSeriesLiveData: LiveData<List<LastUpdateModel>> =repository.getStoredLastMoviesAndSeriesUpdate()
    var storedLastMoviesUpdatesLiveData: LiveData<List<LastUpdateModel>> =repository.getStoredLastMoviesUpdate()
    var storedLastUpdatesLiveData: LiveData<List<LastUpdateModel>> =repository.getStoredLastUpdates()
    var storedLastSeriesUpdatesLiveData: LiveData<List<LastUpdateModel>> =repository.getStoredLastSeriesUpdate()
    var randomLastUpdatesLiveData: LiveData<List<LastUpdateModel>> =repository.getRandomLastUpdate()


    /**
     * The flag is changed on the passed object before the database write, so any list holding that
     * same instance sees the change at once. The write runs in a scope that onCleared does not
     * cancel.
     */
    fun addLastUpdateToFavorites(model: LastUpdateModel)
    {
        model.favorite=1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateLastUpdate(model)
        }
    }
    fun removeLastUpdateFromFavorites(model: LastUpdateModel)
    {
        model.favorite=0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateLastUpdate(model)
        }
    }

    private val _uiState: MutableLiveData<UiStates> = MutableLiveData()

    fun getUiState(): LiveData<UiStates> = _uiState

    /**
     * Only the fetch job is cancelled here; favorite writes are left to finish.
     */
    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    fun getLastUpdates() {
        if (NetworkUtils.isConnected()) {
            // Unlike login, a call made while a fetch is still active is ignored rather than
            // restarting it. A finished or cancelled job allows a new fetch.
            if (job != null && job?.isActive == true) {
                return
            }
            job = launchJob()
        } else {
            _uiState.value = UiStates.NoConnection
        }

    }

    private fun launchJob(): Job
    {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {

           // Response types other than Success and Error post no state, so the screen stays at
           // Loading.
           when(val response = repository.getLastUpdatesTV())
           {

               is DataResource.Success ->{
                   val data =
                       response.value as List<LastUpdateModel>

                   _uiState.value = UiStates.Success(data)

               }
                is DataResource.Error -> {
                   _uiState.value = UiStates.Error(
                       MyApp.instance.getString(
                           R.string.general_error
                       )
                   )
               }
           }


        }
    }

}
