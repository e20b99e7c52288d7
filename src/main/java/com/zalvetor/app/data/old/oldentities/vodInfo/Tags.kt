package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

/**
 * The tags of a video stream, as Video.tags; the same keys as the series Tags.
 */
class Tags {
    @Json(name = "creation_time")
    var creationTime: String? = null

    @Json(name = "handler_name")
    var handlerName: String? = null

    @Json(name = "language")
    var language: String? = null
}
