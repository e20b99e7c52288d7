/*
 * Holds one movie's details; date, genre, id, rating, displayName and mediaIcon must be given,
 * while every other field defaults to empty, zero or false.
 */
package com.zalvetor.app.ui.details.movies.model

data class MovieDetailsModel(
    var date: String,
    var genre: List<String>,
    val id: Int,
    var rating: String,
    val displayName: String,
    val mediaIcon: String,
    var picsUrls: List<String> = emptyList(),
    var trailerUrl: String = "",
    var description: String = "",
    var runTime: String = "",
    var durationInSec: Long = 0,
    val isPlayedBefore: Boolean = false,
    val lastProgress: Long = 0,
    var isFavorite: Boolean = false,
    val actors: Map<String, String> = emptyMap(),
    val movieUrl: String = "",
)
