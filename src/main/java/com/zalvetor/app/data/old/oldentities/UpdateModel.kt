/*
 * Maps a JSON update entry whose version is required and non-null, with an optional link.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

data class UpdateModel(
    @Json(name = "version")
    var version:String,
    @Json(name = "link")
    var link:String?=""
)
