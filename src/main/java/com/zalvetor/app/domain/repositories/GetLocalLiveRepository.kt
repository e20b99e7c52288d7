package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.live.ChannelEntity

interface GetLocalLiveRepository {
    /**
     * Nullable list, so null can be returned as well as an empty list.
     */
    suspend fun getLocalLive(): List<ChannelEntity>?
    suspend fun getLiveByCategory(id: Int): List<ChannelEntity>?
    suspend fun getLiveById(id: Int): ChannelEntity?
}
