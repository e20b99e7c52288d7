/*
 * Backs the series screen: it builds rows of saved series grouped by category, pages through one
 * category in fixed batches, and fills in details for the focused item. Results reach the UI
 * through state flows (grouped rows, filtered page, unlocked categories, loading flag), a
 * replaying shared flow for the focused item, and a channel for one-off messages. Focused-item
 * details come from the remote use cases and are cached as a banner record, which getBannerDetails
 * reads back later without a network call. The plain fields keep UI state such as the last
 * category, scroll position and tab choice across screen changes.
 */
package com.zalvetor.app.ui.series

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.series.seriesToRowModels
import com.zalvetor.app.data.remote.dto.response.movieDetails.Images
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase
import com.zalvetor.app.domain.usecases.SeriesCategoriesCrudUseCase
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase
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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow

class SeriesViewModel @Inject constructor(
    private val seriesStreamUseCase: GetSeriesStreamUseCase,
    private val seriesCategoriesUseCase: GetSeriesCategoriesUseCase,
    private val seriesCrudUseCase: SeriesCrudUseCase,
    private val seriesCategoriesCrudUseCase: SeriesCategoriesCrudUseCase,
    private val getSeriesDetailsUseCase: GetSeriesDetailsUseCase,
    private val bannerDataCrudUseCase: BannerDataCrudUseCase,
    private val getMediaTrailerUseCase: GetMediaTrailerUseCase,
    private val favouritesUseCase: FavouritesUseCase,
    private val userSettingsUseCase: UserSettingsUseCase
) : ViewModel() {
    /**
     * Keys are category ids and values are that category's rows. The map is mutable, but changing
     * it in place emits nothing, so every update assigns a new map.
     */
    private val _latestSeries: MutableStateFlow<MutableMap<Int, List<RowsModel>>> =
        MutableStateFlow(mutableMapOf())

    val latestSeries: StateFlow<Map<Int, List<RowsModel>>> =
        _latestSeries.asStateFlow()

    /**
     * Nullable so that clearFilter can pass through null and make a new empty list differ from the
     * previous value.
     */
    private val _filteredSeries: MutableStateFlow<List<RowsModel>?> =
        MutableStateFlow(mutableListOf())

    val filteredSeries: StateFlow<List<RowsModel>?> =
        _filteredSeries.asStateFlow()

    /**
     * Starts empty and becomes null only through clearCategories.
     */
    private val _unlockedCategories: MutableStateFlow<List<CategoryEntity>?> =
        MutableStateFlow(emptyList())

    val unlockedCategories: StateFlow<List<CategoryEntity>?> =
        _unlockedCategories.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of space, and a new collector
     * gets the last focused item at once.
     */
    private val _focusedMedia: MutableSharedFlow<RowsModel?> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val focusedMedia: SharedFlow<RowsModel?> =
        _focusedMedia.asSharedFlow()

    private val _loadingFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> =
        _loadingFlow.asStateFlow()

    /**
     * Buffered, and each message goes to a single collector, so toasts such as "No Media" are not
     * replayed after rotation or resubscription.
     */
    private val _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow = _errorFlow.receiveAsFlow()

    var seriesJob : Job? = null

    /**
     * Holds the running page load so that getSeriesByCategory can ignore calls while a load is
     * still active.
     */
    private var filteredMediaJob : Job? = null

    private var verticalEnabled :Boolean = true
    /**
     * A value of 0 or null is reported as no saved category by getLastCategory.
     */
    private var lastCategoryId: Int? = null
    private var lastCategoryPos: Int = 0
    var isFirstRun: Boolean = true
    private var verticalTabSelected: Boolean = true
    var selectedPosition: Int = 0
    var selectedRow: Int = 0

    var layoutWidth: Int = 0

    /**
     * The grouped rows load once, when the ViewModel is created.
     */
    init {
        viewModelScope.launch {
            getAllSavedSeriesGroupedByCategory()
        }
    }

    /**
     * Reads everything on the IO dispatcher and builds one row list per category. The map is
     * published only if at least one series is saved, so with an empty store the previous rows and
     * isFirstRun stay unchanged.
     */
    suspend fun getAllSavedSeriesGroupedByCategory() {
        withContext(Dispatchers.IO) {
            val seriesList = seriesCrudUseCase.getAllSaved()
            val allCategories = seriesCrudUseCase.getSeriesCategories()
            val groupedSeries = mutableMapOf<Int, List<RowsModel>>()
            // map is used only for its side effects and its result is discarded; a null category
            // list leaves groupedSeries empty.
            allCategories?.map { category ->
                val series = seriesCrudUseCase.getSeriesByCategory(categoryId = category.categoryId)
                val groupedRows = series.orEmpty().seriesToRowModels (
                    getName = { categoryId ->
                        seriesCategoriesCrudUseCase.getName(categoryId.toInt())
                    }
                )
                // Categories with no rows get no key, so the UI never receives an empty row.
                if (groupedRows.isNotEmpty()) groupedSeries.put(category.categoryId, (groupedRows))
            }


            if (!seriesList.isNullOrEmpty()) {
                _loadingFlow.value = true
                // isFirstRun changes only when there is something to show. The vertical list is left
                // alone: the tab switch clears it itself, and the load started by init would
                // otherwise empty the category shown meanwhile.
                isFirstRun = false
                // Clearing the held map first makes the flow compare the new map against an empty
                // one. An identical reload therefore still emits, as long as groupedSeries has
                // entries.
                _latestSeries.value.clear()
                _latestSeries.value = groupedSeries.toMutableMap()
            }
            _loadingFlow.value = false

        }
    }

    /**
     * Rebuilds details from the cached banner only and returns null when none is stored. It fills
     * the passed item in place and returns that same object. The ", " splits mirror the joins in
     * saveBanner below, e.g. "a.jpg, b.jpg" becomes ["a.jpg", "b.jpg"].
     */
    suspend fun getBannerDetails(mediaItem: RowsModel) : RowsModel? {
        val bannerDetails =
            bannerDataCrudUseCase.getMediaBanner(mediaItem.id) ?: return null

        mediaItem.picsUrls = bannerDetails.images.split(", ")
        mediaItem.trailerUrl = bannerDetails.trailer
        mediaItem.rating = bannerDetails.rating
        mediaItem.date = bannerDetails.year
        mediaItem.description = bannerDetails.plot
        mediaItem.runTime = bannerDetails.runTime
        mediaItem.genre = bannerDetails.genres.split(", ")

        return mediaItem

    }

    /**
     * Only items of type "series" are handled, and other types do nothing. On success the item is
     * filled, emitted as the focused media and cached as a banner. On failure the message goes to
     * errorFlow, and any other Result is ignored.
     */
    fun getMediaDetails(
        mediaItem: RowsModel,
        tempmac: String,
        tempuid: String,
        appname: String,
        device: String
    ) {

        viewModelScope.launch {

            if (mediaItem.type == "series") {

                // last() suspends until the details flow completes and keeps only its final
                // result.
                val details = getSeriesDetailsUseCase.invoke(
                    tempmac,
                    tempuid,
                    appname,
                    device,
                    mediaItem.type,
                    mediaItem.id.toString()
                ).last()

                when (details) {
                    is Result.Success -> {

                        // The images field can hold either an Images object or a plain list, so
                        // both casts are tried.
                        val backupImage = details.value.series?.images as? List<String>

                        // Image object items first, then a plain image list, then poster/cover
                        val picsList = when {
                            (details.value.series?.images as? Images)?.items?.isNotEmpty() == true -> {
                                (details.value.series?.images as? Images)?.items ?: listOf()
                            }

                            backupImage?.isNotEmpty() == true -> {
                                backupImage
                            }

                            else -> {
                                // Fallback of two entries: the poster, or the cover if the poster
                                // is empty, then the big cover, or the cover if that is null.
                                listOf(
                                    (if (details.value.series?.posterImage?.toString()
                                            .isNullOrEmpty()
                                    ) details.value.series?.cover else details.value.series?.posterImage),
                                    (details.value.series?.coverBig ?: details.value.series?.cover)
                                )
                            }
                        }



                        var trailer = ""

                        // A trailer is looked up only when a tmdbId is present; if it is missing
                        // or the lookup fails, the trailer stays "".
                        if (details.value.series?.tmdbId?.isEmpty() == false){
                            val tmdbId = details.value.series?.tmdbId

                            val trailerDetails =
                                getMediaTrailerUseCase(
                                    tempmac,
                                    tempuid,
                                    appname,
                                    device,
                                    tmdbId!!
                                )

                            when(trailerDetails){
                                is Result.Success -> {
                                    trailer = trailerDetails.value ?: ""
                                }
                                else -> {}
                            }

                        }
                        // runTime is always cleared here, because the series details do not supply
                        // it.
                        mediaItem.picsUrls = picsList.map { it.toString() }
                        mediaItem.trailerUrl = trailer
                        mediaItem.rating = details.value.series?.rating ?: "0"
                        mediaItem.date = details.value.series?.releaseDate ?: mediaItem.date
                        mediaItem.description = details.value.series?.plot ?: ""
                        mediaItem.runTime = ""
                        mediaItem.genre = details.value.series?.genre?.filterNotNull() ?: listOf()
                        // The item is emitted before the banner write, so the UI updates without
                        // waiting for storage.
                        _focusedMedia.tryEmit(mediaItem)
                        // Keyed by image URL, so actors with the same image overwrite each other.
                        // For example, two actors with no image both use the key "" and only the
                        // last one is kept.
                        val castMap = mutableMapOf<String,String>()

                        details.value.series?.actors?.forEach {
                            castMap.put(it?.image ?: "" , it?.name ?: "")
                        }

                        // The images are joined with ", " so that getBannerDetails can split them
                        // back in the same order.
                        bannerDataCrudUseCase.saveBanner(
                            BannerEntity(
                                mediaItem.id,
                                picsList.joinToString(", "),
                                trailer,
                                details.value.series?.rating ?: "0",
                                details.value.series?.releaseDate ?: "",
                                details.value.series?.plot ?: "",
                                "",
                                details.value.series?.genre?.joinToString(", ") ?: "",
                                details.value.series?.tmdbId,
                                actors = castMap
                            )
                        )

                    }

                    is Result.Failure -> {
                        // Falls back to "Failure" when the result carries no message.
                        _errorFlow.send((details).message ?: "Failure")
                    }

                    else -> {}
                }


            }

        }

    }

    /**
     * Replaces the whole list on the IO dispatcher; the result can be null.
     */
    fun getAllUnLockedCategories() {
        viewModelScope.launch(Dispatchers.IO) {

            val unLockedCategories = seriesCategoriesCrudUseCase.getAllUnlockedCategories()
            _unlockedCategories.value = unLockedCategories
        }
    }

    /**
     * The batch size is fixed at 500. With next=false at offset 0 this reloads the first batch, so
     * it also serves as the initial load for a category.
     */
    fun getSeriesByCategory(categoryId: Int , next: Boolean = false) {

        if (filteredMediaJob?.isActive == true) return

            // Set on the caller's thread before the coroutine starts, so the spinner shows at
            // once.
            _loadingFlow.value = true
            filteredMediaJob = viewModelScope.launch (Dispatchers.IO) {

                val pageItems = this@SeriesViewModel.getFilteredSeriesPaginated(categoryId, 500, next).toMutableList()
                currentSeriesCategory = categoryId

                // "No Media" is sent only when nothing was shown and nothing came back. An empty
                // page while rows are visible (past the last batch) keeps the current rows.
                if (_filteredSeries.value?.isEmpty() == true && pageItems.isEmpty()) {
                    _errorFlow.send("No Media")

                } else if (pageItems.isNotEmpty()) {

                    _filteredSeries.value = pageItems

                }

                _loadingFlow.value = false

                filteredMediaJob?.cancel()

            }

    }
    /**
     * Paging state shared by getSeriesByCategory and getFilteredSeriesPaginated; it is reset
     * whenever the category id changes.
     */
    var currentSeriesCategory: Int? = null
    private val filteredSeriesList = mutableListOf<RowsModel>()
    private var seriesOffset = 0
    var firstFilter = true

    /**
     * Returns a copy of one batch. next=true moves forward, false moves back, and null returns the
     * batch already held.
     */
    private suspend fun getFilteredSeriesPaginated(id: Int, batchSize: Int, next: Boolean?): List<RowsModel> {
        // Reset if category changes
        if (currentSeriesCategory == null || currentSeriesCategory != id) {
            filteredSeriesList.clear()
            seriesOffset = 0
            currentSeriesCategory = id
            firstFilter = true

        }

        Log.d("next", "getFilteredSeriesPaginated:${next} ")
        Log.d("offSet", "getFilteredSeriesPaginated:${seriesOffset} ")

        when (next) {
            true -> {
                // After a reset, the first forward call fetches offset 0 instead of advancing.
                // Only later forward calls add batchSize.
                if (firstFilter)  {
                    seriesOffset = 0
                    firstFilter = false
                } else {
                    seriesOffset += batchSize
                }
                val nextSeries = seriesCrudUseCase.getSeriesByFilter(id, batchSize, seriesOffset).orEmpty()
                // Moving past the end rolls the offset back. For example, offset 500 goes to 1000,
                // comes back empty, and returns to 500, while the empty batch is still returned.
                if (nextSeries.isEmpty()) {
                    // no more movies, stay at the same offset
                    seriesOffset -= batchSize
                }
                Log.d("nextMovies", "getFilteredSeriesPaginated: ")

                filteredSeriesList.clear()
                filteredSeriesList.addAll(nextSeries)
            }
            false -> {
                // PREV
                if (seriesOffset == 0) {
                    // already at the first batch, do nothing
                } else {
                    // At offset 0 going back refetches the first batch; otherwise 1000 becomes
                    // 500.
                    seriesOffset -= batchSize
                }

                val previousSeries = seriesCrudUseCase.getSeriesByFilter(id, batchSize, seriesOffset).orEmpty()
                filteredSeriesList.clear()
                filteredSeriesList.addAll(previousSeries)
            }
            null -> {
                // neither next nor prev; just return current list
            }
        }
        return filteredSeriesList.toList()
    }
    /**
     * Only mediaId, type and favourite reach the local save; "0" means removal, and the message is
     * queued before the save.
     */
    fun addRemoveFavourite(mediaId: Int, categoryId: String, type: String, macAddress : String , uid : String , app : String , device : String , favourite: String )
    {
        viewModelScope.launch {
            if(favourite == "0"){
                _errorFlow.send("Favorite has been removed successfully")
            }
            favouritesUseCase.saveLocally(mediaId, type, favourite, false)
        }
    }
    /**
     * Going through null first means an already empty list still counts as a change when the new
     * empty list is set.
     */
    fun clearFilter() {
        _filteredSeries.value = null
        _filteredSeries.value = mutableListOf()
    }

    /**
     * null, unlike the initial empty list, marks the categories as cleared.
     */
    fun clearCategories() {
        _unlockedCategories.value = null
    }

    fun saveLastCategory(lastCategory: Int){
        lastCategoryId = lastCategory
    }

    fun getLastCategory() : Int? {
        return if (lastCategoryId ==null || lastCategoryId == 0) null else lastCategoryId
    }

    fun saveLastCategoryPosition(lastCategory: Int){
        lastCategoryPos = lastCategory
    }

    fun getLastCategoryPosition() : Int{
        return lastCategoryPos
    }

    fun saveVerticalState(state : Boolean){
        verticalEnabled = state
    }

    fun getVerticalState() : Boolean{
        return verticalEnabled
    }

    /**
     * Re-emits the current grouped rows. A map {3: rows} is copied, the held map is emptied to {},
     * and the copy is assigned, which differs from {}, so collectors get the rows again and the
     * filter is cleared too.
     */
    suspend fun sendLatestMoviesAgain() {
        val list = _latestSeries.value.toMutableMap()

        clearFilter()

        _latestSeries.value.clear()

        _latestSeries.value = list

    }

    /**
     * Turns false only after a grouped load that found saved series.
     */
    fun getISFirstRun() : Boolean{
        return isFirstRun
    }

    fun verticalSelected() : Boolean{
        return verticalTabSelected
    }

    fun saveVerticalSelected(selected: Boolean){
        verticalTabSelected = selected
    }

    /**
     * Moves the saved focus back to the first item of the first row.
     */
    fun resetSElectedPosition(){
        selectedPosition = 0
        selectedRow = 0
    }

    /**
     * These three getters pass straight through to the user settings use case.
     */
    fun getFireBaseUrl() : String{
        return userSettingsUseCase.getFireBaseUrl()
    }

    fun getRcImg() : String {
        return userSettingsUseCase.getRcQrImg()
    }

    fun getLiteMode() : Boolean {
        return userSettingsUseCase.getLiteMode()
    }
}
