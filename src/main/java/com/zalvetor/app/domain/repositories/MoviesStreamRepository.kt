/*
 * Declares one Flow-based fetch of the latest movies, returning an untyped Result.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface MoviesStreamRepository {
     fun getLatestMovies(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ):  Flow<Result<Any?>>
}
