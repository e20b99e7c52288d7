/*
 * Streams movie details as a Flow of Result<MovieData>; unlike the series variant, type has no
 * default, and movieId is a String.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.remote.dto.response.movieDetails.MovieData
import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface GetMovieDetailsRepository {
    fun getMovieDetails(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String,
        movieId: String
    ): Flow<Result<MovieData>>
}
