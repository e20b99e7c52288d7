/*
 * Declares a suspend call that returns a Flow of untyped Result for QR data, so callers start it
 * in a coroutine and then collect it.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface QRRepository {
     suspend fun getQrs(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        lang:String
    ):  Flow<Result<Any>>
}
