/*
 * Keeps series categories in the shared CinemaDataBase through its categories DAO. Saving replaces
 * the stored series categories rather than merging into them. Reads of all saved categories set
 * each item's type to "series" before returning the list.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.repositories.LocalSeriesCategoriesRepository
import javax.inject.Inject

class LocalSeriesCategoriesRepoImpl @Inject constructor(
    private val dataBase: CinemaDataBase
) : LocalSeriesCategoriesRepository {

    override suspend fun categoryNameById(id: Int): String? {
        return dataBase.categoriesDao.getSeriesCategoryNameCategoryById(id)
    }

    /**
     * Clearing comes before inserting, so afterwards the stored series categories are just the
     * given list, and an empty list leaves none.
     */
    override suspend fun saveSeriesCategories(value: List<CategoryEntity>) {
        dataBase.categoriesDao.apply {
            clearSeriesCategories()
            insertCategories(value)
        }
    }

    /**
     * onEach changes each entity in place and returns the same list it was given.
     */
    override suspend fun getAllSavedCategories(): List<CategoryEntity> {
        // The query does not select category_type; the lock screen needs it on every item
        return dataBase.categoriesDao.getSeriesCategories().onEach { it.type = "series" }
    }

    override suspend fun getAllUnlockedCategories(): List<CategoryEntity> {
        return dataBase.categoriesDao.getUnlockedSeriesCategories()
    }

    override suspend fun updateSeriesCategory(seriesCategoryEntity: CategoryEntity) {
        dataBase.categoriesDao.updateCategory(seriesCategoryEntity)
    }
}
