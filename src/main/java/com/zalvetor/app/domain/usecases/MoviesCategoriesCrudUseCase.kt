/*
 * Passes calls to the local movie-category repository: looking up a name by id, listing all saved
 * categories or only unlocked ones, and updating a category entity. No state is held here.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.repositories.LocalMoviesCategoriesRepository
import javax.inject.Inject

class MoviesCategoriesCrudUseCase @Inject constructor(
    private val localMoviesCategoriesRepository: LocalMoviesCategoriesRepository
) {


    /**
     * The nullable result is passed on unchanged.
     */
    suspend fun getCategoryName(id: Int): String? {
        return localMoviesCategoriesRepository.categoryNameById(id)
    }

    suspend fun getAllSavedCategories(): List<CategoryEntity> {
        return localMoviesCategoriesRepository.getAllSavedCategories()
    }

    /**
     * Locked categories are filtered out by the repository, not here.
     */
    suspend fun getAllUnLockedCategories(): List<CategoryEntity> {
        return localMoviesCategoriesRepository.getAllUnLockedCategories()
    }

    /**
     * Takes a complete CategoryEntity, so callers modify a fetched entity and pass it back whole.
     */
    suspend fun updateCategory(movieCategoryEntity: CategoryEntity) {
        localMoviesCategoriesRepository.updateMovieCategory(movieCategoryEntity)
    }
}
