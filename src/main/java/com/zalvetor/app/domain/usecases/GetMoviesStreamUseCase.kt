/*
 * Gets the latest movies by combining the stored active codes with the caller's identifiers and
 * returning the stream repository's flow of results unchanged.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.MoviesStreamRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMoviesStreamUseCase @Inject constructor(
    private val getMoviesRepository: MoviesStreamRepository,
    private val preferencesRepository: PreferencesRepository
) {
    operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> {
        // The codes are fetched once per invoke and are captured by the repository call that
        // follows.
        val activeCode = preferencesRepository.getActiveCodes()
        return getMoviesRepository.getLatestMovies(activeCode,macAddress, uid, app, device)
    }
}
