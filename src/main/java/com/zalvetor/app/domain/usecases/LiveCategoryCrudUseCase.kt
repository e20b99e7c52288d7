/*
 * Passes calls straight to the local live-category repository: looking up a name, listing saved or
 * unlocked categories, and updating one category entity. Nothing is cached, and the calls need no
 * set order.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.repositories.LocalLiveCategoriesRepository
import javax.inject.Inject

class LiveCategoryCrudUseCase @Inject constructor(
    private val localLiveCategoriesRepository: LocalLiveCategoriesRepository
) {



    /**
     * The result is nullable and is passed on to the caller unchanged.
     */
    suspend fun getCategoryName(id: Int): String? {
        return localLiveCategoriesRepository.categoryNameById(id)

    }


    suspend fun getAllSavedCategories(): List<CategoryEntity> {
        return localLiveCategoriesRepository.getSavedCategories()
    }


    /**
     * Any filtering of locked categories is done by the repository, not here.
     */
    suspend fun getAllUnLocked(): List<CategoryEntity> {
        return localLiveCategoriesRepository.getSavedUnLockedCategories()
    }

    /**
     * The whole entity is handed over, so callers change fields on a fetched entity and pass it
     * back.
     */
    suspend fun updateCategory(liveCategoryEntity: CategoryEntity) {
        localLiveCategoriesRepository.updateLiveCategory(liveCategoryEntity)
    }

}
