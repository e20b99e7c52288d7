package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

/**
 * These keys match Tags, and Audio.tags refers to this class.
 */
class Tags_ {
    @Json(name = "creation_time")
    var creationTime: String? = null

    @Json(name = "handler_name")
    var handlerName: String? = null

    @Json(name = "language")
    var language: String? = null
}
