/*
 * Names one subtitle file by numeric id and file name, decoded by Moshi from JSON.
 */
package com.zalveTor.app.data.model.newSubtitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class File(
    @Json(name = "file_id")
    var file_id: Int?,
    @Json(name = "file_name")
    var file_name: String?
)
