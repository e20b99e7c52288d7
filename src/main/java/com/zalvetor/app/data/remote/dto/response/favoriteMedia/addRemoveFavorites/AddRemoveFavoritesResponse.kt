/*
 * Gson fills this holder from the add/remove-favorites reply; every property defaults to null, and
 * data stays an untyped list, so missing keys simply leave nulls.
 */
package com.zalvetor.app.data.remote.dto.response.favoriteMedia.addRemoveFavorites

import com.google.gson.annotations.SerializedName

data class AddRemoveFavoritesResponse(
    @SerializedName("data")
    val `data`: List<Any?>? = null,
    @SerializedName("is_encrypted")
    val isEncrypted: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
