package com.zalvetor.app.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can build this even when keys are missing.
 */
data class LockCategoriesModel(

    @SerializedName("id")
    var categoryId : String = "",
    @SerializedName("category_name")
    var categoryName : String? = null,
    @SerializedName("locked")
    var isLocked: Boolean= false,
    @SerializedName("category_type")
    var type: String?= null,
)
