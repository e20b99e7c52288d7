/*
 * Maps one favourite entry from JSON, including its stream id, category, a nested stream_type
 * object and a fav value.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

data class FavouriteModel (
    @Json(name = "id") var id: Int? = null,
    @Json(name = "code") var code: String? = "",
    @Json(name = "stream_id") var stream_id: Int?,
    @Json(name = "category_id") var categoryId : Int?,
    @Json(name = "stream_type") var streamType: SettingModel?,
    @Json(name = "fav") var fav: Int?,
)
