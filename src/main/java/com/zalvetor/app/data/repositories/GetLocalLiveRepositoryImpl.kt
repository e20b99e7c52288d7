/*
 * Wraps the database's live DAO as the local live repository and returns stored channel entities
 * unchanged: the full list, the channels filed under one category id, or a single channel by id.
 * Each method is one suspend DAO call with no mapping or caching.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.live.ChannelEntity
import com.zalvetor.app.domain.repositories.GetLocalLiveRepository
import javax.inject.Inject

class GetLocalLiveRepositoryImpl @Inject constructor(
    private val cinemaDataBase: CinemaDataBase
) : GetLocalLiveRepository {
    /**
     * Reads go straight to the DAO without a dispatcher switch.
     */
    override suspend fun getLocalLive(): List<ChannelEntity> {
        return cinemaDataBase.liveDao.getAllChannels()
    }

    override suspend fun getLiveByCategory(id: Int): List<ChannelEntity> {
       return cinemaDataBase.liveDao.getChannelsListByCategoryId(id)
    }

    override suspend fun getLiveById(id: Int): ChannelEntity {
        return cinemaDataBase.liveDao.getLiveById(id)
    }
}
