/*
 * Holds one item of the last-update reply as parsed by Gson, and toLastUpdateEntity turns lists of
 * these items into LastUpdateEntity rows.
 */
package com.zalvetor.app.data.remote.dto.response.lastUpdate

import com.google.gson.annotations.SerializedName

data class LastUpdateData(
    @SerializedName("actors")
    val actors: List<Any?>? = null,
    val category_id: Int? = null,
    val category_name: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("genre")
    val genre: List<String>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("stream")
    val stream: Stream? = null,
    val stream_display_name: String? = null,
    @SerializedName("stream_icon")
    val streamIcon: String? = null,
    val targetContainer: List<String>? = null,
    @SerializedName("type")
    val type: String? = null
)
