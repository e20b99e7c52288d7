/*
 * Gson model of one live channel as the server sends it; every field is nullable and defaults to
 * null, and toChannelEntities later swaps those nulls for zero, empty text or false.
 */
package com.zalvetor.app.data.remote.dto.response.liveStreams

import com.google.gson.annotations.SerializedName

/**
 * moviePropeties and targetContainer are Any?, so any JSON shape parses, and toChannelEntities
 * copies neither into ChannelEntity.
 */
data class ChannelsData(
	@SerializedName("category_id")
	val categoryId: Int? = null,
	@SerializedName("channel_id")
	val channelId: String? = null,
	@SerializedName("epg_id")
	val epgId: Int? = null,
	@SerializedName("has_archive")
	val hasArchive: Int? = null,
	@SerializedName("has_epg")
	val hasEpg: Boolean? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("movie_propeties")
	val moviePropeties: Any? = null,
	@SerializedName("num")
	val num: Int? = null,
	@SerializedName("stream_display_name")
	val streamDisplayName: String? = null,
	@SerializedName("stream_icon")
	val streamIcon: String? = null,
	@SerializedName("stream_url")
	val streamUrl: String? = null,
	@SerializedName("target_container")
	val targetContainer: Any? = null,
	@SerializedName("type")
	val type: Int? = null
)
