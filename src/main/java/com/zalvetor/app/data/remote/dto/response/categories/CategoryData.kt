/*
 * Describes one server category entry; cat_order and locked lack SerializedName, so Gson matches
 * them by their own names.
 */
package com.zalvetor.app.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("category_type") val categoryType: String? = null,
    @SerializedName("id") val id: Int? = null,
    val cat_order: Int? = null,
    val locked: Boolean? = false
)
