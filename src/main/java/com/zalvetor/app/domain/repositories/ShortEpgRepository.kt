/*
 * Declares a Flow-based short EPG fetch for one channel. type and channelId choose the listing,
 * and a success carries a ShortEpgResponse.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.remote.dto.response.epg.ShortEpgResponse
import com.zalvetor.app.domain.models.Result
import kotlinx.coroutines.flow.Flow

interface ShortEpgRepository {
     fun  getShortEpg(
         activeCode: String,
         macAddress: String,
         uid: String,
         app: String,
         device: String,
         type: String,
         channelId: String

     ): Flow<Result<ShortEpgResponse>>
}
