/*
 * Holds one movie's details as a flat value object, with actors as a list of Actor and the other
 * properties as text, numbers or untyped values.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

/**
 * Every property is nullable and has no default, so a direct constructor call must pass all 28
 * values; audio, posters and video are typed Any?, so readers must check their runtime type before
 * use.
 */
data class MoviePropeties(
    val actors: List<Actor>?,
    val age: String?,
    val audio: Any?,
    val backdrop_path: List<String>?,
    val bitrate: Int?,
    val cast: String?,
    val country: String?,
    val cover_big: String?,
    val description: String?,
    val director: String?,
    val directors: String?,
    val duration: String?,
    val duration_secs: Int?,
    val episode_run_time: String?,
    val genre: String?,
    val kinopoisk_url: String?,
    val movie_image: String?,
    val mpaa_rating: String?,
    val name: String?,
    val o_name: String?,
    val plot: String?,
    val posters: Any?,
    val rating: String?,
    val rating_count_kinopoisk: Int?,
    val releasedate: String?,
    val tmdb_id: String?,
    val video: Any?,
    val youtube_trailer: String?
)
