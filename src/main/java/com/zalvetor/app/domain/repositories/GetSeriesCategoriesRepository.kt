/*
 * Streams series categories as Flow<Result<List<CategoryEntity>>>. Unlike the live and movie
 * category fetches, which emit Any?, this result is typed.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface GetSeriesCategoriesRepository {
    fun getSeriesCategories(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<List<CategoryEntity>>>
}
