/*
 * Wraps a category list reply with success, message and encryption flags; its data list feeds the
 * mappers in CategoryDataKt.
 */
package com.zalvetor.app.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("data")           val data: List<CategoryData>? = null,
    @SerializedName("is_encrypted")   val isEncrypted: Boolean? = null,
    @SerializedName("message")        val message: String? = null,
    @SerializedName("success")        val success: Boolean? = null
)
