/*
 * Pairs a year with a list of Images, read from the keys year and items.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class ImDB(
    @SerializedName("year") @Json(name = "year")
    var year: String,
    @SerializedName("items") @Json(name = "items")
    var image: List<Images>,
)
