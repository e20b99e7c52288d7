/*
 * Describes the Room row stored in the live_streams table: one live stream keyed by stream_id,
 * with its category, EPG, archive, icon, URL and favourite flag.
 */
package com.zalvetor.app.data.local.entities.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvetor.app.common.getNormalizedName

/**
 * When the constructor gets no value for normalizedName, it is derived from streamDisplayName, so
 * a row built without one takes its normalized form from the display name.
 */
@Entity(tableName = "live_streams")
data class ChannelEntity(
    @PrimaryKey
    @ColumnInfo(name = "stream_id")
    var id: Int,
    @ColumnInfo(name = "category_id")
    val categoryId: Int,
    var channelId: String,
    var epgId: Int,
    val hasArchive: Int,
    var hasEpg: Boolean,
    @ColumnInfo(name = "name")
    val streamDisplayName: String,
    val streamIcon: String,
    val streamUrl: String,
    @ColumnInfo(name = "stream_type")
    var type: Int,
    @ColumnInfo(name = "isFav")
    val isFavourite: Boolean = false,
  var normalizedName: String = getNormalizedName(streamDisplayName),
    var num: Int = 0,
    var isAdult: Boolean = false
)
