/*
 * Wraps one image string read from the JSON image key.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

data class Images(
    @Json(name = "image")
    var image: String
)
