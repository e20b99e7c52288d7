/*
 * Streams the latest live entries as Flow<Result<Any?>>, using the five account and device
 * identifiers.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface LiveStreamsRepository {
    fun getLatestLive(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>>
}
