/*
 * Holds the seasons and series objects found under the response's data key, and either may be
 * null.
 */
package com.zalvetor.app.data.remote.dto.response.seriesDetails

import com.google.gson.annotations.SerializedName

data class SeriesData(
    @SerializedName("seasons")
    val seasons: Seasons? = null,
    @SerializedName("series")
    val series: Series? = null
)
