/*
 * Reads live categories from the shared database through the categories DAO and writes edited
 * categories back. Each method is a single DAO call.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.repositories.LocalLiveCategoriesRepository
import javax.inject.Inject

class LocalLiveCategoriesRepositoryImpl @Inject constructor(
    private val cinemaDataBase: CinemaDataBase,

    ) : LocalLiveCategoriesRepository {

    override suspend fun categoryNameById(id: Int): String? {
        return cinemaDataBase.categoriesDao.getLiveCategoryNameCategoryById(id)
    }

    override suspend fun getSavedCategories(): List<CategoryEntity> {
        // The query does not select category_type; the lock screen needs it on every item
        return cinemaDataBase.categoriesDao.getLiveCategories().onEach { it.type = "live" }
    }

    /**
     * Unlike getSavedCategories, these items come back without their type set to "live".
     */
    override suspend fun getSavedUnLockedCategories(): List<CategoryEntity> {
        return cinemaDataBase.categoriesDao.getLiveUnLockedCategories()
    }

    /**
     * The same updateCategory serves movie categories too, so the entity's own fields decide which
     * row changes.
     */
    override suspend fun updateLiveCategory(liveCategoryEntity: CategoryEntity) {
        return cinemaDataBase.categoriesDao.updateCategory(liveCategoryEntity)

    }


}
