/*
 * Gson reads the favorites-list reply, whose data holds typed FavouriteData entries rather than an
 * untyped list, and every property may be null when its key is missing.
 */
package com.zalvetor.app.data.remote.dto.response.favoriteMedia.getFavoriteMedia

import com.google.gson.annotations.SerializedName

data class getFavoriteMediaResponse(
    @SerializedName("data")
    val `data`: List<FavouriteData>? = null,
    @SerializedName("is_encrypted")
    val isEncrypted: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
