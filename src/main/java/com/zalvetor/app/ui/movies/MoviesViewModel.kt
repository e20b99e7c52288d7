/*
 * Loads saved movies from local storage into per-category rows, pages through one category at a
 * time for the filtered view, and fetches remote details that are written onto the focused item
 * and cached as a banner. Screens observe StateFlows for the grouped rows, the filtered list, the
 * unlocked categories and the loading flag, a replaying shared flow for the focused item, and a
 * channel-backed flow for one-off messages. The grouped load starts from init. Category paging
 * keeps its offset, page and category in fields, so one load runs at a time, which the job check
 * in getMoviesByCategory enforces. Plain fields hold screen state such as selection, last category
 * and tab flags, which outlive the screen's views.
 */
package com.zalvetor.app.ui.movies

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.movies.toRowModels
import com.zalvetor.app.data.remote.dto.toSubtitleMap
import com.zalvetor.app.data.remote.dto.response.movieDetails.Images
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase
import com.zalvetor.app.domain.usecases.MoviesCategoriesCrudUseCase
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Several use cases are public, so callers can reach them directly as well as through the methods
 * here.
 */
class MoviesViewModel @Inject constructor(
    private val getMoviesCategoriesUseCase: GetMoviesCategoriesUseCase,
    private val getMoviesStreamUseCase: GetMoviesStreamUseCase,
    val moviesCrudUseCase: MoviesCrudUseCase,
    val moviesCategoriesCrudUseCase: MoviesCategoriesCrudUseCase,
    val getMovieDetailsUseCase: GetMovieDetailsUseCase,
    val bannerDataCrudUseCase: BannerDataCrudUseCase,
    val getMediaTrailerUseCase: GetMediaTrailerUseCase,
    val favouritesUseCase: FavouritesUseCase,
    private val userSettingsUseCase: UserSettingsUseCase
) : ViewModel() {

    /**
     * Only resetSElectedPosition writes these two here; the screen reads and sets them to restore
     * focus.
     */
    var selectedRow = 0
    var selectedPosition = 0

    /**
     * Keys are category ids and values are that category's rows, in the order categories were
     * visited.
     */
    private var _latestMovies = MutableStateFlow<MutableMap<Int, List<RowsModel>>?>(mutableMapOf())
    val latestMovies = _latestMovies.asStateFlow()

    /**
     * Holds the running category load so getMoviesByCategory can drop new requests while it is
     * still active.
     */
    private var filteredMediaJob: Job? = null
    /**
     * Null is a distinct value that clearFilter sets briefly to force collectors to see a change.
     */
    private var _filteredMovies = MutableStateFlow<List<RowsModel>?>(mutableListOf())
    val filteredMovies = _filteredMovies.asStateFlow()

    private var _unlockedCategories = MutableStateFlow<List<CategoryEntity>?>(emptyList())
    val unlockedCategories = _unlockedCategories.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a new collector gets the latest
     * focused item at once.
     */
    private var _focusedMedia =
        MutableSharedFlow<RowsModel?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val focusedMedia = _focusedMedia.asSharedFlow()

    private var _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * Messages sent while nobody collects wait in the buffer, and each is delivered once to one
     * collector.
     */
    private var _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow = _errorFlow.receiveAsFlow()

    /**
     * Start index of the page currently shown for currentMovieCategory.
     */
    private var moviesOffset = 0
    var currentMovieCategory: Int? = null

    var isFirstRun: Boolean = true

    var layoutWidth = 0
    var moviesJob: Job? = null

    /**
     * Stored only so the screen can read them back later.
     */
    private var lastCategoryId: Int? = null
    private var lastCategoryPos = 0

    private var verticalEnabled: Boolean = true

    private var verticalTabSelected = true

    /**
     * Holds the last page returned and is rebuilt on every page turn.
     */
    private var filteredMoviesList = mutableListOf<RowsModel>()

    /**
     * Makes the first forward request for a category load offset 0 instead of advancing past it.
     */
    var firstFilter = true

    init {
        viewModelScope.launch {
            getAllSavedMoviesGroupedByCategory()
        }
    }

    suspend fun getAllSavedMoviesGroupedByCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            val movies = moviesCrudUseCase.invoke()
            // With no saved movies, the loading flag stays false and the rows flow is not touched.
            if (movies.isEmpty()) {
                _loadingFlow.value = false
                return@launch
            }

            _loadingFlow.value = true

            // The query reads only the unlocked categories, so movies in other categories never
            // reach the map.
            val categories = moviesCategoriesCrudUseCase.getAllUnLockedCategories()

           val groupedItems= mutableMapOf<Int, List<RowsModel>>()

            // Categories whose limited query yields no rows get no key, so every entry in the map
            // holds at least one row.
            categories.forEach { category ->
                val movies = moviesCrudUseCase.getLimitMoviesByCategory(category.categoryId)
                // For each value that toRowModels passes in, the lambda looks up a category name
                // through the categories use case.
                val rowItems = movies.toRowModels { moviesCategoriesCrudUseCase.getCategoryName(it.toInt()) }
                if (rowItems.isNotEmpty()) {
                    groupedItems[category.categoryId] = rowItems
                }
            }

            // The vertical list is left alone: the tab switch clears it itself, and the load started
            // with the view model would otherwise empty the category shown meanwhile.
            isFirstRun = false
            // Clearing the old map first makes it unequal to the new one, so the StateFlow emits
            // even when the contents are the same. Both run on the main thread, where the screen
            // reads the map it holds.
            withContext(Dispatchers.Main) {
                _latestMovies.value?.clear()
                _latestMovies.value = groupedItems.toMutableMap()
            }

            // Cleared only after the new map is published, so the screen sees loading end with the
            // rows in place.
            _loadingFlow.value = false

        }
    }

    /**
     * Runs the lookup on IO and returns null when the use case finds no movie.
     */
    suspend fun getMovieItem(id: Int): MovieEntity? {
        return withContext(Dispatchers.IO) {
            return@withContext moviesCrudUseCase.getMovieById(id)
        }
    }

    /**
     * Fills the given item in place from the cached banner. Images and genres are stored as ",
     * "-joined strings, the same form getMediaDetails writes, and are split back here. Returns
     * null when nothing is cached, so the caller can fetch details instead.
     */
    suspend fun getBannerDetails(mediaItem: RowsModel): RowsModel? {
        val banner = bannerDataCrudUseCase.getMediaBanner(mediaItem.id)
        if (banner != null) {
            mediaItem.picsUrls = banner.images.split(", ")
            mediaItem.trailerUrl = banner.trailer
            mediaItem.rating = banner.rating
            mediaItem.date = banner.year
            mediaItem.description = banner.plot
            mediaItem.runTime = banner.runTime
            mediaItem.genre = banner.genres.split(", ")
            return mediaItem
        } else {
            return null
        }
    }

    /**
     * Only items of type "movie" are handled. The details flow is read to its last emission, so
     * only the final result decides success or failure.
     */
    fun getMediaDetails(
        mediaItem: RowsModel, tempmac: String, tempuid: String, appname: String, device: String
    ) {
        viewModelScope.launch {

            if (mediaItem.type == "movie") {

                when (val result =
                    getMovieDetailsUseCase(
                        tempmac,
                        tempuid,
                        appname,
                        device,
                        mediaItem.type,
                        mediaItem.id.toString()
                    ).last()) {
                    is Result.Success -> {
                        val data = result.value!!
                        val mediaProps = data.movie_propeties
                        // A non-empty Images gallery wins, then a non-empty plain list, and
                        // otherwise the backdrop, cover and poster, each blank when missing.
                        val pics = when {
                            data.images is Images && !data.images.items.isNullOrEmpty() -> data.images.items

                            data.images is List<*> && data.images.isNotEmpty() -> data.images as List<String>

                            // no gallery in the details, use the poster images instead
                            else -> listOf(
                                mediaProps?.backdrop_path?.firstOrNull() ?: "",
                                mediaProps?.cover_big ?: "",
                                mediaProps?.movie_image ?: ""
                            )
                        }

                        var trailer = ""
                        // The trailer is looked up only when a tmdb id exists; a failed lookup
                        // leaves it as an empty string.
                        if (!data.tmdb_id.isNullOrEmpty()) {
                            val trailerResult = getMediaTrailerUseCase(
                                macAddress = tempmac,
                                uid = tempuid,
                                app = appname,
                                device = device,
                                imdbId = data.tmdb_id
                            )
                            if (trailerResult is Result.Success) {
                                trailer = trailerResult.value ?: ""
                            }
                        }
                        Log.e("trailer", "getMediaDetails: $trailer ")

                        // The item is changed before it is emitted, so collectors of focusedMedia
                        // get the filled fields.
                        mediaItem.apply {

                            picsUrls = pics!!

                            trailerUrl = trailer
                            rating = mediaProps?.rating ?: "0"
                            date = mediaProps?.releasedate ?: date
                            description = mediaProps?.plot ?: mediaProps?.description ?: ""
                            runTime = mediaProps?.duration ?: "0h"
                            genre = listOf(mediaProps?.genre ?: "")
                            durationInSec = mediaProps?.duration_secs?.toLong() ?: 0
                        }
                        _focusedMedia.tryEmit(mediaItem)

                        // Builds an image-to-name map. With duplicate images, associate keeps the
                        // last name, and null keys or values become empty strings.
                        val actor = mediaProps?.actors?.mapNotNull {
                            mapOf(it.image to it.name)
                        }?.flatMap {
                            it.entries
                        }?.associate {
                            it.key.orEmpty() to it.value.orEmpty()
                        }

                        // Subtitles are saved onto the stored movie; when none are returned, an
                        // empty map replaces the old ones.
                        val movie = getMovieItem(mediaItem.id)

                        movie?.subtitles =
                            data.subtitles?.toSubtitleMap()
                                ?: mutableMapOf()
                        movie?.let { moviesCrudUseCase.updateMovieDetails(it) }

                        // Images are joined with ", " so getBannerDetails can split them back into
                        // the same list.
                        bannerDataCrudUseCase.saveBanner(
                            BannerEntity(
                                mediaId = mediaItem.id,
                                images = pics!!.joinToString(", "),
                                trailer = trailer,
                                rating = mediaProps?.rating ?: "0",
                                year = mediaProps?.releasedate ?: "",
                                plot = mediaProps?.plot ?: (mediaProps?.description ?: ""),
                                runTime = mediaProps?.duration ?: "0h",
                                genres = mediaProps?.genre ?: "",
                                tmdb_id = data.tmdb_id,
                                durationInSec = mediaProps?.duration_secs?.toLong() ?: 0,
                                actors = actor ?: mutableMapOf(),
                                streamUrl = data.stream_url ?: ""
                            )
                        )

                    }

                    is Result.Failure -> _errorFlow.send(result.message!!)
                    else -> {}
                }


            }
        }
    }


    /**
     * Reads on IO and publishes the result; clearCategories sets this flow to null.
     */
    fun getAllUnLockedCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            _unlockedCategories.value = moviesCategoriesCrudUseCase.getAllUnLockedCategories()
        }
    }

    /**
     * Returns one page for the category. For example, with limit 100000 on a new category, the
     * first true call loads offset 0, and the next true call tries 100000; if that page is empty,
     * the offset goes back to 0 and the empty page is returned. A false call steps back one limit
     * unless already at 0. Null returns the cached page unchanged.
     */
    private suspend fun getFilteredMoviesPaginated(
        categoryId: Int,
        limit: Int,
        isNext: Boolean?
    ): List<RowsModel> {
        // A change of category drops the cached page and restarts paging from offset 0.
        if (currentMovieCategory == null || currentMovieCategory != categoryId) {
            filteredMoviesList.clear()
            moviesOffset = 0
            currentMovieCategory = categoryId

            firstFilter = true
        }
        Log.d("next", "getFilteredMoviesPaginated:$isNext ")
        Log.d("offSet", "getFilteredMoviesPaginated:$moviesOffset ")

        when (isNext) {

            true -> {
                if (firstFilter) {
                    moviesOffset = 0
                    firstFilter = false
                } else {
                    moviesOffset += limit
                }


                val nextMovies = moviesCrudUseCase.getMoviesByFilter(categoryId, limit, moviesOffset)
                if (nextMovies.isEmpty()) {
                    moviesOffset -= limit
                }
                Log.d("nextMovies", "getFilteredMoviesPaginated: ")
                filteredMoviesList.clear()
                filteredMoviesList.addAll(nextMovies)

                return filteredMoviesList.toList()
            }

            false -> {
                // Offsets only move in steps of limit from 0, so this guard keeps the offset from
                // going below zero.
                if (moviesOffset != 0) {
                    moviesOffset -= limit
                }

                val previousMovies =
                    moviesCrudUseCase.getMoviesByFilter(categoryId, limit, moviesOffset)
                filteredMoviesList.clear()
                filteredMoviesList.addAll(previousMovies)

                return filteredMoviesList.toList()
            }

            else -> {
                return filteredMoviesList.toList()
            }
        }
    }

    /**
     * Because next defaults to false, a plain call on a new category loads offset 0 and leaves
     * firstFilter set, so the following forward call also loads offset 0.
     */
    fun getMoviesByCategory(
        categoryId: Int,
        next: Boolean = false
    ) {
        Log.e("categoryId", "$categoryId")
        // A request made while a load is still active is dropped, not queued.
        if (filteredMediaJob != null && filteredMediaJob!!.isActive) return
        _loadingFlow.value = true

        filteredMediaJob = viewModelScope.launch(Dispatchers.IO) {
            val paginatedItems =
                getFilteredMoviesPaginated(categoryId, 100000, next).toMutableList()
            Log.e("categoryId", "$categoryId")
            Log.e("categoryId", "${paginatedItems.size}")

            currentMovieCategory = categoryId

            // "No Media" is sent only when nothing is shown and the page is empty. When a list is
            // shown and the new page is empty, the list is replaced with an empty one.
            if (_filteredMovies.value?.isEmpty() == true && paginatedItems.isEmpty()) {
                _errorFlow.send("No Media")
            } else if (paginatedItems.isNotEmpty()) {
                _filteredMovies.value = paginatedItems
            } else {
                _filteredMovies.value = mutableListOf()
            }
            _loadingFlow.value = false
            filteredMediaJob?.cancel()

        }
    }

    /**
     * Only mediaId, type and favourite are passed to local storage here; a value of "0" also sends
     * a removal message.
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
            if (favourite == "0") {
                _errorFlow.send("Favorite has been removed successfully")
            }
            favouritesUseCase.saveLocally(mediaId, type, favourite, false)
        }
    }

    /**
     * StateFlow skips equal values, so setting null first makes the empty list reach collectors
     * even when the list is already empty.
     */
    fun clearFilter() {
        _filteredMovies.value = null
        _filteredMovies.value = mutableListOf()
    }

    fun clearCategories() {
        _unlockedCategories.value = null
    }

    fun saveLastCategory(lastCategory: Int) {
        lastCategoryId = lastCategory
    }

    fun getLastCategory(): Int? {
        return lastCategoryId
    }

    fun saveLastCategoryPosition(lastCategory: Int) {
        lastCategoryPos = lastCategory
    }

    fun getLastCategoryPosition(): Int {
        return lastCategoryPos
    }

    fun saveVerticalState(state: Boolean) {
        verticalEnabled = state
    }

    fun getVerticalState(): Boolean {
        return verticalEnabled
    }

    /**
     * The copy is taken before the old map is cleared, so the old value differs from the new one
     * and the same rows are emitted again; the filtered list is also cleared.
     */
    suspend fun sendLatestMoviesAgain() {
        val map = _latestMovies.value?.toMutableMap()
        clearFilter()
        _latestMovies.value?.clear()

        _latestMovies.value = map
    }

    fun getISFirstRun(): Boolean {
        return isFirstRun
    }

    fun verticalSelected(): Boolean {
        return verticalTabSelected
    }

    fun saveVerticalSelected(selected: Boolean) {
        verticalTabSelected = selected
    }

    /**
     * Puts focus back on the first row and its first item.
     */
    fun resetSElectedPosition() {
        selectedPosition = 0
        selectedRow = 0
    }

    /**
     * These three pass straight through to the user settings.
     */
    fun getFireBaseUrl(): String {
        return userSettingsUseCase.getFireBaseUrl()
    }

    fun getRcImg(): String {
        return userSettingsUseCase.getRcQrImg()
    }

    fun getLiteMode(): Boolean {
        return userSettingsUseCase.getLiteMode()
    }

}
