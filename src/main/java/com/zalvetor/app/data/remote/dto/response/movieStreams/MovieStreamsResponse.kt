/*
 * Gson envelope around a movie stream list, with success, message and is_encrypted flags beside
 * it; every field defaults to null.
 */
package com.zalvetor.app.data.remote.dto.response.movieStreams

import com.google.gson.annotations.SerializedName

data class MovieStreamsResponse(
    @SerializedName("data")
    val `data`: List<MovieStreamsData>? = null,
    @SerializedName("is_encrypted")
    val isEncrypted: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
