/*
 * Fetches a trailer for an imdbId as a Result<String>, given account and device identifiers.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result

interface GetMediaTrailerRepository {
    suspend fun getTrailer(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        imdbId: String,
    ): Result<String>
}
