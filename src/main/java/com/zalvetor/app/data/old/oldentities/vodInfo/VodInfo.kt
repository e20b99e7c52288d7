/*
 * Moshi root holder; either nested object is null when absent.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

class VodInfo {
    @Json(name = "info")
    var info: Info? = null
    @Json(name = "movie_data")
    var movieData: MovieData? = null
}
