/*
 * Holds one series' details; pictures, trailer and description default to empty, and actors
 * default to an empty map.
 */
package com.zalvetor.app.ui.details.series.model

data class SeriesDetailsModel(
    var date: String,
    var genre: List<String>,
    val id: Int,
    var rating: String,
    val displayName: String,
    val mediaIcon: String,
    var picsUrls: List<String> = emptyList(),
    var trailerUrl: String = "",
    var description: String = "",
    val actors: Map<String, String> = emptyMap()
)
