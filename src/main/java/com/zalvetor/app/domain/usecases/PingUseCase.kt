/*
 * Wraps PingRepository in an injectable use case that passes each url straight to callPing.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.repositories.PingRepository
import javax.inject.Inject

class PingUseCase @Inject constructor(
    private val repository: PingRepository
) {
    suspend fun ping(url: String) = repository.callPing(url)
}
