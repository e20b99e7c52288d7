/*
 * Gson DTO whose list and entries may both be null; toSubtitleMap tolerates either.
 */
package com.zalvetor.app.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Subtitles(
    @SerializedName("subtitles")
    val subtitles: List<Subtitle?>? = null
) {
    data class Subtitle(
        @SerializedName("lang")
        val lang: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("name")
        val name: String? = null
    )
}
