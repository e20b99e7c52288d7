/*
 * Backs a media player screen with subtitle, loading and error state exposed as read-only flows,
 * and saves playback progress. Subtitle choices come either from a remote search use case or from
 * the subtitles map stored on the local movie or episode record. getAvailableSubsLocally stores
 * that record in currentMedia, and downloadSub reads it later, so the local lookup has to finish
 * before a download can find anything. Playback positions are written back on the IO dispatcher,
 * and most other methods pass user settings straight through.
 */
package com.zalvetor.app.common.views.players

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.models.StreamError
import com.zalvetor.app.domain.models.Subtitles
import com.zalvetor.app.domain.usecases.ErrorsUseCase
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase
import com.zalvetor.app.domain.usecases.SubTitlesUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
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

class PlayBackViewModel @Inject constructor(
    private val subTitlesUseCase: SubTitlesUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
    private val moviesCrudUseCase: MoviesCrudUseCase,
    private val seriesDetailsUseCase: GetSeriesDetailsUseCase,
    private val database: CinemaDataBase,
    private val errorsUseCase: ErrorsUseCase
) : ViewModel() {
    /**
     * Cancelled at the start of each remote search, so an older, slower search can no longer
     * overwrite the newer result.
     */
    var subsJob: Job? = null
    /**
     * Holds the MovieEntity or EpisodeEntity found by the last local lookup, or null; downloadSub
     * casts any non-null value that is not a MovieEntity to EpisodeEntity.
     */
    var currentMedia: Any? = null
    private val _subtitles: MutableStateFlow<List<Subtitles>?> = MutableStateFlow(null)
    val subtitles = _subtitles.asStateFlow()

    private val _subtitleLink: MutableStateFlow<String> = MutableStateFlow("")
    val subtitleLink = _subtitleLink.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * Buffered so that messages sent while nothing collects are kept; receiveAsFlow hands each
     * message to just one collector, once.
     */
    private val _errorFlow: Channel<String> = Channel(Channel.BUFFERED)
    val errorFlow: Flow<String> = _errorFlow.receiveAsFlow()

    fun getAvailableSubs(
        macAddress: String,
        uid: String,
        device: String,
        mediaName: String,
        lang: String,
        app: String
    ) {
        subsJob?.cancel()
        subsJob = viewModelScope.launch {
            _loadingFlow.value = true
            when (val response =
                subTitlesUseCase.subTitleSearch(
                    macAddress,
                    uid,
                    device,
                    mediaName,
                    lang,
                    app
                )) {
                is Result.Success -> {
                    _loadingFlow.value = false

                    // An empty result only sends an error and leaves the previous subtitle list in
                    // place.
                    if ((response.value as List<Subtitles>).isEmpty()) {
                        _errorFlow.send("No Available Subtitles")
                    } else {
                        // Resetting to empty first means a list equal to the previous one still
                        // counts as a change of value, although a slow collector may only see the
                        // final list.
                        _subtitles.value = emptyList()
                        _subtitles.value = response.value as List<Subtitles>
                    }
                }

                is Result.Failure -> {
                    _loadingFlow.value = false
                    // Throws if a failure arrives with a null message.
                    _errorFlow.send(response.message!!)

                }

                is Result.Loading -> {
                }
            }
        }
    }


    fun getAvailableSubsLocally(mediaType: String, mediaId: Int, lang: String) {
        // Clears the list right away, before the database lookup has finished.
        _subtitles.value = emptyList()
        viewModelScope.launch {

            // Any mediaType other than "movie" is looked up as an episode.
            val subs = if (mediaType == "movie") {
                val result = moviesCrudUseCase.getMovieById(mediaId)
                currentMedia = result
                result?.subtitles
            } else {
                val result = getEpisode(mediaId)
                currentMedia = result
                result?.subtitles
            }
            val mList = mutableListOf<Subtitles>()
            subs?.values?.forEach {
                it.forEachIndexed { index, s ->
                    val st = s.indexOf("[") + 1
                    val ed = s.indexOf(",", st)
                    val subLink = s.substring(startIndex = st, endIndex = ed)
                    // The index restarts at 0 for each map entry, so ids repeat across languages.
                    mList.add(Subtitles(s.substringAfter(","), index, subLink))
                }
            }
            // The error is sent, but the empty list is still published.
            if (mList.isEmpty()){
                _errorFlow.send("No Available Subtitles")
            }
            _subtitles.value = mList

        }
    }

    fun downloadSub(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        id: String,
        lang: String
    ) {
        viewModelScope.launch {
            // Resolves the stored subtitle strings for the lang key, then returns the title of the
            // entry whose index equals id, or "" when there is no match or no media. For example,
            // id "1" picks the second string. id.toInt() throws on non-numeric text.
            _subtitleLink.value = run {
                val subs =
                    (if (currentMedia == null) null else if (currentMedia is MovieEntity) (currentMedia as MovieEntity).subtitles?.filter { it.key == lang } else (currentMedia as EpisodeEntity).subtitles?.filter {
                        it.key == lang
                    })
                val mList = mutableListOf<Subtitles>()
                subs?.values?.forEach {
                    it.forEachIndexed { index, s ->
                        val st = s.indexOf("[") + 1
                        val ed = s.indexOf(",", st)
                        val subLink = s.substring(startIndex = st, endIndex = ed)
                        // Unlike the local listing, the first argument here is the text before the
                        // first comma.
                        mList.add(Subtitles(s.substringBefore(","), index, subLink))
                    }
                }
                mList.filter { subtitle -> subtitle.id == id.toInt() }
                    .getOrNull(0)?.title ?: ""
            }
        }
    }

    fun getSubtitleTextColor() = userSettingsUseCase.getSubTitleFontColor()
    fun getSubtitleTextSize() = userSettingsUseCase.getSubTitleFontSize()
    fun getSubtitleBackGround() = userSettingsUseCase.getSubTitleBackGround()

    fun updateMediaTiming(
        type: String,
        mediaFullTime: Long,
        pausedTime: Long,
        mediaId: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Types other than "movie" and "series" are ignored.
            if (type == "movie") {
                val movie =
                    moviesCrudUseCase.getMovieById(mediaId)

                movie?.let {
                    // Read-modify-write: the loaded entity is changed in place, then saved whole.
                    movie.fullTime = mediaFullTime
                    movie.playerTime = pausedTime
                    moviesCrudUseCase.updateMovieDetails(movie)
                }
            } else if (type == "series") {
                seriesDetailsUseCase.updateEpisodeState(mediaFullTime, pausedTime, mediaId)
            }
        }
    }

    suspend fun getEpisode(id: Int): EpisodeEntity? {
        return withContext(Dispatchers.IO) {
            seriesDetailsUseCase.getEpisode(id)
        }
    }

    suspend fun getEpisodesBySeriesId(seriesId: Int): List<EpisodeEntity> {
        return withContext(Dispatchers.IO) {
            // Orders by season, then by episode, so (1,10) comes before (2,1).
            database.seriesDao.getEpisodesBySeriesId(seriesId)
                .sortedWith(compareBy({ episodeEntity -> episodeEntity.seasonNum }, { episodeEntity -> episodeEntity.episodeNum }))
        }
    }

    fun getAutoPlayState() = userSettingsUseCase.getAutoPLayState()
    fun getRcState() = userSettingsUseCase.getRcState()
    fun getRcImg() = userSettingsUseCase.getRcQrImg()
    fun getFireBaseUrl() = userSettingsUseCase.getFireBaseUrl()
    fun getLiteMode() = userSettingsUseCase.getLiteMode()

    fun addError(error: StreamError) {
        errorsUseCase.addError(error)
    }

    /**
     * Builds the base URL from the instance URL, user name and password as path segments.
     */
    fun getEpisodeMediaUrl() =
        "${userSettingsUseCase.getInstanceUrl()}/series/${userSettingsUseCase.getUserName()}/${userSettingsUseCase.getPassword()}"
}
