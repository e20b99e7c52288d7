/*
 * Wraps LocalSeriesCategoriesRepository for series categories. Each suspend method forwards one
 * call to it, to read a name, read all or unlocked categories, or save and update CategoryEntity
 * rows.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.repositories.LocalSeriesCategoriesRepository

import javax.inject.Inject

class SeriesCategoriesCrudUseCase @Inject constructor(
    private val seriesCategoriesRepository: LocalSeriesCategoriesRepository,
) {
    /**
     * The return type is inferred from categoryNameById, so it follows whatever that repository
     * method returns.
     */
    suspend fun getName(id: Int) = seriesCategoriesRepository.categoryNameById(id)

    suspend fun saveSeriesCategories(value: List<CategoryEntity>) {
        seriesCategoriesRepository.saveSeriesCategories(value)
    }

    suspend fun getAllSavedCategories(): List<CategoryEntity> {
        return seriesCategoriesRepository.getAllSavedCategories()

    }
 /**
  * The repository alone decides which categories count as unlocked, and this method adds no filter
  * of its own.
  */
 suspend fun getAllUnlockedCategories(): List<CategoryEntity> {
        return seriesCategoriesRepository.getAllUnlockedCategories()

    }

    suspend fun updateCategory(seriesCategoryEntity:CategoryEntity){
        seriesCategoriesRepository.updateSeriesCategory(seriesCategoryEntity)
    }

}
