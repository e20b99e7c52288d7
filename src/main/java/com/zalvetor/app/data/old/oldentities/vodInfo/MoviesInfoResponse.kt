/*
 * Maps a movie info payload for Moshi or Gson parsing.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Only properties needs a Gson rename; every other property name already matches its JSON key.
 */
data class MoviesInfoResponse(
    @Json(name = "id")
    var id: Int,
    @Json(name = "category_id")
    var category_id: Int,
    @Json(name = "tmdb_id")
    var tmdb_id: String,
    @Json(name = "movie_propeties")
    @SerializedName("movie_propeties")
    var properties: PropertiesData,
    @Json(name = "stream_url")
    var stream_url: String,
    @Json(name = "images")
    var images:ImDB?,
)
