/*
 * Gathers favourite movies, live channels and series into one observable list for the favourites
 * screen and builds media URLs from stored user settings. getFavourites runs three lookups by type
 * inside viewModelScope and publishes the merged list to favourites. addRemoveFavourite saves a
 * change locally, then calls getFavourites to refresh that list. Status messages go out through
 * errorFlow, and the loading state through loadingFlow.
 */
package com.zalvetor.app.ui.favorites

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.live.toLiveRowModels
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.LiveCrudUseCase
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesModel
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    var favouritesUseCase: FavouritesUseCase,
    private val liveCrudUseCase: LiveCrudUseCase,
    private val moviesCrudUseCase: MoviesCrudUseCase,
    private val seriesCrudUseCase: SeriesCrudUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
) : ViewModel() {
    /**
     * The list is nullable so it can be set to null as a reset before each new list, and it starts
     * as an empty list.
     */
    private var _favourites: MutableStateFlow<MutableList<FavouritesModel>?> =
        MutableStateFlow(arrayListOf())
    val favourites = _favourites.asStateFlow()

    private var _loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()
    /**
     * Messages are buffered, and because receiveAsFlow is used, each message reaches only one
     * collector.
     */
    var _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow = _errorFlow.receiveAsFlow()

    fun getFavourites(macAddress: String, uid: String, app: String, device: String) {
        var latestFAvs = mutableListOf<FavouritesModel>()
        viewModelScope.launch {
            // The merged list keeps the order movie, live, series; for example, 2 movies, 0 live
            // and 1 series give 3 items with the movies first.
            latestFAvs = (
                    favouritesUseCase.getFavouritesByType(type = "movie") + favouritesUseCase.getFavouritesByType(
                        type = "live"
                    ) + favouritesUseCase.getFavouritesByType(
                        type = "series"
                    )
                    ).toMutableList()

            if (latestFAvs.isNotEmpty()) {
                // StateFlow skips values equal to the current one, so clearing it to null first
                // makes collectors receive the list even when it has not changed.
                _favourites.value = null
                _favourites.value = latestFAvs
            } else {
                // An empty result clears the list to null and sends "No Favs" instead of
                // publishing an empty list.
                _favourites.value = null
                _errorFlow.send("No Favs")
                Log.e("favsLast", "getFavourites: ${_favourites.value} ")
                _loadingFlow.value = false
            }
        }
    }

    fun getFavouritesByType(type: String) {

    }

    /**
     * Runs on the IO dispatcher, wraps the one channel in a list to reuse the list mapper with its
     * id as the name, and returns the first mapped row.
     */
    suspend fun getLiveItem(id: Int): LiveRowsModel = withContext(Dispatchers.IO) {
        val channel = liveCrudUseCase.getLiveById(id)
        listOf(channel).toLiveRowModels(getName = { id.toString() })[0]
    }

    fun addRemoveFavourite(
        mediaId: Int,
        categoryId: String,
        type: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        favourite: String = "0",
    ) {
        viewModelScope.launch {
            if (favourite == "0") {
                _errorFlow.send("Favorite has been removed successfully")
            }
            favouritesUseCase.saveLocally(
                id = mediaId, type = type, isFavourite = "0", lastUpdate = false
            )
            // getFavourites launches its own coroutine, so the refresh starts only after
            // saveLocally has returned.
            getFavourites(macAddress, uid, app, device)
        }
    }

    /**
     * Episodes may come back null, so orEmpty is used; movies come before episodes.
     */
    suspend fun getWatchedMovies(): List<RowsModel> =
        moviesCrudUseCase.getLastWatchedMovies() + seriesCrudUseCase.getLastWatchedEpisodes().orEmpty()

    fun getCurrentLang() = userSettingsUseCase.getUserLanguage()

    /**
     * The URL has the form instance/movie/user/password, built from the current settings on each
     * call.
     */
    fun getMovieMediaUrl(): String =
        "${userSettingsUseCase.getInstanceUrl()}/movie/${userSettingsUseCase.getUserName()}/${userSettingsUseCase.getPassword()}"

    fun getEpisodeMediaUrl() =
        "${userSettingsUseCase.getInstanceUrl()}/series/${userSettingsUseCase.getUserName()}/${userSettingsUseCase.getPassword()}"

}
