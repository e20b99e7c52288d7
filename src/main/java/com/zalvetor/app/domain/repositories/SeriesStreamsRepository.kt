/*
 * Declares a Flow-based fetch of series streams. A successful result is typed as a list of local
 * SeriesEntity rows.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface SeriesStreamsRepository {
    fun getSeriesStreams(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ):  Flow<Result<List<SeriesEntity>>>
}
