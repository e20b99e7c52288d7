/*
 * Wraps the movie-details reply: a data payload plus success, message and encryption flags.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

import com.google.gson.annotations.SerializedName

data class MovieDetailsResponse(
    @SerializedName("data")
    val movieData: MovieData? = null,
    @SerializedName("is_encrypted")
    val isEncrypted: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
