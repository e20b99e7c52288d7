/*
 * Holds one page of subtitle search results, with paging counters beside the list.
 */
package com.zalveTor.app.data.model.newSubtitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so missing JSON keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "page")
    var page: Int?,
    @Json(name = "per_page")
    var perPage: Int?,
    @Json(name = "results")
    var results: List<Result?>?,
    @Json(name = "total_count")
    var totalCount: Int?,
    @Json(name = "total_pages")
    var totalPages: Int?
)
