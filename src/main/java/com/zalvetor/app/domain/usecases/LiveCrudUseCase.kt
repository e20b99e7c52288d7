/*
 * Reads live channels from local storage: all channels, the channels of one category, or a single
 * channel by id, each through a direct repository call.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.live.ChannelEntity
import com.zalvetor.app.domain.repositories.GetLocalLiveRepository
import javax.inject.Inject

class LiveCrudUseCase @Inject constructor(
    private val getLocalLiveRepository: GetLocalLiveRepository
    ) {


    /**
     * Returns every locally stored channel with no filtering.
     */
    suspend operator fun invoke(): List<ChannelEntity> {
       return getLocalLiveRepository.getLocalLive()
    }
    /**
     * Returns the channels in category id.
     */
    suspend fun getChannelsByCategoryId(id: Int): List<ChannelEntity> {
       return getLocalLiveRepository.getLiveByCategory(id)
    }

    /**
     * The return type is non-null, so the repository decides what happens for an unknown id.
     */
    suspend fun getLiveById(id: Int): ChannelEntity {
       return getLocalLiveRepository.getLiveById(id)
    }



}
