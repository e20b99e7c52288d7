/*
 * Fetches a trailer for one imdbId by putting the stored active codes in front of the caller's
 * identifiers and returning the trailer repository's single result.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetMediaTrailerRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

class GetMediaTrailerUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val getMediaTrailerRepository: GetMediaTrailerRepository,
) {
    /**
     * This suspends and yields one Result, not a Flow, so callers get a single answer rather than
     * a stream of states.
     */
    suspend operator fun invoke(
        macAddress: String, uid: String, app: String, device: String,
        imdbId: String,
    ): Result<String> {
        val activeCode = preferencesRepository.getActiveCodes()
        return getMediaTrailerRepository.getTrailer(activeCode, macAddress, uid, app, device, imdbId)
    }
}
