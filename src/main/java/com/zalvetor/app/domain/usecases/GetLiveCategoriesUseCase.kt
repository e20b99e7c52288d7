/*
 * Builds the live-categories flow from the active code in preferences plus the caller's device
 * identifiers.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLiveCategoriesUseCase @Inject constructor(
    private val getLiveCategoriesRepository: GetLiveCategoriesRepository,
    private val preferencesRepository: PreferencesRepository
) {
    operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<*>> {
        // Taken synchronously when invoke runs, and the flow is built with that value.
        val code= preferencesRepository.getActiveCodes()
        return getLiveCategoriesRepository.getLiveCategories(code, macAddress, uid, app, device)
    }
}
