/*
 * Carries listing fields for one stream, which Moshi reads from snake_case JSON keys into nullable
 * properties that default to null.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

class MovieData {
    @Json(name = "added")
    var added: String? = null

    @Json(name = "category_id")
    var categoryId: String? = null

    @Json(name = "container_extension")
    var containerExtension: String? = null

    @Json(name = "custom_sid")
    var customSid: String? = null

    @Json(name = "direct_source")
    var directSource: String? = null

    @Json(name = "name")
    var name: String? = null

    /**
     * This is the only Int here; every other field stays a string.
     */
    @Json(name = "stream_id")
    var streamId: Int? = null
}
