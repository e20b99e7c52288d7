/*
 * Streams movie categories as an untyped Flow<Result<Any?>>, so callers must cast the payload
 * themselves.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface GetMoviesCategoriesRepository {
    fun getMoviesCategories(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>>
}
