/*
 * Holds optional creation time, handler name and language strings, each null until set.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.squareup.moshi.Json

class Tags {
    @Json(name = "creation_time")
    var creationTime: String? = null

    @Json(name = "handler_name")
    var handlerName: String? = null

    @Json(name = "language")
    var language: String? = null
}
