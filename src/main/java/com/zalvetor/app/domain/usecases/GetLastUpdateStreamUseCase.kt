/*
 * Builds the remote last-updates flow from the active code in preferences plus the caller's device
 * identifiers.
 */
package com.zalvetor.app.domain.usecases

import android.util.Log
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLastUpdateStreamUseCase @Inject constructor(
    private val lastUpdatesStreamRepository: LastUpdatesStreamRepository,
    private val preferencesRepository: PreferencesRepository
) {
    operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> {
        // Read once when invoke runs rather than when the returned flow is collected, so this flow
        // is built with the code as it was at call time.
        val code = preferencesRepository.getActiveCodes()
        Log.e("getCode", "invoke: $code ")
        return lastUpdatesStreamRepository.getRemoteUpdates(
            activeCode = code,
            macAddress = macAddress,
            uid = uid,
            app = app,
            device = device
        )
    }
}
