/*
 * Logs in with a serial number and MAC address and returns the repository's flow of results
 * unchanged.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.remote.dto.response.NormalResponse
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginMacUseCase @Inject constructor(private val loginRepository: LoginRepository) {
    /**
     * Marked suspend even though it only returns a flow, so it must be called from a coroutine.
     */
    suspend operator fun invoke(
        serialNumber: String,
        macAddress: String
    ): Flow<Result<NormalResponse>> {
        return loginRepository.getLoginMacData(serialNumber, macAddress)
    }
}
