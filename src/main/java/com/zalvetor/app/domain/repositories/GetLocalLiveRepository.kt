/*
 * Reads stored channels: all of them, by category, or by id; the id lookup is non-nullable.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.live.ChannelEntity

interface GetLocalLiveRepository {
    suspend fun getLocalLive(): List<ChannelEntity>
    suspend fun getLiveByCategory(id: Int): List<ChannelEntity>
    suspend fun getLiveById(id: Int): ChannelEntity
}
