/*
 * Holds one series for the domain layer; every field is a mutable var, so holders can change it in
 * place.
 */
package com.zalvetor.app.domain.models.series

data class Series(
    var num: Int,
    var name: String,
    var seriesId: Int,
    var cover: String,
    var categoryId: String,
    var plot: String,
    var genre: String,
    var rating: String,
    var episodeRunTime: String,
    var favorite: Int,
    var selectedEpisode: Int,
    var updatedAt: Long
)
