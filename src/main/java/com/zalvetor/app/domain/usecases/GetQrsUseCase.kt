/*
 * Loads QR data by reading both the active codes and the language from preferences, then passing
 * them with the caller's identifiers to the QR repository and returning its flow.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.PreferencesRepository
import com.zalvetor.app.domain.repositories.QRRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetQrsUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val qrRepository: QRRepository
) {
    suspend operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> {
        val activeCode = preferencesRepository.getActiveCodes()
        // The language is read right after the codes and goes last in the repository call, so the
        // request reflects the language stored at call time.
        val language = preferencesRepository.getLang()
        return qrRepository.getQrs(activeCode, macAddress, uid, app, device, language)
    }
}
