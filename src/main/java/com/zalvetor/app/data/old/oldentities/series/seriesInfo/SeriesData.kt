/*
 * Holds one series' descriptive fields, with Moshi @Json annotations tying each Kotlin property to
 * its JSON key; actors and images nest other entity types.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.old.oldentities.vodInfo.Actor
import com.squareup.moshi.Json

data class SeriesData(
    @Json(name = "id")
    var id: Int,
    @Json(name = "title")
    var title: String,
    @Json(name = "category_id")
    var category_id: Int,
    @Json(name = "cover")
    var cover: String,
    @Json(name = "plot")
    var plot: String,
    @Json(name = "cast")
    var cast: String,
    @Json(name = "releaseDate")
    var releaseDate: String,
    @Json(name = "rating")
    var rating: String,
    @Json(name = "tmdb_id")
    var tmdb_id: String,
    @Json(name = "director")
    var director: String,
    @Json(name = "actors")
    var actors: List<Actor>?,
    @Json(name="images")
    @SerializedName("images")
    var images: ImDB?
)
