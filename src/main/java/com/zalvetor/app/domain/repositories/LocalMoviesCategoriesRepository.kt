/*
 * Uses the same contract as the live-category store, here for movie categories: full and
 * unlocked-only lists, a nullable name lookup by id, and single-entry updates.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.categories.CategoryEntity

interface LocalMoviesCategoriesRepository {
    suspend fun getAllSavedCategories(): List<CategoryEntity>

    suspend fun categoryNameById(id: Int): String?

    suspend fun updateMovieCategory(movieCategoryEntity: CategoryEntity)

    /**
     * Unlocked-only counterpart of getAllSavedCategories.
     */
    suspend fun getAllUnLockedCategories(): List<CategoryEntity>
}
