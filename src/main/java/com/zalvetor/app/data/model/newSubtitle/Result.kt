/*
 * Describes one matched title, its language and year, with the subtitle files listed under it.
 */
package com.zalveTor.app.data.model.newSubtitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Year is kept as text, not a number.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "files")
    var files: List<File?>?,
    @Json(name = "language")
    var language: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "year")
    var year: String?
)
