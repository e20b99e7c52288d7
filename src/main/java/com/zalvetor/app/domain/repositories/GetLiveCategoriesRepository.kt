/*
 * Declares a live-categories fetch as a Flow of Result; type defaults to "live", so callers may
 * omit it.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface GetLiveCategoriesRepository {
    fun getLiveCategories(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String = "live",
    ): Flow<Result<Any?>>
}
