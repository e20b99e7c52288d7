/*
 * Streams recent remote updates as an untyped Flow<Result<Any?>>, keyed only by account and device
 * identifiers.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface LastUpdatesStreamRepository {
    fun getRemoteUpdates(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>>

}
