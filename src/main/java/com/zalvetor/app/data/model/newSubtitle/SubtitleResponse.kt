/*
 * Wraps a subtitle search reply: a success flag, a message and an encryption flag around the paged
 * Data payload.
 */
package com.zalveTor.app.data.model.newSubtitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleResponse(
    @Json(name = "data")
    var `data`: Data?,
    @Json(name = "is_encrypted")
    var isEncrypted: Boolean?,
    @Json(name = "message")
    var message: String?,
    @Json(name = "success")
    var success: Boolean?
)
