/*
 * Converts parsed channel DTOs into local ChannelEntity rows, putting a default in place of each
 * missing value.
 */
@file:JvmName("ChannelsDataKt")

package com.zalvetor.app.data.remote.dto.response.liveStreams

import com.zalvetor.app.data.local.entities.live.ChannelEntity

/**
 * Keeps list length and order: a null element is not dropped, so [null] gives one entity with id
 * 0.
 */
fun List<ChannelsData?>?.toChannelEntities(): List<ChannelEntity> {
  // A null list returns an empty list instead of failing.
  if (this == null) {
    return emptyList()
  }

  return map {
    // id takes the numeric id, and channelId takes the string channel_id.
    ChannelEntity(
        id = it?.id ?: 0,
        categoryId = it?.categoryId ?: 0,
        channelId = it?.channelId ?: "",
        epgId = it?.epgId ?: 0,
        hasArchive = it?.hasArchive ?: 0,
        hasEpg = it?.hasEpg ?: false,
        streamDisplayName = it?.streamDisplayName ?: "",
        streamIcon = it?.streamIcon ?: "",
        streamUrl = it?.streamUrl ?: "",
        type = it?.type ?: 0,
        num = it?.num ?: 0)
  }
}
