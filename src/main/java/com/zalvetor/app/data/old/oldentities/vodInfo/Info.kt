/*
 * Holds descriptive fields such as cast, plot and rating, each a nullable String or Int that Moshi
 * binds to a JSON key and leaves null when absent.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

class Info {
    @Json(name = "cast")
    var cast: String? = null

    @Json(name = "director")
    var director: String? = null

    @Json(name = "duration")
    var duration: String? = null

    /**
     * This is the numeric counterpart of the text duration above, and both may be present.
     */
    @Json(name = "duration_secs")
    var durationSecs: Int? = null

    @Json(name = "genre")
    var genre: String? = null

    @Json(name = "movie_image")
    var movieImage: String? = null

    @Json(name = "plot")
    var plot: String? = null

    @Json(name = "rating")
    var rating: String? = null

    @Json(name = "releasedate")
    var releasedate: String? = null

    @Json(name = "tmdb_id")
    var tmdbId: String? = null

    @Json(name = "youtube_trailer")
    var youtubeTrailer: String? = null
}
