/*
 * Holds one movie entry parsed from JSON by Moshi, nesting its detail properties and images as
 * separate objects.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

data class MoviesData(
    @Json(name = "id")
    var id: Int,
    @Json(name = "category_id")
    var category_id: Int,
    @Json(name = "movie_propeties")
    var properties: PropertiesData,
    @Json(name = "stream_url")
    var stream_url: String,
    @Json(name = "images")
    var images:ImDB
)
