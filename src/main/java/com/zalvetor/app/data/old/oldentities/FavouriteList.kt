/*
 * Holds lists of live, movie and series ids read from JSON, each starting empty.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

data class FavouriteList(
    @Json(name = "live") var live: List<Int> ? = listOf(),
    @Json(name = "movie") var movie: List<Int> ? = listOf(),
    @Json(name = "series") var series: List<Int> ? = listOf()
)
