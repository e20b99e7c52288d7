/*
 * Holds the data behind a movie details screen. getMoviesInfo fetches the movie's info over the
 * network and reads its stored row from AppDao in parallel, and whichever finishes second sets
 * similarTrigger so similar stored movies load. Subtitle search results come from paged
 * SubtitlePagingSource instances, and a single subtitle file is fetched by id. Loading, success,
 * empty, error and offline states are published through uiState and subtitleuistate.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.newSubtitle.Data
import com.zalveTor.app.data.model.newSubtitle.Result
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponse
import com.zalveTor.app.data.model.vodInfo.MoviesInfoResponse
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.paging.SubtitlePagingSource
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.MoviesInfoRepo
import com.zalveTor.app.repository.SubtitleRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MoviesDetailsViewModel(
    private val repository: MoviesInfoRepo,
    private val subtitleRepository: SubtitleRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {
    private val _languages = MutableLiveData<LanguagesResponse>()
    private val _uiState = MutableLiveData<UiStates>()
    private val _subtitleuiState = MutableLiveData<UiStates>()
    val languages: LiveData<LanguagesResponse>
        get() = _languages
    val uiState: LiveData<UiStates>
        get() = _uiState
    val subtitleuistate: LiveData<UiStates>
        get() = _subtitleuiState
    /**
     * Holds the running info request, so getMoviesInfo can skip a call while a fetch is still
     * active.
     */
    private var job: Job? = null
    /**
     * Must be set before getMoviesInfo or getMovieById. A null value throws at the !! and a
     * non-numeric value throws at toInt.
     */
    var vodId: String? = null
    var isFav: Int? = null
    var movieModel: MoviesModel? = null
    var vodInfo: MoviesInfoResponse? = null
    var vodName: String? = null
    var subtitleInfo: Data? = null

    val similarTrigger = MutableLiveData<String>()
    /**
     * switchMap observes only the list for the latest category id posted to similarTrigger.
     * Posting a new id drops the previous source.
     */
    val similarItemsLiveData: LiveData<List<MoviesModel>> =
        Transformations.switchMap(similarTrigger) { query ->
            repository.getSimilarStoredMovies(query)
        }

    var subtitleFile: String? = null
    var subtitleFileId: String? = null
    var subtitleLang: String? = null
    var isOpened: Boolean = false


    fun getMoviesInfo() {
        if (NetworkUtils.isConnected()) {
            // An early return here also skips getMovieById, so a repeated tap during loading does
            // not start a second database read either.
            if (job?.isActive == true) return
            job = launchJob()
            getMovieById()
        } else {
            _uiState.value = UiStates.NoConnection
        }
    }

    /**
     * Each call builds a new Pager. cachedIn keeps loaded pages for collectors of the returned
     * flow. With pageSize 20 and maxSize 100, at most five pages of results are held. A null
     * vodName is sent as the text "null".
     */
    fun getMySubtitles(lang: String): Flow<PagingData<Result>> =
        Pager(config = PagingConfig(
            pageSize = 20,
            maxSize = 100
        ),
            pagingSourceFactory = {
                SubtitlePagingSource(
                    subtitleRepository,
                    vodName.toString(),
                    "movie",
                    0,
                    0,
                    lang
                )
            }
        ).flow.cachedIn(viewModelScope)

    /**
     * Same query as getMySubtitles, but with the language fixed to "ar" and without cachedIn.
     */
    fun getSubtitles(): LiveData<PagingData<Result>> =
        Pager(config = PagingConfig(
            pageSize = 20,
            maxSize = 100
        ),
            pagingSourceFactory = {
                SubtitlePagingSource(
                    subtitleRepository,
                    vodName.toString(),
                    "movie",
                    0,
                    0,
                    "ar"
                )
            }
        ).liveData

    fun getSubtitle() {
        if (NetworkUtils.isConnected()) {
            getSubtitles()
            // The download runs only once subtitleFileId has been set.
            if (subtitleFileId != null)
                launchSubtitleJob()
        } else
            _subtitleuiState.value = UiStates.NoConnection
    }


    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        return viewModelScope.launch {
            // Both error cases share one message, whatever the cause.
            when (val response = repository.getVodInfo(vodId!!)) {
                is DataResource.Success -> {
                    vodInfo = response.value
                    if (vodInfo != null) {
                        // Similar movies load once both the info response and movieModel's
                        // categoryId are available, whichever arrives last.
                        movieModel?.categoryId?.let { similarTrigger.value = it }
                        _uiState.value = UiStates.Success(vodInfo)
                    } else
                        _uiState.value = UiStates.Empty
                }
                is DataResource.Error -> {
                    _uiState.value = UiStates.Error(MyApp.instance.getString(R.string.connection_error))
                }
            }
        }
    }


    private fun launchSubtitleJob(): Job {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        _subtitleuiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            // subtitleFile is stored before Success is posted, so observers can read either field.
            subtitleFile = subtitleRepository.getSingleSubtitle(subtitleFileId!!)
            _subtitleuiState.value = UiStates.Success(subtitleFile)
        }
    }


    /**
     * Returns the file directly and publishes no UI state.
     */
    suspend fun getSingleSubtitlefile(file_id: String) : String{
        return subtitleRepository.getSingleSubtitle(file_id)
    }

    fun setMovieFavourite(id: Int, isFavourite: Int) {
        // The local row is updated before the remote call is made, so the stored favourite changes
        // even if the remote call fails afterwards.
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMoviesFav(id, isFavourite)
            homeRepo.setFavourites("movie", isFavourite, id.toString())
        }

    }

    fun getMovieById() {
        CoroutineScope(Dispatchers.Main).launch {
            movieModel = db.getMovieById(vodId!!.toInt())
            movieModel?.let { isFav = it.favorite }
            if (vodInfo != null) movieModel?.categoryId?.let { similarTrigger.value = it }
        }
    }

    fun getSingleSubtitle() {

    }

}
