/*
 * Pairs a language code with its display name.
 */
package com.zalveTor.app.data.model.newSubtitle.languages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so Moshi fails decoding if either key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class LanguagesResponseItem(
    @Json(name = "language_code")
    var language_code: String,
    @Json(name = "language_name")
    var language_name: String
)
