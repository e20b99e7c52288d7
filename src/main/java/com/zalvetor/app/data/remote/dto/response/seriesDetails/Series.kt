/*
 * Gson model for the series object inside a series-details response, with each property bound to
 * its JSON key through SerializedName. Every property is nullable and defaults to null, so Kotlin
 * generates a no-argument constructor and any key absent from the JSON simply stays null.
 */
package com.zalvetor.app.data.remote.dto.response.seriesDetails

import com.google.gson.annotations.SerializedName

/**
 * images and posterImage are typed Any?, and posters holds Any? elements, so Gson fills them with
 * whatever generic structure the JSON carries, such as maps, lists, strings or doubles.
 */
data class Series(
    @SerializedName("actors")
    val actors: List<Actor?>? = null,
    @SerializedName("cast")
    val cast: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("cmd")
    val cmd: String? = null,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("cover_big")
    val coverBig: String? = null,
    @SerializedName("director")
    val director: String? = null,
    @SerializedName("genre")
    val genre: List<String?>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("images")
    val images: Any? = null,
    @SerializedName("plot")
    val plot: String? = null,
    @SerializedName("poster_image")
    val posterImage: Any? = null,
    @SerializedName("posters")
    val posters: List<Any?>? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("releaseDate")
    val releaseDate: String? = null,
    @SerializedName("target_container")
    val targetContainer: List<String?>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_en")
    val titleEn: String? = null,
    @SerializedName("tmdb_id")
    val tmdbId: String? = null,
    @SerializedName("year")
    val year: String? = null
)
