/*
 * Holds the search screen's results in a StateFlow that the screen observes. Every query method
 * runs the search use case on the IO dispatcher and writes its result list into that flow. Only
 * search() tracks its job, so a new call discards the previous query's result. The getXxxResult
 * methods start independent coroutines, and whichever finishes last sets the list.
 */
package com.zalvetor.app.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetor.app.domain.usecases.MediaSearchUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import com.zalvetor.app.ui.search.models.SearchEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel @Inject constructor(
    private val mediaSearchUseCase: MediaSearchUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
) : ViewModel() {

    /**
     * Starts empty. resetSearch sets it back to empty, and the query methods replace the whole
     * list.
     */
    private var _searchedMedia: MutableStateFlow<List<SearchEntity>> = MutableStateFlow(listOf())
    val searchedMedia = _searchedMedia.asStateFlow()

    private var searchJob: Job? = null

    private var _loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()


    fun getLiteMode(): Boolean {
        return userSettingsUseCase.getLiteMode()
    }

    fun resetSearch() {
        _searchedMedia.value = emptyList()
    }

    /**
     * Each call cancels the previous search, so the list holds the results of the last
     * query asked.
     */
    fun search(type: String, query: String) {
        // Cancellation is only cooperative, so the old use-case call may still return.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val result = mediaSearchUseCase.invoke(type, query)
            // Throws if this job was cancelled while the use case ran, so a stale result never
            // overwrites a newer one.
            ensureActive()
            _searchedMedia.value = result
        }
    }

    /**
     * Not stored in searchJob, so search() cannot cancel it.
     */
    fun getAllResult(typeAll: String, searchString: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _searchedMedia.value = mediaSearchUseCase.invoke(typeAll, searchString)
        }
    }

    fun getMoviesResult(typeMovie: String, searchString: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _searchedMedia.value =
                mediaSearchUseCase.invoke(typeMovie, searchString)
        }
    }

    fun getSeriesResult(typeSeries: String, searchString: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _searchedMedia.value =
                mediaSearchUseCase.invoke(typeSeries, searchString)
        }
    }
}
