/*
 * Holds one series episode linked by seriesId; unlike Movie, playerTime and fullTime have no
 * defaults and must be passed.
 */
package com.zalvetor.app.domain.models.series

data class Episode(
    var id: Int,
    var seriesId:Int,
    var name: String,
    var cover: String,

    var title: String,
    var containerExtension: String,
    var link: String,
    var season: Int,

    var updatedAt: Long,
    var playerTime:Int,
    var fullTime:Int
)
