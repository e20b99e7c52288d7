/*
 * Holds the envelope of a series stream response as Gson reads it from JSON.
 */
package com.zalvetor.app.data.remote.dto.response.seriesStreams

import com.google.gson.annotations.SerializedName

/**
 * Entries in data may be null, and toSeries accepts that nullable list directly.
 */
data class SeriesStream(
    @SerializedName("data")
    val data: List<SeriesStreamData?>? = null,
    @SerializedName("is_encrypted")
    val isEncrypted: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
