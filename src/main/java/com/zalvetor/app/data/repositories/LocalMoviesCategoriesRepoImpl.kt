/*
 * Reads movie categories through the categories DAO, the same way the live repository reads live
 * ones, and writes edited categories back.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.repositories.LocalMoviesCategoriesRepository
import javax.inject.Inject

class LocalMoviesCategoriesRepoImpl @Inject constructor(
    private val cinemaDataBase: CinemaDataBase
) : LocalMoviesCategoriesRepository {

    override suspend fun categoryNameById(id: Int): String? {
        return cinemaDataBase.categoriesDao.getMovieCategoryNameCategoryById(id)
    }

    override suspend fun getAllSavedCategories(): List<CategoryEntity> {
        // The query does not select category_type; the lock screen needs it on every item
        return cinemaDataBase.categoriesDao.getMoviesCategories().onEach { it.type = "movie" }
    }

    /**
     * Unlike getAllSavedCategories, these items come back without their type set to "movie".
     */
    override suspend fun getAllUnLockedCategories(): List<CategoryEntity> {
        return cinemaDataBase.categoriesDao.getUnLockedMoviesCategories()
    }

    /**
     * This shares the DAO's updateCategory with the live repository, so one method updates both
     * kinds of category.
     */
    override suspend fun updateMovieCategory(movieCategoryEntity: CategoryEntity) {
        return cinemaDataBase.categoriesDao.updateCategory(movieCategoryEntity)
    }

}
