/*
 * Stores series categories: a bulk save, single updates, full and unlocked lists, and a nullable
 * name lookup keyed by an Int id.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.categories.CategoryEntity

interface LocalSeriesCategoriesRepository {
    suspend fun getAllSavedCategories(): List<CategoryEntity>

    suspend fun categoryNameById(id: Int): String?

    suspend fun updateSeriesCategory(seriesCategoryEntity: CategoryEntity)

    suspend fun getAllUnlockedCategories(): List<CategoryEntity>

    suspend fun saveSeriesCategories(value: List<CategoryEntity>)
}
