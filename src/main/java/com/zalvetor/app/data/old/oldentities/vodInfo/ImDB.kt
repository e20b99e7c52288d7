/*
 * Pairs an id with the Images list filled from the JSON items key, annotated for both Gson and
 * Moshi.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class ImDB(
    @Json(name = "imDbId")
    var imDbId: String,


    @SerializedName("items")
    @Json(name = "items")
    var image: List<Images>
)
