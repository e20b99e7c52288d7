/*
 * Holds state for an IMDb details screen. It loads IMDb data for a title through imdbRepo, and it
 * loads the stored movie and similar stored movies from the local database. Callers set vodName
 * and type before getImdbData, and vodId before getMovieById, because these are force-unwrapped
 * and a null throws. getMovieById writes the movie's categoryId into moreLikeMovies, which
 * switchMap turns into similarItemsLiveData. Results reach the screen through uiState and the
 * public fields.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.ImdbRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImdbVM(private val imdbRepo: ImdbRepo,private val db:AppDao) :ViewModel() {
    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> get() = _uiState
    /**
     * Holds the last request so that getImdbData can skip launching a new one while it is still
     * active.
     */
    private lateinit var job: Job
    var vodName: String? = null
    var vodId: String? = null
    var type: String? = null
    var movieModel: MoviesModel? = null
    var imdbResponse: ImdbResponse? = null
 var isFav:Int? = null
    fun getImdbData() {
        if (NetworkUtils.isConnected()) {
            // The isInitialized check is needed because reading an unset lateinit throws, so the
            // first call launches directly.
            if (::job.isInitialized)
                if (job.isActive) return
            job = launchJob()
        } else
            _uiState.value = UiStates.NoConnection

    }

    val moreLikeMovies = MutableLiveData<String>()

    /**
     * Each new value of moreLikeMovies, which is a categoryId, triggers a new query, and switchMap
     * drops the previous source so observers see only the latest list.
     */
    val similarItemsLiveData: LiveData<List<MoviesModel>> =
        Transformations.switchMap(moreLikeMovies) { name: String ->
            imdbRepo.getSimilarStoredMovies(name)
        }

    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        // Dispatchers.Main keeps the _uiState.value assignments on the main thread, which LiveData
        // requires for setValue.
        return CoroutineScope(Dispatchers.Main).launch {
            when (val result = imdbRepo.getVodImdb(
                vodName!!,
                type!!
            )) {
                is DataResource.Success -> {
                    imdbResponse = result.value
                    // A response whose status is false becomes Empty, but imdbResponse is still
                    // stored.
                    if (result.value.status)
                        _uiState.value = UiStates.Success(imdbResponse)
                    else
                        _uiState.value = UiStates.Empty
                }
                is DataResource.Error -> _uiState.value =
                    UiStates.Error(MyApp.getInstance().getString(R.string.general_error))

            }
        }
    }

    fun getMovieById() {
        CoroutineScope(Dispatchers.Main).launch {
            // vodId must hold a numeric string or toInt throws. When no row is found, movieModel
            // is null and isFav and moreLikeMovies keep their old values.
            movieModel = db.getMovieById(vodId!!.toInt())
            movieModel?.let {
                isFav = it.favorite
                moreLikeMovies.value = it.categoryId
            }
        }

    }
}
