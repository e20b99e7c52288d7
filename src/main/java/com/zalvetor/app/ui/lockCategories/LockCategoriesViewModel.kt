package com.zalvetor.app.ui.lockCategories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.categories.toLockCategoryItems
import com.zalvetor.app.domain.usecases.LiveCategoryCrudUseCase
import com.zalvetor.app.domain.usecases.MoviesCategoriesCrudUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.domain.usecases.SeriesCategoriesCrudUseCase
import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Only "movie", "live" and "series" are recognised as category types; any other type leaves the
 * list unchanged and has every lock refused.
 */
@HiltViewModel
class LockCategoriesViewModel @Inject constructor(
    private val moviesCategoriesCrudUseCase: MoviesCategoriesCrudUseCase,
    private val liveCategoryCrudUseCase: LiveCategoryCrudUseCase,
    private val seriesCategoriesCrudUseCase: SeriesCategoriesCrudUseCase,
    private val userCredentialsUseCase: SaveUserCredentialsUseCase
) : ViewModel() {
    private var updateCategoryJob : Job? = null
    private var getCategoriesJob : Job? = null
    private val updateMutex = Mutex()
    private val _lockCategories = MutableStateFlow<List<LockCategoryItem>>(emptyList())
    val lockCategories = _lockCategories.asStateFlow()

    // A buffered Channel for error messages that are delivered to the UI
    private val _errorFlow = Channel<String>(Channel.BUFFERED)
    /**
     * Each message goes to a single collector and is not replayed, unlike lockCategories, which
     * keeps its last value for late subscribers.
     */
    val errorFlow = _errorFlow.receiveAsFlow()

    fun getCategories(type: String) {
        getCategoriesJob?.cancel()
        getCategoriesJob = viewModelScope.launch {
            // An unknown type launches a coroutine that changes nothing, so the previous list
            // stays visible.
            when (type) {
                "movie" -> {
                    _lockCategories.value = withContext(Dispatchers.IO) { moviesCategoriesCrudUseCase.getAllSavedCategories().toLockCategoryItems() }
                }
                "live" -> {
                    _lockCategories.value = withContext(Dispatchers.IO) { liveCategoryCrudUseCase.getAllSavedCategories().toLockCategoryItems() }
                }
                "series" -> {
                    _lockCategories.value = withContext(Dispatchers.IO) { seriesCategoriesCrudUseCase.getAllSavedCategories().toLockCategoryItems() }
                }
            }
        }
    }

    /**
     * Updates a category's locked status locally.
     */
    private suspend fun upDateCategoryLocally(
        categoryItem: LockCategoryItem
    ) {
        val type = categoryItem.type
        // The sync flag is set before the write. Unknown types match no branch below, so nothing
        // is written for them.
        userCredentialsUseCase.saveCategoriesNeedSync(true)
        when (type) {
            "movie" -> {
                // Only the movie entity carries cat_order; live and series entities take
                // CategoryEntity's default for it.
                moviesCategoriesCrudUseCase.updateCategory(
                    CategoryEntity(
                        categoryId = categoryItem.categoryId.toInt(),
                        categoryName = categoryItem.categoryName,
                        type = "movie",
                        isLocked = categoryItem.isLocked,
                        cat_order = categoryItem.cat_order
                    )
                )
            }

            "live" -> {
                liveCategoryCrudUseCase.updateCategory(
                    CategoryEntity(
                        categoryId = categoryItem.categoryId.toInt(),
                        categoryName = categoryItem.categoryName,
                        type = "live",
                        isLocked = categoryItem.isLocked
                    )
                )
            }

            "series" -> {
                seriesCategoriesCrudUseCase.updateCategory(
                    CategoryEntity(
                        categoryId = categoryItem.categoryId.toInt(),
                        categoryName = categoryItem.categoryName,
                        type = "series",
                        isLocked = categoryItem.isLocked
                    )
                )
            }
        }
    }

    /**
     * Checks whether locking is permitted and then updates the category locally.
     */
    fun upDateCategory(
        categoryItem: LockCategoryItem,
         tempmac: String, tempuid: String, appname: String, device: String
    ) {
        // This holds only the latest launch. Earlier update jobs keep running.
        updateCategoryJob = viewModelScope.launch (Dispatchers.IO){
            // Locking is refused unless more than one category of this type is unlocked;
            // unlocking is always allowed.
            updateMutex.withLock {
                if (categoryItem.isLocked && !checkMediaUnLockedCategories(categoryItem)) {
                    _errorFlow.send("Locking Is Not Permitted")
                    return@launch
                }
                upDateCategoryLocally(
                    categoryItem
                )
            }
        }
    }
    /**
     * Checks if at least two categories are unlocked for a given media type.
     */
    private suspend fun checkMediaUnLockedCategories(
        categoryItem: LockCategoryItem
    ): Boolean {
        val type = categoryItem.type
        return when (type) {
            "series" -> {
                val seriesCategories = seriesCategoriesCrudUseCase.getAllUnlockedCategories()
                // The check needs more than one unlocked category. With 2 unlocked, locking one
                // leaves 1; with 1 unlocked the request is refused, so at least one category of
                // the type stays unlocked.
                if (seriesCategories.size > 1) {
                    true
                } else {
                    false
                }
            }

            "live" -> {
                val liveCategories = liveCategoryCrudUseCase.getAllUnLocked()
                if (liveCategories.size > 1) {
                    true
                } else {
                    false
                }
            }

            "movie" -> {
                val movieCategories = moviesCategoriesCrudUseCase.getAllUnLockedCategories()
                if (movieCategories.size > 1) {
                    true
                } else {
                    false
                }
            }

            else -> {
                // An unrecognised type counts as not permitted, which sends the error message.
                false
            }
        }
    }
}
