/*
 * Holds movie details as strings, except actors, the only nullable field, a list of Actor.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

data class PropertiesData(
    @Json(name = "cover_big")
    var cover_big: String,
    @Json(name = "movie_image")
    var movie_image: String,
    @Json(name = "director")
    var director: String,
    @Json(name = "actors")
    var actors: List<Actor>?,
    @Json(name = "cast")
    var cast: String,
    @Json(name = "description")
    var description: String,
    @Json(name = "plot")
    var plot: String,
    @Json(name = "country")
    var country: String,
    @Json(name = "genre")
    var genre: String,
    @Json(name = "duration")
    var duration: String,
    @Json(name = "rating")
    var rating: String,
    @Json(name = "directors")
    var directors: String,


    )
