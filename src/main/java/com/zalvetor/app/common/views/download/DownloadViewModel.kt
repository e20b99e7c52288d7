/*
 * Runs a fixed sequence of remote loads for one device and reports progress to the UI through
 * three streams. downloadMediaResources drives the run: it clears banner data, then calls the
 * update, live, movie, series and favourites loaders one after another, each suspending until its
 * use-case flow completes. Every loader collects a flow of Result values. On Loading it sets the
 * shared busy flag, and on Failure it pushes the message into the error channel. On Success it
 * either starts the matching stream load or adds 20 to the progress counter, so a run where all
 * five groups succeed ends at 100.
 */
package com.zalvetor.app.common.views.download

import android.util.Log
import androidx.lifecycle.ViewModel
import com.zalvetor.app.data.remote.dto.response.favoriteMedia.getFavoriteMedia.FavouriteData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Each loader forwards its four arguments (mac, device id, app name, device) unchanged to its use
 * case, so one call to downloadMediaResources uses the same identity for every request.
 */
class DownloadViewModel @Inject constructor(
    private val getLastUpdateStreamUseCase: GetLastUpdateStreamUseCase,
    private val getLiveCategoriesUseCase: GetLiveCategoriesUseCase,
    private val getLiveStreamUseCase: GetLiveStreamUseCase,
    private val getMoviesCategoriesUseCase: GetMoviesCategoriesUseCase,
    private val getMoviesStreamUseCase: GetMoviesStreamUseCase,
    private val seriesStreamUseCase: GetSeriesStreamUseCase,
    private val seriesCategoriesUseCase: GetSeriesCategoriesUseCase,
    private val sharedPreference: SaveUserCredentialsUseCase,
    private val favouritesUseCase: FavouritesUseCase,
    private val bannerDataCrudUseCase: BannerDataCrudUseCase
) : ViewModel() {
    /**
     * Errors go through a buffered channel rather than a StateFlow, so each message reaches a
     * single collector once and repeated identical messages are not merged. If the buffer fills
     * and nobody collects, send suspends the loader.
     */
    private val _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow: Flow<String> = _errorFlow.receiveAsFlow()

    /**
     * Download percentage in steps of 20, where each successful group adds 20. A full run on a
     * fresh counter goes 0, 20, 40, 60, 80, 100, and only resetDownloadPercent sets it back to 0.
     */
    private val _resourcesLoadingFlow = MutableStateFlow(0)
    val resourcesLoadingFlow: StateFlow<Int> = _resourcesLoadingFlow.asStateFlow()

    /**
     * Busy flag shared by every loader. It shows whichever emission arrived last, so observers may
     * see it switch between steps instead of staying on for the whole run.
     */
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    private suspend fun getLastUpdates(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        // collect suspends until the use case's flow completes, which is what makes
        // downloadMediaResources run the groups strictly one after another.
        getLastUpdateStreamUseCase.invoke(
            macAddress,
            uid,
            app,
            device
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    _loadingFlow.value = false
                    Log.e("loadDara", "getLastUpdates:1 ")
                    // First of the five 20-point steps; on a fresh run the counter reads 20 after
                    // this succeeds.
                    _resourcesLoadingFlow.value += 20

                }
            }
        }

    }

    /**
     * The live streams are requested only after the categories emit Success. If the category load
     * fails, the streams are skipped and the run ends without their 20 points.
     */
    suspend fun getLiveCategories(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        getLiveCategoriesUseCase.invoke(
            macAddress,
            uid,
            app,
            device
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    _loadingFlow.value = false
                    // Called inside the collector, so the category flow stays suspended until the
                    // whole stream flow has been collected.
                    getLatestChannels(macAddress, uid, app, device)
                }
            }
        }
    }

    private suspend fun getLatestChannels(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        getLiveStreamUseCase.invoke(
            macAddress,
            uid,
            app,
            device,
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    _loadingFlow.value = false
                    Log.e("loadDara", "getLastUpdates:2 ")
                    _resourcesLoadingFlow.value += 20

                }
            }
        }
    }

    /**
     * Movie counterpart of getLiveCategories: on Success it chains into the movie stream load,
     * whose success is the third 20, taking a full run to 60.
     */
    suspend fun getMoviesCategories(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        getMoviesCategoriesUseCase.invoke(
            macAddress,
            uid,
            app,
            device
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    _loadingFlow.value = false
                    // Runs inside the collector, so the movie categories flow waits for the stream
                    // flow to finish.
                    getLatestMoviesStream(macAddress, uid, app, device)
                }
            }
        }
    }

    /**
     * Reached only from getMoviesCategories after its Success.
     */
    private suspend fun getLatestMoviesStream(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        getMoviesStreamUseCase.invoke(
            macAddress,
            uid,
            app,
            device
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    Log.e("loadDara", "getLastUpdates:3 ")
                    _resourcesLoadingFlow.value += 20

                }
            }
        }
    }

    /**
     * Reached only through downloadMediaResources; the series streams load only if these
     * categories emit Success.
     */
    private suspend fun getSeriesCategories(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        seriesCategoriesUseCase.invoke(
            macAddress,
            uid,
            app,
            device
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    _loadingFlow.value = false
                    getLatestSeriesStream(macAddress, uid, app, device)
                }
            }
        }
    }

    /**
     * Its Success is the fourth 20, bringing a full run to 80 before the pause.
     */
    private suspend fun getLatestSeriesStream(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        seriesStreamUseCase.invoke(
            macAddress,
            uid,
            app,
            device,
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    _loadingFlow.value = false

                    _errorFlow.send(result.message!!)
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    Log.e("loadDara", "getLastUpdates:4 ")
                    _resourcesLoadingFlow.value += 20
                }
            }
        }
    }

    /**
     * Last group: it fetches the favourites list and writes each entry to local storage before the
     * group counts as done.
     */
    suspend fun getFavourites(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ) {
        favouritesUseCase.getAllFavourites(
            macAddress,
            uid,
            app,
            device
        ).collect {

            when (it) {
                is Result.Failure -> {
                    _errorFlow.send(it.message!!)
                    _loadingFlow.value = false
                }

                is Result.Loading -> {
                    _loadingFlow.value = true
                }

                is Result.Success -> {
                    // The Success value is read as a list of FavouriteData. An empty list saves
                    // nothing but still adds 20.
                    val favoritesData = it.value as List<FavouriteData>
                    for (item in favoritesData) {
                        // Items are saved one by one in list order. A null streamId or streamType
                        // is replaced by the 0 or blank default instead of the item being skipped.
                        favouritesUseCase.saveLocally(
                            item.streamId ?: 0,
                            item.streamType ?: "",
                            "1",
                            false
                        )
                    }
                    Log.e("loadDara", "getLastUpdates:5")
                    _resourcesLoadingFlow.value += 20

                    // The flag is cleared only after every item has been saved and the counter
                    // raised.
                    _loadingFlow.value = false
                }
            }
        }
    }


    // Loads every resource group in turn; each finished group adds 20 to the download percentage
    suspend fun downloadMediaResources(
        mac: String,
        deviceId: String,
        appname: String,
        device: String

    ) {

        // Runs before any fetch and finishes first, since each call here suspends in turn.
        bannerDataCrudUseCase.clear()
        getLastUpdates(mac, deviceId, appname, device)
        getLiveCategories(mac, deviceId, appname, device)
        getMoviesCategories(mac, deviceId, appname, device)
        getSeriesCategories(mac, deviceId, appname, device)
        // Fixed three-second pause between the series group and favourites. When the earlier
        // groups all succeeded, the counter sits at 80 during it.
        delay(3000)
        // Favourites run last, so their 20 is what takes a fully successful run from 80 to 100.
        getFavourites(mac, deviceId, appname, device)

    }


    /**
     * Call this before starting another downloadMediaResources run. Otherwise the new run adds its
     * 20s on top of the old total, so 100 becomes 120 after the first step.
     */
    fun resetDownloadPercent() {
        _resourcesLoadingFlow.value = 0
    }

    /**
     * Stores false as the first-run flag through the credentials use case; it touches none of the
     * flows.
     */
    fun saveFirstRun() {
        sharedPreference.saveIsFirstRun(false)
    }


}
