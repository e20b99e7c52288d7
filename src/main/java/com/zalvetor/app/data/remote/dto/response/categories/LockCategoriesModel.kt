/*
 * Holds one category's id, name, type and lock flag, mapped from JSON keys by Gson and to Room
 * column names.
 */
package com.zalvetor.app.data.remote.dto.response.categories

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

/**
 * The defaults give every property a value when a source omits it; isLocked has no ColumnInfo, so
 * Room names its column after the property.
 */
data class LockCategoriesModel(

    @ColumnInfo(name = "category_id")
    @SerializedName("id")
    var categoryId : String = "",
    @ColumnInfo(name = "category_name")
    @SerializedName("category_name")
    var categoryName : String? = null,
    @SerializedName("locked")
    var isLocked: Boolean= false,
    @ColumnInfo(name = "category_type")
    @SerializedName("category_type")
    var type: String?= null,
)
