/*
 * Reads and updates stored live categories; the name lookup may return null, and an unlocked-only
 * list sits beside the full one.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.categories.CategoryEntity

interface LocalLiveCategoriesRepository {
    suspend fun getSavedCategories(): List<CategoryEntity>

    suspend fun categoryNameById(id: Int): String?

    suspend fun updateLiveCategory(liveCategoryEntity: CategoryEntity)

    /**
     * Unlocked-only counterpart of getSavedCategories.
     */
    suspend fun getSavedUnLockedCategories(): List<CategoryEntity>
}
