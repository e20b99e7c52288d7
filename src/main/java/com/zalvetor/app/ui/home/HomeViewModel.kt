/*
 * Holds the home screen's state. It runs a remote refresh of recent updates that only drives a
 * loading flag and an error stream, and it reads stored updates into a flat list or into
 * category-grouped maps. For the focused item it fills banner details either from the local banner
 * store or from a movie or series detail call plus a trailer lookup, then pushes the same mutated
 * object through a replayed shared flow and saves it back to the store. Selection indices are
 * plain fields that survive screen changes, and episode URLs are built from stored instance and
 * account values.
 */
package com.zalvetor.app.ui.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.lastUpdate.toMediaRowModel
import com.zalvetor.app.data.remote.dto.response.movieDetails.Images
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getLastUpdateStreamUseCase: GetLastUpdateStreamUseCase,
    private val lastUpdatesCrudUseCase: LastUpdatesCrudUseCase,
    internal val getMovieDetailsUseCase: GetMovieDetailsUseCase,
    internal val getSeriesDetailsUseCase: GetSeriesDetailsUseCase,
    internal val bannerDataCrudUseCase: BannerDataCrudUseCase,
    internal val getMediaTrailerUseCase: GetMediaTrailerUseCase,
    internal val favouritesUseCase: FavouritesUseCase,
    private val userCredentialsUseCase: SaveUserCredentialsUseCase,
    private val userSettingsUseCase: UserSettingsUseCase
) : ViewModel() {

    /**
     * Index of the focused item inside its row; it resets with selectedRow, while selectedTab is
     * left as it is.
     */
    var selectedPosition: Int = 0
    var selectedRow: Int = 0
    var selectedTab: Int = 0

    // A shared flow, so the banner hears each loaded item, even one equal to the last it heard.
    internal val _focusedMedia =
        MutableSharedFlow<RowsModel?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With replay 1, a collector that subscribes late still gets the most recent focused item.
     * Because of DROP_OLDEST, tryEmit never fails; a pending value is replaced instead.
     */
    val focusedMedia = _focusedMedia.asSharedFlow()

    /**
     * The default SUSPEND overflow applies here. With no subscribers, tryEmit always succeeds and
     * only updates the replay cache. When a subscriber has not yet taken the previous value,
     * tryEmit returns false and the new list is not delivered.
     */
    internal val _lastUpdateMedia =
        MutableSharedFlow<List<RowsModel>>(replay = 1, extraBufferCapacity = 0)
    val lastUpdateMedia: SharedFlow<List<RowsModel>> = _lastUpdateMedia

    internal val _lastUpdateMovies =
        MutableSharedFlow<Map<Int, List<RowsModel>>>(replay = 1, extraBufferCapacity = 0)
    /**
     * Maps a category id to that category's movie rows, in the order the categories first appear
     * in the stored list.
     */
    val lastUpdateMovies: SharedFlow<Map<Int, List<RowsModel>>> = _lastUpdateMovies

    internal val _lastUpdateSeries =
        MutableSharedFlow<Map<Int, List<RowsModel>>>(replay = 1, extraBufferCapacity = 0)
    val lastUpdateSeries: SharedFlow<Map<Int, List<RowsModel>>> = _lastUpdateSeries

    /**
     * Only getLastUpdates changes this flag: true while the stream reports Loading, false on
     * Success or Failure.
     */
    internal val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * BUFFERED queues messages until the UI collects them. Because receiveAsFlow is used, each
     * message reaches just one collector. The channel also carries the favourite-removed notice,
     * so not every message is an error.
     */
    internal val _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow: Flow<String> = _errorFlow.receiveAsFlow()
    /**
     * Keeps the running refresh so that a new getLastUpdates call cancels it first and two
     * refreshes never overlap.
     */
    var lastUpdateJob: Job? = null

    fun resetSelectedPosition() {
        selectedPosition = 0
        selectedRow = 0
    }

    /**
     * tryEmit is enough here because the DROP_OLDEST buffer always accepts the value without
     * suspending.
     */
    fun emitMediaOnFocus(mediaItem: RowsModel) {
        _focusedMedia.tryEmit(mediaItem)
    }

    fun getLastUpdates(macAddress: String, uid: String, app: String, device: String) {
        Log.e("getLast", "getLastUpdates: ")
        lastUpdateJob?.cancel()
        // The stream's Success value is not read here; success only clears the loading flag.
        lastUpdateJob = viewModelScope.launch {
            getLastUpdateStreamUseCase.invoke(
                macAddress,
                uid,
                app,
                device
            ).collect {
                when (it) {
                    is Result.Failure -> {
                        _loadingFlow.value = false
                        // send suspends only if the buffered channel is full. A Failure with a
                        // null message throws at this point and ends the collection.
                        _errorFlow.send(it.message!!)
                    }

                    is Result.Loading -> {
                        _loadingFlow.value = true
                    }

                    is Result.Success -> {
                        _loadingFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * Handles only "all", "movie" and "series"; any other type emits nothing. A null or empty
     * stored list emits nothing too, so collectors keep the value they already replayed. Each call
     * starts its own collector, which runs until the ViewModel is cleared. collectLatest drops the
     * work for an older emission as soon as a newer one arrives.
     */
    fun getSavedLastUpdates(type: String) {
        viewModelScope.launch {
            lastUpdatesCrudUseCase.invoke().collectLatest { lastUpdates ->
                if (!lastUpdates.isNullOrEmpty()) {
                    when (type) {
                        "all" -> {
                            _lastUpdateMedia.tryEmit(lastUpdates.toMediaRowModel())
                        }

                        "movie" -> {
                            // Example: movie rows with categoryId 3, 3, 5 become the map {3:
                            // [first, second], 5: [third]}.
                            val latestMovies =
                                lastUpdates.toMediaRowModel().filter { it.type == "movie" }
                            _lastUpdateMovies.tryEmit(latestMovies.groupBy { it.categoryId })
                        }

                        "series" -> {
                            val latestSeries =
                                lastUpdates.toMediaRowModel().filter { it.type == "series" }
                            Log.e("grouped series", "getSavedLastUpdates: $latestSeries ")
                            _lastUpdateSeries.tryEmit(latestSeries.groupBy { it.categoryId })
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the passed object itself, filled from the banner store, or null when nothing is
     * stored for its id. Images and genres are split on ", " to match the joinToString(", ") used
     * when saving, so "a.jpg, b.jpg" becomes two entries. An empty stored string becomes a
     * one-element list holding "".
     */
    suspend fun getBannerDetails(mediaItem: RowsModel): RowsModel? {
        val cached = bannerDataCrudUseCase.getMediaBanner(
            mediaItem.id
        )
        if (cached != null) {
            mediaItem.picsUrls = cached.images.split(", ")
            mediaItem.trailerUrl = cached.trailer
            mediaItem.rating = cached.rating
            mediaItem.date = cached.year
            mediaItem.description = cached.plot
            mediaItem.runTime = cached.runTime
            mediaItem.genre = cached.genres.split(", ")
            return mediaItem
        }
        return null
    }

    /**
     * Items whose type is neither "movie" nor "series" are ignored. last() waits for the detail
     * flow to complete and uses only its final emission. If that emission is not a Success, the
     * item is left unchanged and nothing is saved.
     */
    fun getMediaDetails(
        mediaItem: RowsModel,
        tempmac: String,
        tempuid: String,
        appname: String,
        device: String
    ) {
        viewModelScope.launch {
            if (mediaItem.type == "movie") {
                val movieResult = getMovieDetailsUseCase.invoke(
                    tempmac,
                    tempuid,
                    appname,
                    device,
                    mediaItem.type,
                    mediaItem.id.toString()
                ).last()
                if (movieResult is Result.Success) {
                    val response = movieResult.value ?: return@launch
                    // Images arrive either as an Images object or as a plain list
                    val imagesField = response.images
                    // An Images object is used when its items are non-empty, and a plain list when
                    // it is non-empty. Otherwise the list falls back to exactly three entries: the
                    // first backdrop, the big cover and the movie image, with "" for any missing
                    // one.
                    val images: List<String> = when (imagesField) {
                        null -> null
                        is Images -> imagesField.items?.takeIf { it.isNotEmpty() }
                        is List<*> -> (imagesField as? List<String>).takeIf { !it.isNullOrEmpty() }
                        else -> null
                    } ?: listOf<String>(
                        response.movie_propeties?.backdrop_path?.firstOrNull() ?: "",
                        response.movie_propeties?.cover_big ?: "",
                        response.movie_propeties?.movie_image ?: ""
                    )

                    // The trailer is looked up only when tmdb_id is non-empty. Otherwise
                    // trailerResult is null and trailerUrl becomes "".
                    val trailerResult = response.tmdb_id.takeIf { !it.isNullOrEmpty() }?.let { id ->

                        getMediaTrailerUseCase.invoke(
                            tempmac, tempuid, appname, device, id
                        )
                    }

                    val trailerUrl: String = when (trailerResult) {
                        is Result.Success -> trailerResult.value ?: ""
                        else -> ""
                    }

                    // The caller's object is changed in place. A missing release date keeps the
                    // item's existing date, while the saved banner stores "" for it.
                    mediaItem.apply {
                        picsUrls = images
                        this.trailerUrl = trailerUrl
                        rating = response.movie_propeties?.rating ?: "0"
                        date = response.movie_propeties?.releasedate ?: this.date
                        description =
                            response.movie_propeties?.plot ?: response.movie_propeties?.description
                                    ?: ""
                        runTime = response.movie_propeties?.duration ?: "0h"
                        genre = listOf(response.movie_propeties?.genre ?: "")
                    }
                    // Emitting the same instance again still reaches the banner, because a shared
                    // flow does not compare values with the last one.
                    _focusedMedia.tryEmit(mediaItem)
                    // A missing stream URL is stored as "". Only the movie branch passes a stream
                    // URL to the banner store.
                    var streamUrl = response.stream_url
                    if (streamUrl == null)
                        streamUrl = ""

                    // Images are saved joined with ", " so that getBannerDetails can split them
                    // back into the same list.
                    bannerDataCrudUseCase.saveBanner(
                        bannerEntity = BannerEntity(
                            mediaItem.id,
                            images.joinToString(", "),
                            trailerUrl,
                            response.movie_propeties?.rating ?: "0",
                            response.movie_propeties?.releasedate ?: "",
                            response.movie_propeties?.plot
                                ?: response.movie_propeties?.description
                                ?: "",
                            response.movie_propeties?.duration ?: "0h",
                            response.movie_propeties?.genre ?: "",
                            response.tmdb_id,
                            streamUrl = streamUrl
                        )
                    )
                    Log.e("bannerUrl", "getMediaDetails:$streamUrl ")
                }
            } else if (mediaItem.type == "series") {
                // This mirrors the movie branch, but the series response nests its fields under
                // series.
                val seriesResult = getSeriesDetailsUseCase.invoke(
                    tempmac,
                    tempuid,
                    appname,
                    device,
                    mediaItem.type,
                    mediaItem.id.toString()
                ).last()

                if (seriesResult is Result.Success) {

                    val response = seriesResult.value

                    // Images arrive either as an Images object or as a plain list
                    val imagesField = response.series?.images
                    // The series fallback has two entries, poster and big cover. A poster that is
                    // not a String becomes "".
                    val images: List<String> = when (imagesField) {
                        null -> null
                        is Images -> imagesField.items?.takeIf { it.isNotEmpty() }
                        is List<*> -> (imagesField as? List<String>).takeIf { !it.isNullOrEmpty() }
                        else -> null
                    } ?: listOf<String>(
                        response.series?.posterImage as? String ?: "",
                        response.series?.coverBig ?: ""
                    )

                    val trailerResult =
                        response.series?.tmdbId?.takeIf { it.isNotEmpty() }?.let { id ->
                            getMediaTrailerUseCase.invoke(tempmac, tempuid, appname, device, id)
                        }

                    val trailerUrl = when (trailerResult) {
                        is Result.Success -> trailerResult.value ?: ""
                        else -> ""
                    }

                    mediaItem.apply {
                        this.picsUrls = images
                        this.trailerUrl = trailerUrl
                        rating = response.series?.rating ?: "0"
                        date = response.series?.releaseDate ?: this.date
                        description = response.series?.plot ?: ""
                        // Series carry no runtime, so an empty runtime is set here and also saved.
                        runTime = ""
                        // Null genre entries are dropped. A missing genre list becomes empty here
                        // and is saved as "".
                        genre = response.series?.genre?.filterNotNull() ?: emptyList<String>()
                    }

                    _focusedMedia.tryEmit(mediaItem)

                    bannerDataCrudUseCase.saveBanner(
                        bannerEntity = BannerEntity(
                            mediaItem.id,
                            images.joinToString(", "),
                            trailerUrl,
                            response.series?.rating ?: "0",
                            response.series?.releaseDate ?: "",
                            response.series?.plot ?: "",
                            "",
                            response.series?.genre?.joinToString(", ") ?: "",
                            response.series?.tmdbId
                        )
                    )
                }

            }
        }
    }

    /**
     * Only mediaId, type and favourite reach the local save, and the save is flagged with true.
     * For favourite "0", the removal notice goes through the error channel first; any other value
     * saves without a message.
     */
    fun addRemoveFavourite(
        mediaId: Int,
        categoryId: String,
        type: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        favourite: String
    ) {
        viewModelScope.launch {
            if (favourite == "0")
                _errorFlow.send("Favorite has been removed successfully")
            favouritesUseCase.saveLocally(mediaId, type, favourite, true)
        }
    }

    /**
     * Built from the credentials store as instance + "/series/" + user + "/" + password + "/" +
     * streamUrl. For example, instance I, user U, password P and stream S give "I/series/U/P/S".
     */
    fun getEpisodeUrl(rowsModel: RowsModel): String {
        var url = ""
        url += userCredentialsUseCase.getInstanceUrl() + "/series/"
        url += userCredentialsUseCase.getUserName() + "/"
        url += userCredentialsUseCase.getPassWord() + "/" + rowsModel.streamUrl
        return url
    }
    /**
     * Returns the lite-mode setting stored in user settings.
     */
    fun getLiteMode(): Boolean{
        return userSettingsUseCase.getLiteMode()
    }


    /**
     * Reads the settings store, not the credentials store, and ends after the password with no
     * trailing slash, giving "I/series/U/P".
     */
    fun getEpisodeMediaUrl(): String {
        var mediaUrl = ""
        mediaUrl += userSettingsUseCase.getInstanceUrl() + "/series/"
        mediaUrl += userSettingsUseCase.getUserName() + "/"
        mediaUrl += userSettingsUseCase.getPassword()
        return mediaUrl
    }

}
