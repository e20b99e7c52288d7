/*
 * Reads the stored active codes and passes them, with the caller's device identifiers, to the
 * live-streams repository, returning its flow of results unchanged.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LiveStreamsRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLiveStreamUseCase @Inject constructor(
    private val liveStreamsRepository: LiveStreamsRepository,
    private val preferencesRepository: PreferencesRepository
) {
     operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> {
        // The codes are read once, when invoke runs, not each time the returned flow is collected.
        val activeCode = preferencesRepository.getActiveCodes()
       return liveStreamsRepository.getLatestLive(activeCode,macAddress, uid, app, device)
    }
}
