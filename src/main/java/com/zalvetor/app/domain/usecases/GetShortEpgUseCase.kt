/*
 * Requests short EPG data for a channel, passing the stored active code as the token ahead of the
 * caller's device and channel identifiers. The repository's flow is returned unchanged, so the
 * collector handles loading and failure.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.remote.dto.response.epg.ShortEpgResponse
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.PreferencesRepository
import com.zalvetor.app.domain.repositories.ShortEpgRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetShortEpgUseCase @Inject constructor(
    private val shortEpgRepository: ShortEpgRepository,
    private val preferencesRepository: PreferencesRepository
) {
    /**
     * Every parameter defaults to an empty string, so an omitted identifier is still forwarded as
     * an empty value rather than dropped.
     */
    fun getEpg(
        macAddress: String = "",
        uid: String = "",
        app: String = "",
        device: String = "",
        type: String = "",
        channelId: String = ""
    ): Flow<Result<ShortEpgResponse>> {
        // Read once per call, when the flow is built, not when it is collected.
        val token = preferencesRepository.getActiveCodes()
        return shortEpgRepository.getShortEpg(
            token,
            macAddress,
            uid,
            app,
            device,
            type,
            channelId
        )

    }
}
