package com.zalvetor.app.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetor.app.domain.usecases.MediaSearchUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import com.zalvetor.app.ui.search.models.SearchEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel @Inject constructor(
    private val mediaSearchUseCase: MediaSearchUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
) : ViewModel() {

    /**
     * Writes come from IO threads; assigning a StateFlow value is thread-safe, and collectors see
     * only the latest list.
     */
    private var _searchedMedia: MutableStateFlow<List<SearchEntity>> = MutableStateFlow(listOf())
    val searchedMedia = _searchedMedia.asStateFlow()

    private var _loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()


    fun getLiteMode(): Boolean {
        return userSettingsUseCase.getLiteMode()
    }

    /**
     * A search still running after this call can refill the list.
     */
    fun resetSearch() {
        _searchedMedia.value = emptyList()
    }

    /**
     * Each call starts its own coroutine and none cancels an earlier one, so the list holds
     * whichever query completed last, not necessarily the last one asked.
     */
    fun search(type: String, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _searchedMedia.value = mediaSearchUseCase.invoke(type, query)
        }
    }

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
