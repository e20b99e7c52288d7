/*
 * Maps a JSON object with a single video key, which defaults to an empty string.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

data class TrailerModel(
    @Json(name = "video")
    var video:String?=""
)
