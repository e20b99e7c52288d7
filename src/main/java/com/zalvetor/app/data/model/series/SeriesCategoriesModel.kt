/*
 * Describes a series category read from JSON. Gson names are given for the id and the name, and a
 * Moshi name for parent_id.
 */
package com.zalveTor.app.data.model.series

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.util.Objects

class SeriesCategoriesModel(
    @SerializedName("id") var categoryId: String,
    @SerializedName("category_name") var categoryName: String,
    @Json(name = "parent_id") var parentId: Int,
    var isLocked: Int = 0
) {
    /**
     * Compares id, name and parent id. Two entries with the same id but a different name are
     * therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as SeriesCategoriesModel
        return categoryId == that.categoryId &&
                categoryName == that.categoryName &&
                parentId == that.parentId
    }

    override fun hashCode(): Int {
        return Objects.hash(categoryId, categoryName, parentId)
    }
}
