/*
 * Holds one series entry. A few fields carry Gson keys, and most carry Moshi keys. The constructor
 * sets every property at once, with the detail fields from plot to episodeRunTime defaulting to
 * null. No equals or hashCode override is declared, so two entries compare by reference.
 */
package com.zalveTor.app.data.model.series

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class SeriesModel {
    @SerializedName("num")
    @Json(name = "num")
    var num = 0

    /**
     * Gson reads this from the title key, and no Moshi name is set.
     */
    @SerializedName("title")
    var name: String? = null

    @SerializedName("id")
    @Json(name = "id")
    var seriesId: Int? = null

    @SerializedName("cover")
    @Json(name = "cover")
    var cover: String? = null

    /**
     * Only Gson has a key for this, and the id is kept as a string.
     */
    @SerializedName("category_id")
    var categoryId: String? = null

    /**
     * This field and the ones that follow up to episodeRunTime have only Moshi names, so Gson
     * matches them by their property names.
     */
    @Json(name = "plot")
    var plot: String? = null

    @Json(name = "cast")
    var cast: String? = null

    @Json(name = "director")
    var director: String? = null

    @Json(name = "genre")
    var genre: String? = null

    @Json(name = "releaseDate")
    var releaseDate: String? = null

    @Json(name = "last_modified")
    var lastModified: String? = null

    @Json(name = "rating")
    var rating: String? = null

    /**
     * Unlike rating, which stays a string, this is held as a number.
     */
    @Json(name = "rating_5based")
    var rating5based: Double? = null

    @Json(name = "youtube_trailer")
    var youtubeTrailer: String? = null

    @Json(name = "episode_run_time")
    var episodeRunTime: String? = null

    /**
     * These three have no JSON keys and are set through the constructor.
     */
    var favorite = 0
    var selectedEpisod = 0
    var updatedAt: Long? = null

    /**
     * The detail fields may be omitted, but favorite, selectedEpisod and updatedAt have no
     * defaults and must always be passed.
     */
    constructor(
        num: Int,
        name: String?,
        seriesId: Int?,
        cover: String?,
        categoryId: String?,
        plot: String? = null,
        cast: String? = null,
        director: String? = null,
        genre: String? = null,
        releaseDate: String? = null,
        lastModified: String? = null,
        rating: String? = null,
        rating5based: Double? = null,
        youtubeTrailer: String? = null,
        episodeRunTime: String? = null,
        favorite: Int,
        selectedEpisod: Int,
        updatedAt: Long?
    ) {
        this.num = num
        this.name = name
        this.seriesId = seriesId
        this.cover = cover
        this.categoryId = categoryId
        this.plot = plot
        this.cast = cast
        this.director = director
        this.genre = genre
        this.releaseDate = releaseDate
        this.lastModified = lastModified
        this.rating = rating
        this.rating5based = rating5based
        this.youtubeTrailer = youtubeTrailer
        this.episodeRunTime = episodeRunTime
        this.favorite = favorite
        this.selectedEpisod = selectedEpisod
        this.updatedAt = updatedAt
    }
}
