/*
 * Requests details for one movie by pairing the stored active codes with the caller's identifiers,
 * and returns the repository's flow of MovieData results as is.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.remote.dto.response.movieDetails.MovieData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetMovieDetailsRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMovieDetailsUseCase @Inject constructor(
    private val getMovieDetailsRepository: GetMovieDetailsRepository,
    private val moviesCrudUseCase: MoviesCrudUseCase,
    private val preferencesRepository: PreferencesRepository
) {
    operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String = "movie",
        movieId: String,
    ): Flow<Result<MovieData>> {
        // The codes are read at call time, so later changes to the stored codes affect only later
        // calls.
        val activeCode = preferencesRepository.getActiveCodes()
       return getMovieDetailsRepository.getMovieDetails(activeCode, macAddress, uid, app, device, type, movieId)
    }
}
