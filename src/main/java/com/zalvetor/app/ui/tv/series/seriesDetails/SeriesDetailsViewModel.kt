/*
 * Holds the state of a series details screen and loads its data from local storage and
 * repositories. Series info is fetched by launchJob into uiState, behind a connectivity check and
 * a guard that allows only one active fetch. Seasons, episodes and similar series are LiveData
 * chains that start when a value is set on their trigger. getSeriesById reads the local record and
 * then sets seeriesTrigger to its category id, which starts the similar-series query. Subtitle
 * paging reads seriesName, seasonNum and episodeNum, so these must be set before a paging source
 * is created.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.newSubtitle.Data
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponse
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfoResponse
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.paging.SubtitlePagingSource
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SeriesInfoRepo
import com.zalveTor.app.repository.SeriesRepo
import com.zalveTor.app.repository.SubtitleRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SeriesDetailsViewModel(
    private val repository: SeriesInfoRepo,
    private val seriesRepo: SeriesRepo,
    private val homeRepo: HomeRepo,
    private val subtitleRepository: SubtitleRepo,
    private val db: AppDao
) :
    ViewModel() {
    private var job: Job? = null
    val seeriesTrigger = MutableLiveData<String>()
    /**
     * Nothing loads until seeriesTrigger gets a value, and each new id replaces the previous
     * source through switchMap.
     */
    val storedSeriesLiveData = seeriesTrigger.switchMap { id ->
        seriesRepo.getStoredSmilairSeries(id)
    }
    var isFav: Int? = null
    var seriesInfo: SeriesInfoResponse? = null
    var seriesModel: SeriesModel? = null
    var seasonNum = 1
    var episodeNum = 1
    var seriesName: String = ""
    var seriesId: String? = null
    var isOpened: Boolean = false
    var subtitleFileId: String? = null
    var subtitleInfo: Data? = null
    var subtitleLang: String? = null
    var subtitleFile: String? = null;
    private val _languages: MutableLiveData<LanguagesResponse> = MutableLiveData()
    val languages: LiveData<LanguagesResponse> = _languages

    fun getSingleSubtitle() {
        // The job starts only when subtitleFile already holds a value, and it overwrites
        // subtitleFile with the repository result for subtitleFileId.
        if (subtitleFile != null)
            launchSingleSubtitleJob()
    }

    /**
     * Suspends and returns the result to the caller without changing subtitleFile.
     */
    suspend fun getSingleSubtitlefile(file_id: String): String? {
        return subtitleRepository.getSingleSubtitle(file_id)
    }

    private fun launchSingleSubtitleJob() = CoroutineScope(Dispatchers.Main).launch {
        val response = subtitleRepository.getSingleSubtitle(subtitleFileId!!)
        subtitleFile = response
    }

    /**
     * Each call builds a new Pager with pages of 20 and at most 100 items held. The factory reads
     * the fields again for every new paging source, so changes take effect on the next refresh.
     */
    fun getMySubtitles(lang: String) = Pager(
        config = PagingConfig(
            pageSize = 20,
            maxSize = 100,

            ),
        pagingSourceFactory = {
            SubtitlePagingSource(
                subtitleRepository,
                seriesName,
                "episode",
                seasonNum,
                episodeNum,
                lang
            )
        }
    ).flow

    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> = _uiState
    fun getSeriesInfo_2() {
        if (NetworkUtils.isConnected()) {
            // If a fetch is still running, a repeated call is ignored.
            if (job?.isActive == true) return
            job = launchJob()
        } else _uiState.value = UiStates.NoConnection
    }

    val seasonsTrigger = MutableLiveData<String>()
    var seasonList = seasonsTrigger.switchMap { id ->
        repository.getSeriesSeasons(id)
    }
    val episodesTrigger = MutableLiveData<Int>()
    /**
     * seasonsTrigger must be set before episodesTrigger, because value!! throws when it is null.
     * For example, series id "7" with season 2 queries episodes of season 2 of that series.
     */
    var episodesList = episodesTrigger.switchMap { seasonnum ->
        repository.getSeasonEpisodes(seasonsTrigger.value!!, seasonnum)
    }

    private fun launchJob() = run {
        // Loading is set synchronously before the coroutine starts, so observers see it at once.
        _uiState.value = UiStates.Loading
        CoroutineScope(Dispatchers.Main).launch {
            // seriesId must be set. A Success with a null value becomes Empty, and an Error
            // becomes a localized connection message.
            when (val channelsResponse = repository.getSeriesInfo(seriesId!!)) {
                is DataResource.Success -> {
                    seriesInfo = channelsResponse.value
                    if (seriesInfo != null)
                        _uiState.value =
                            UiStates.Success(seriesInfo)
                    else _uiState.value = UiStates.Empty
                }

                is DataResource.Error -> _uiState.value =
                    UiStates.Error(MyApp.instance.getString(R.string.connection_error))
            }

        }
    }

    fun setSeriesFavourite(id: Int, isFavourite: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // The local row is updated first and the remote call follows, with the id sent as a
            // string.
            db.updateSeriesFav(id, isFavourite)
            homeRepo.setFavourites(
                sectionName = "series",
                isFavourite = isFavourite,
                id = id.toString()
            )
        }
    }

    fun getSeriesById() {
        CoroutineScope(Dispatchers.Main).launch {
            // seriesId must parse as an Int. If no record is found, isFav and seeriesTrigger stay
            // unchanged.
            seriesModel = db.getSeriesById(seriesId!!.toInt())
            if (seriesModel != null) {
                isFav = seriesModel!!.favorite
                seeriesTrigger.value = seriesModel!!.categoryId
            }
        }
    }
}
