/*
 * Streams series details as Flow<Result<SeriesData>>; type defaults to "series", and because
 * seriesId follows it, callers that skip type must pass seriesId by name.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.remote.dto.response.seriesDetails.SeriesData
import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface GetSeriesDetailsRepository {
    fun getSeriesDetails(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        type: String = "series",
        seriesId: String
    ): Flow<Result<SeriesData>>
}
