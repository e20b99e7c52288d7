/*
 * Logs in with an activation code supplied by the caller, together with the MAC address, uid, app
 * and device, and returns the repository flow unchanged.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.remote.dto.response.activate.LoginData
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(private val loginRepository: LoginRepository) {

    /**
     * The code comes from the argument, not from stored preferences, and nothing here saves it.
     */
    operator fun invoke(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<LoginData>> = loginRepository.login(
        activeCode,
        macAddress,
        uid,
        app,
        device
    )
}
