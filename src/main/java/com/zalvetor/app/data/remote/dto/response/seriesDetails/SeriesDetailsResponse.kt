/*
 * Top-level Gson envelope for a series-details reply, holding the success flag, message,
 * is_encrypted flag and data payload, all null when absent.
 */
package com.zalvetor.app.data.remote.dto.response.seriesDetails

import com.google.gson.annotations.SerializedName

data class SeriesDetailsResponse(
    @SerializedName("data")
    val seriesData: SeriesData? = null,
    @SerializedName("is_encrypted")
    val isEncrypted: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
