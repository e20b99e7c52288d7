/*
 * Groups a series' episodes, info and seasons as mutable, nullable properties that start as null.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.squareup.moshi.Json
import com.zalvetor.app.data.old.oldentities.vodInfo.Info

class SeriesInfo {
    @Json(name = "episodes")
    var episodes: Episodes? = null

    @Json(name = "info")
    var info: Info? = null

    @Json(name = "seasons")
    var seasons: List<Season>? = null
}
