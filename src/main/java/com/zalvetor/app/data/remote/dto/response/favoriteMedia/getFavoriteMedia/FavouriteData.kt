/*
 * Gson builds one favorite entry from JSON, mapping snake_case keys such as stream_id and
 * stream_type onto camelCase properties, with every field nullable and defaulting to null.
 */
package com.zalvetor.app.data.remote.dto.response.favoriteMedia.getFavoriteMedia

import com.google.gson.annotations.SerializedName

data class FavouriteData(
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("fav")
    val fav: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("stream_id")
    val streamId: Int? = null,
    @SerializedName("stream_type")
    val streamType: String? = null
)
