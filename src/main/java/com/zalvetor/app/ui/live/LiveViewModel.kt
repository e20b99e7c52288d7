/*
 * Loads live-TV categories, channels and short EPG through injected use cases and exposes them to
 * the UI as state flows, with one-off messages on a buffered channel. A remote load runs
 * categories first and then streams, and each success rebuilds the grouped rows from local
 * storage. The init block builds those rows from what is already stored, before any network call.
 * Small in-memory fields keep the last category, scroll position and layout mode for the screen
 * while the ViewModel lives.
 */
package com.zalvetor.app.ui.live

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.live.toLiveRowModels
import com.zalvetor.app.data.remote.dto.response.epg.EpgListings
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.models.StreamError
import com.zalvetor.app.domain.usecases.ErrorsUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase
import com.zalvetor.app.domain.usecases.GetShortEpgUseCase
import com.zalvetor.app.domain.usecases.LiveCategoryCrudUseCase
import com.zalvetor.app.domain.usecases.LiveCrudUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveViewModel @Inject constructor(
    private val getLiveStreamUseCase: GetLiveStreamUseCase,
    private val liveCrudUseCase: LiveCrudUseCase,
    private val getLiveCategoriesUseCase: GetLiveCategoriesUseCase,
    private val localLiveCategoryCrudUseCase: LiveCategoryCrudUseCase,
    private val getShortEpgUseCase: GetShortEpgUseCase,
    private val favouritesUseCase: FavouritesUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
    private val errorsUseCase: ErrorsUseCase
) : ViewModel() {

    /**
     * Holds the running categories-then-streams load so that a new getCategories call can cancel
     * it first.
     */
    var liveJob: Job? = null
    var selectedPosition = 0
    var selectedRow = 0
    private var lastCategoryId: Int? = null
    private var lastCategoryPos: Int = 0
    /**
     * These position and layout fields live only in memory, so they last as long as this ViewModel
     * and are not persisted.
     */
    private var verticalEnabled = false

    /**
     * Maps a category id to the rows of that category; one map is published per rebuild.
     */
    private val _latestChannels =
        MutableStateFlow<MutableMap<@JvmSuppressWildcards Int, List<@JvmSuppressWildcards LiveRowsModel>>>(
            mutableMapOf()
        )
    val latestChannels: StateFlow<MutableMap<Int, List<LiveRowsModel>>> =
        _latestChannels.asStateFlow()

    private val _filteredChannels: MutableStateFlow<MutableList<LiveRowsModel>> =
        MutableStateFlow(mutableListOf())
    val filteredChannels: StateFlow<List<LiveRowsModel>> =
        _filteredChannels.asStateFlow()

    private val _epgData = MutableStateFlow<List<EpgListings?>>(listOf())
    val epgData: StateFlow<List<EpgListings?>> = _epgData.asStateFlow()

    private val _liveCategories = MutableStateFlow<List<CategoryEntity>?>(listOf())
    val liveCategories: StateFlow<List<CategoryEntity>?> = _liveCategories.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()


    /**
     * Each message goes to one collector, and messages wait in the buffer while nothing is
     * collecting.
     */
    private val _errorFlow: Channel<String> = Channel(Channel.BUFFERED)
    val errorFlow: Flow<String> = _errorFlow.receiveAsFlow()

    init {
        // Shows stored channels at once, without waiting for a remote load.
        viewModelScope.launch {
            getAllSavedChannelsGroupedByCategory()
        }
    }

    fun getCategories(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
    ) {
        // Because getLatestChannels runs inside this same job, cancelling it also stops a pending
        // streams load.
        liveJob?.cancel()
        liveJob = viewModelScope.launch {
            getLiveCategoriesUseCase.invoke(macAddress, uid, app, device).collect {
                when (it) {
                    is Result.Failure -> {
                        _loadingFlow.value = false
                        _errorFlow.send(it.message!!)
                    }

                    is Result.Loading -> _loadingFlow.value = true
                    is Result.Success -> {
                        _loadingFlow.value = false
                        // Streams are fetched only after the categories succeed, so rows can be
                        // grouped under categories that are already stored.
                        getLatestChannels(macAddress, uid, app, device)
                    }
                }
            }
        }
    }

    private suspend fun getLatestChannels(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
    ) {
        getLiveStreamUseCase.invoke(macAddress, uid, app, device).collect {
            when (it) {
                is Result.Failure -> {
                    _loadingFlow.value = false
                    _errorFlow.send(it.message!!)
                }

                is Result.Loading -> _loadingFlow.value = true
                is Result.Success -> {
                    _loadingFlow.value = false
                    // Rows are rebuilt from local storage rather than from the response, so the UI
                    // always reads the stored data.
                    getAllSavedChannelsGroupedByCategory()
                }
            }
        }
    }

    // Builds the rows of saved channels for every unlocked category and publishes them.
    suspend fun getAllSavedChannelsGroupedByCategory() {
        // When no channels are stored, nothing below runs and every flow keeps its previous value.
        withContext(Dispatchers.Default) {
            val groupedChannels = mutableMapOf<Int, List<LiveRowsModel>>()
            val channels = liveCrudUseCase.invoke()
            if (channels.isNotEmpty()) {
                val categories = localLiveCategoryCrudUseCase.getAllUnLocked().map { it }
                // One entry per unlocked category; a category with no channels still gets an entry
                // holding an empty list.
                categories.forEach { category ->
                    groupedChannels[category.categoryId] =
                        liveCrudUseCase.getChannelsByCategoryId(
                            category.categoryId
                        ).toLiveRowModels { localLiveCategoryCrudUseCase.getCategoryName(it.toInt()) ?: "" }
                }
                val getChannels = channels.toLiveRowModels {
                    localLiveCategoryCrudUseCase.getCategoryName(it.toInt()) ?: ""
                }.groupBy { it.categoryId }

                (_latestChannels.value).clear()
                (_filteredChannels.value).clear()

                // The spread copies the entries into a fresh mutable map rather than publishing
                // the working map itself.
                val map = mutableMapOf(*groupedChannels.toList().toTypedArray())
                _latestChannels.emit(map)
            }
        }
    }

    fun getAllUnLockedCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val categories = localLiveCategoryCrudUseCase.getAllUnLocked()
            _liveCategories.value = categories
        }
    }

    fun getChannelsByCategory(categoryId: Int) {
        (_filteredChannels.value).clear()
        viewModelScope.launch(Dispatchers.IO) {
            val filteredChannels = liveCrudUseCase.getChannelsByCategoryId(categoryId)
            // The label lambda receives the category id as text, so these rows carry the id and
            // not a looked-up name.
            _filteredChannels.value = filteredChannels.toLiveRowModels { categoryId.toString() }
                .toMutableList()
        }
    }

    fun getShortEpg(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String,
        channelId: String
    ) {
        viewModelScope.launch {
            getShortEpgUseCase.getEpg(macAddress, uid, app, device, type, channelId).collect {
                when (it) {
                    is Result.Failure -> {
                        // A failure with a null message sends nothing and only stops the loading
                        // indicator.
                        it.message?.let { it1 -> _errorFlow.send(it1) }
                        _loadingFlow.value = false
                    }

                    is Result.Loading -> _loadingFlow.value = true
                    is Result.Success -> {
                        // Missing listings become an empty list, so collectors never see null as
                        // the whole value.
                        _epgData.value = it.value.epg_listings ?: listOf()
                        _loadingFlow.value = false
                    }
                }
            }
        }
    }

    fun addRemoveFavourite(
        id: Int,
        categoryId: String,
        type: String,
        mac: String,
        uid: String,
        appname: String,
        device: String,
        isFavourite: String
    ) {
        viewModelScope.launch {
            // A removal sends its confirmation through the error channel before the favourite is
            // saved locally.
            if (isFavourite == "0") {
                _errorFlow.send("Favorite has been removed successfully")
            }
            favouritesUseCase.saveLocally(id, type, isFavourite, false)
        }
    }

    fun resetSElectedPosition() {
        // Both the column and the row go back to the first item together.
        selectedPosition = 0
        selectedRow = 0
    }

    fun getLastCategoryPosition() = lastCategoryPos

    fun saveLastCategoryPosition(lastCategory: Int) {
        Log.e("savePos", "saveLastCategoryPosition: $lastCategory")
        lastCategoryPos = lastCategory
    }

    fun saveLastCategory(lastCategory: Int?) {
        lastCategoryId = lastCategory
    }

    fun getLastCategory() = lastCategoryId

    fun saveVerticalState(state: Boolean) {
        verticalEnabled = state
    }

    fun getVerticalState() = verticalEnabled

    fun resetCategories() {
        // Setting null first makes the value change twice, so the empty list is set after a
        // different value instead of being compared with an equal empty list.
        _liveCategories.value = null
        _liveCategories.value = listOf()
    }

    fun getLiteMode() = userSettingsUseCase.getLiteMode()

    fun addError(error: StreamError) {
        errorsUseCase.addError(error)
    }

    /**
     * The result has the form "<instance>/live/<user>/<password>", joining three stored settings
     * with slashes and adding no encoding.
     */
    fun getLiveMediaUrl() = "${userSettingsUseCase.getInstanceUrl()}/live/${
        userSettingsUseCase.getUserName()
    }/${userSettingsUseCase.getPassword()}"
}
