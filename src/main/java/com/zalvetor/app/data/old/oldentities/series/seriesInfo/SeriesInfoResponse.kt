/*
 * Pairs one SeriesData with an Episodes value held under the JSON key seasons.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class SeriesInfoResponse(
    @Json(name = "series")
    var series: SeriesData,
    @Json(name="seasons")
    @SerializedName("seasons")
    var seasons: Episodes
)
