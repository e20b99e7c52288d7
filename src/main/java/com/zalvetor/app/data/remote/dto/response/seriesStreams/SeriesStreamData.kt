/*
 * Describes one series entry within a stream response, with fields named by their SerializedName
 * keys.
 */
package com.zalvetor.app.data.remote.dto.response.seriesStreams

import com.google.gson.annotations.SerializedName

/**
 * toSeries groups entries by categoryId and needs a non-null id, throwing otherwise.
 */
data class SeriesStreamData(
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("title")
    val title: String? = null
)
