package com.zalvetor.app.data.local.entities.live

import com.zalvetor.app.common.getNormalizedName

/**
 * normalizedName is derived once from streamDisplayName; copy() with a new display name keeps the
 * old value.
 */
data class ChannelEntity(
    var id: Int,
    val categoryId: Int,
    var channelId: String,
    var epgId: Int,
    val hasArchive: Int,
    var hasEpg: Boolean,
    val streamDisplayName: String,
    val streamIcon: String,
    val streamUrl: String,
    var type: Int,
    val isFavourite: Boolean = false,
  var normalizedName: String = streamDisplayName.getNormalizedName()
)
