/*
 * Holds one movie's details, with fields named after their response keys; every field is nullable.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.remote.dto.Subtitles

data class MovieData(
    val allow_record: Int?,
    val category_id: Int?,
    val cmd: String?,
    val epg_id: String?,
    val genre: List<Any>?,
    val has_epg: Boolean?,
    val id: Int?,
    val images: Any?,
    val movie_propeties: MoviePropeties?,
    val stream_display_name: String?,
    val stream_display_name_en: String?,
    val stream_url: String?,
    val target_container: List<String>?,
    val tmdb_id: String?,
    val type: Int?,
    @SerializedName("subtitles")
    val subtitles: List<Subtitles.Subtitle>? = null,
)
