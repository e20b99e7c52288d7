/*
 * Wraps one image string that Moshi reads from the key image.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.squareup.moshi.Json

data class Images(
    @Json(name = "image")
    var image: String,
)
