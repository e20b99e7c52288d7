/*
 * Gson model of one stream entry; category is typed Any?, so Gson accepts any JSON shape there.
 */
package com.zalvetor.app.data.remote.dto.response.lastUpdate

import com.google.gson.annotations.SerializedName

data class Stream(
	@SerializedName("category")
	val category: Any? = null,
	@SerializedName("stream_display_name")
	val streamDisplayName: String? = null,
	@SerializedName("target_container")
	val targetContainer: List<String?>? = null
)
