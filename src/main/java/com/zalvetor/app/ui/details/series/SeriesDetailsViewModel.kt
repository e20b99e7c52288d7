/*
 * Backs the series details screen by resolving a series, showing any cached banner data, and then
 * loading remote details on the IO dispatcher. The remote details are merged into the series
 * entity and published to `seriesDetails`, and the entity and a banner row are both persisted.
 * Season numbers and per-season episodes are exposed as state flows fed by use-case flows. Error
 * and notice strings go through a buffered channel. Each new episodes request cancels the previous
 * collection, so only the latest season writes `episodes`.
 */
package com.zalvetor.app.ui.details.series

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.lastUpdate.toSeriesEntity
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.data.remote.dto.response.movieDetails.Images
import com.zalvetor.app.data.remote.dto.response.seriesDetails.EpisodeResponse
import com.zalvetor.app.data.remote.dto.response.seriesDetails.Seasons
import com.zalvetor.app.data.remote.dto.response.seriesDetails.toEpisodes
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import com.zalvetor.app.ui.details.series.model.SeriesDetailsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SeriesDetailsViewModel @Inject constructor(
    private val seriesDetailsUseCase: GetSeriesDetailsUseCase,
    private val seriesCrudUseCase: SeriesCrudUseCase,
    private val lastUpdatesCrudUseCase: LastUpdatesCrudUseCase,
    private val favouritesUseCase: FavouritesUseCase,
    private val bannerDataCrudUseCase: BannerDataCrudUseCase,
    private val mediaTrailerUseCase: GetMediaTrailerUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
) : ViewModel() {

    /**
     * Stays null until either `getLocalSeriesDetails` finds a cached banner or a remote fetch
     * succeeds.
     */
    private val _seriesDetails = MutableStateFlow<SeriesDetailsModel?>(null)
    val seriesDetails: StateFlow<SeriesDetailsModel?> = _seriesDetails.asStateFlow()

    private val _availableSeasons = MutableStateFlow<List<Int>>(emptyList())
    val availableSeasons: StateFlow<List<Int>> = _availableSeasons.asStateFlow()

    /**
     * `getEpisodesBySeason` sets this to null and then to an empty list before collecting, so
     * observers briefly see both values.
     */
    private val _episodes = MutableStateFlow<List<EpisodeEntity>?>(emptyList())
    val episodes: StateFlow<List<EpisodeEntity>?> = _episodes.asStateFlow()

    private var favouritesJob: Job? = null
    var episodesJob: Job? = null
    /**
     * Starts true and is cleared when a cached banner is found or when a remote fetch ends in
     * success or failure; a final `Loading` result leaves it true.
     */
    private val _loadingFlow = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    val liteMode: Boolean
        get() = userSettingsUseCase.getLiteMode()


    /**
     * `receiveAsFlow` hands each message to a single collector and does not replay it, so a
     * message sent while nobody collects waits in the buffer.
     */
    private val _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow: Flow<String> = _errorFlow.receiveAsFlow()

    var currentSeries: SeriesEntity? = null
    var selectedSeason: Int = 0
    var selectedPosition = 0


    /**
     * The series table is checked first, then the last-updates entry of type "series" is
     * converted; `currentSeries` is overwritten either way, including with null when neither
     * exists.
     */
    suspend fun getSeriesItem(id: Int): SeriesEntity? = withContext(Dispatchers.IO) {
        var series: SeriesEntity? = seriesCrudUseCase.getSeriesById(id)
        if (series != null) {
            currentSeries = series
        } else {
            val lastUpdate = lastUpdatesCrudUseCase.getMediaById(id, "series")
            series = lastUpdate?.toSeriesEntity()
            currentSeries = series
        }

        series
    }

    suspend fun getLocalSeriesDetails(
        seriesId: Int, seriesEntity: SeriesEntity?
    ): SeriesDetailsModel? = withContext(Dispatchers.IO) {
        // Returns null when no banner is cached, leaving loading true; when a banner exists,
        // `seriesEntity` must be non-null. Genres and images were stored joined with ", ", so
        // "Drama, Crime" splits back into two genres.
        bannerDataCrudUseCase.getMediaBanner(seriesId)?.let {
            _loadingFlow.value = false
            SeriesDetailsModel(
                date = it.year,
                genre = it.genres.split(", "),
                id = seriesId,
                rating = it.rating,
                displayName = seriesEntity!!.name,
                mediaIcon = seriesEntity.cover,
                picsUrls = it.images.split(", "),
                trailerUrl = it.trailer,
                description = it.plot,
                actors = it.actors
            )
        }
    }

    fun getSeriesDetails(
        seriesId: Int,
        tempmac: String,
        tempuid: String,
        appname: String,
        device: String,
        seriesEntity: SeriesEntity
    )
    {
        viewModelScope.launch(Dispatchers.IO) {
            // `last()` suspends until the use-case flow completes and keeps only its final
            // emission, so intermediate `Loading` values are skipped.
            val result = seriesDetailsUseCase.invoke(
                tempmac,
                tempuid,
                appname,
                device,
                "series",
                seriesId.toString()
            ).last()

            when (result) {
                is Result.Success -> {
                    val seriesDetails = result.value
                    // Episodes are saved before the model is built, so they are stored even if a
                    // later step fails.
                    saveEpisodes(seriesDetails.seasons)
                    val details = seriesDetails.series
                    // Prefer non-empty image items, then a non-empty image list, else poster and cover
                    val images = details?.images.let {
                        // If neither form yields images, or `images` is null, it falls back to
                        // poster and cover. For example, poster null and cover "c.jpg" gives ["",
                        // "c.jpg"], so `images` is never null at the `!!` below.
                        when {
                            (it is Images) && !it.items.isNullOrEmpty() -> it.items
                            (it is List<*>) && it.isNotEmpty() -> it as List<String>
                            else -> null
                        }
                            ?: listOf(
                                details?.posterImage?.toString() ?: "",
                                details?.coverBig
                                    ?: ""
                            )
                    }


                    // Null when `tmdbId` is null; "" when it is empty or the trailer lookup does
                    // not succeed. The later `?: ""` turns null into "".
                    val trailerCode = details?.tmdbId?.let {
                        if (it.isNotEmpty())
                            when (val trlResult = mediaTrailerUseCase(tempmac, tempuid, appname, device, it)) {
                            is Result.Success -> trlResult.value
                            is Result.Failure -> ""
                            is Result.Loading -> ""
                        }
                        else
                            ""
                    }
                    // Keyed by image URL, so actors sharing an image, including all actors without
                    // one (key ""), collapse to the last name seen.
                    val actorsMap = mutableMapOf<String, String>()
                    details?.actors?.forEach { actor ->
                        actorsMap[actor?.image ?: ""] = actor?.name ?: ""
                    }
                    val rating = (details?.rating ?: "0")
                    // Falls back to the year already held on the entity when the response has no
                    // release date.
                    val releaseDate = details?.releaseDate ?: seriesEntity.year
                    val plot = (details?.plot ?: "")
                    val genre = details?.genre?.filterNotNull() ?: listOf()
                    val successDetails = SeriesDetailsModel(
                        date = releaseDate,
                        genre =genre,
                        id = seriesId,
                        rating = rating,
                        displayName = seriesEntity.name,
                        mediaIcon = seriesEntity.cover,
                        picsUrls = images!!,
                        trailerUrl = trailerCode ?: "",
                        description = plot,
                        actors = actorsMap
                    )
                    // The caller's entity is mutated in place and then persisted after the new
                    // model is published.
                    seriesEntity.rating=rating
                    seriesEntity.year=releaseDate
                    seriesEntity.plot=plot
                    _seriesDetails.value =successDetails
                    seriesCrudUseCase.updateSeries(seriesEntity)

                    // Lists are joined with ", " so `getLocalSeriesDetails` can split them back on
                    // a later visit; loading is cleared only after both saves.
                    val banner = BannerEntity(
                        seriesId,
                        images = images.joinToString(", "),
                        trailer = trailerCode ?: "",
                        rating = rating,
                        year = releaseDate,
                        plot = plot,
                        runTime = "",
                        genres = genre.joinToString(", "),
                        actors = actorsMap,
                        tmdb_id = details?.tmdbId ?: ""
                    )
                    bannerDataCrudUseCase.saveBanner(banner)
                    _loadingFlow.value = false
                }

                is Result.Failure -> {
                    // A failure must carry a non-null message, since it is forwarded to
                    // `errorFlow` with `!!`.
                    Log.e("detailsResult", result.message.toString())
                    _errorFlow.send(result.message!!)
                    _loadingFlow.value = false
                }

                is Result.Loading -> {}
            }
        }
    }

    private suspend fun saveEpisodes(seasons: Seasons?) {
        // Returns early for null seasons; otherwise every declared field of the seasons object
        // whose declared type is `java.util.List` is read by reflection as an episode list and
        // saved, one save per field.
        val seasonClass = seasons?.javaClass ?: return
        for (field in seasonClass.declaredFields) {
            if (field.type == MutableList::class.java) {
                field.isAccessible = true
                val episodes = field.get(seasons) as List<EpisodeResponse>?
                seriesDetailsUseCase.saveEpisodes(episodes.toEpisodes())
            }
        }
    }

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
        // An earlier favourite job still running is cancelled, so rapid toggles leave only the
        // latest launch active.
        favouritesJob?.cancel()
        favouritesJob = viewModelScope
            .launch {
                // Only a removal ("0") emits a notice; every call saves the flag locally with
                // `false` as the last argument.
                if (favourite == "0") _errorFlow.send("Favorite has been removed successfully")
                favouritesUseCase.saveLocally(mediaId, type, favourite, false)
            }
    }

    fun getSeasonsDetails(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val seasons = seriesDetailsUseCase.getAvailableSeasons(id)
            Log.e("seasons", "getSeasonsDetails: $seasons ")
            // This inner launch runs on the main dispatcher and keeps collecting for the
            // ViewModel's lifetime, and each call adds another collector.
            viewModelScope.launch {
                seriesDetailsUseCase.getAvailableSeasons(id).collect {
                    _availableSeasons.value = it
                }
            }
        }
    }


    fun getEpisodesBySeason(seasonNum: Int, seriesId: Int?) {
        // Cancelling the previous job stops the old season's collection, so its late emissions
        // cannot overwrite the newly selected season; `seriesId` must be non-null.
        episodesJob?.cancel()
        episodesJob = viewModelScope.launch(Dispatchers.IO) {
            _episodes.value = null
            _episodes.value = emptyList()
            Log.e("", "getEpisodesBySeason: $seasonNum    $seriesId")
            seriesDetailsUseCase.geEpisodesBySeason(seriesId!!, seasonNum)
                .collect { episodes ->
                    _episodes.value = episodes
                }
        }
    }

    /**
     * A null category is passed as "", and a null result becomes an empty list.
     */
    suspend fun getSuggestions(categoryId: String?, withMostWatched: Boolean): List<RowsModel> {
        return seriesCrudUseCase.getSuggestions(categoryId?:"").orEmpty()
    }

    /**
     * Read on each access from the current settings, giving instance URL + "/series/" + user name
     * + "/" + password.
     */
    val episodeMediaUrl: String
        get() = "${userSettingsUseCase.getInstanceUrl()}/series/${userSettingsUseCase.getUserName()}/${userSettingsUseCase.getPassword()}"
}
