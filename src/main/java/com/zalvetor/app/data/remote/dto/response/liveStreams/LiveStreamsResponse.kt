/*
 * Gson envelope for the live-streams reply; its ChannelsData items go through toChannelEntities to
 * become ChannelEntity rows.
 */
package com.zalvetor.app.data.remote.dto.response.liveStreams

import com.google.gson.annotations.SerializedName

data class LiveStreamsResponse(
	@SerializedName("data")
	val data: List<ChannelsData?>? = null,
	@SerializedName("is_encrypted")
	val isEncrypted: Boolean? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("success")
	val success: Boolean? = null
)
