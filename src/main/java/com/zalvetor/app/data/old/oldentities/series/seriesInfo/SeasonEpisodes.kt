/*
 * Describes one episode entry for Moshi, with every field nullable and null by default. The
 * episode id arrives as a string, while episode_num and season are ints.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.squareup.moshi.Json

class SeasonEpisodes() {


    @Json(name = "added")
    var added: String? = null

    @Json(name = "container_extension")
    var containerExtension: String? = null

    @Json(name = "custom_sid")
    var customSid: String? = null

    @Json(name = "direct_source")
    var directSource: String? = null

    @Json(name = "episode_num")
    var episodeNum: Int? = null

    @Json(name = "id")
    var id: String? = null

    @Json(name = "season")
    var season: Int? = null

    @Json(name = "title")
    var title: String? = null

}
