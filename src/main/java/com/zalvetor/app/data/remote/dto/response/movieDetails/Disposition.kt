/*
 * Holds nullable integer disposition flags for a stream; a key missing from the parsed input
 * leaves its field null.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

data class Disposition(
    val attached_pic: Int?,
    val clean_effects: Int?,
    val comment: Int?,
    val default: Int?, val dub: Int?, val forced: Int?, val hearing_impaired: Int?, val karaoke: Int?, val lyrics: Int?,
    val original: Int?,
    val timed_thumbnails: Int?,
    val visual_impaired: Int?
)
