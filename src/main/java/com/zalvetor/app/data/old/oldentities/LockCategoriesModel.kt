/*
 * Gson model of one category's name, type and lock state as read from JSON.
 */
package com.zalvetor.app.data.old.oldentities

import com.google.gson.annotations.SerializedName

/**
 * categoryId is read from the JSON key id, and isLocked stays false when that key is missing.
 */
data class LockCategoriesModel(

        @SerializedName("id")
        var categoryId: String = "",

        @SerializedName("category_name")
        var categoryName: String? = null,

        @SerializedName("locked")
        var isLocked: Boolean = false,

        @SerializedName("category_type")
        var type: String? = null,
)
