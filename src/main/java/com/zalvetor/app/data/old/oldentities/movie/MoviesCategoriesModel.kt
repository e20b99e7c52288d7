/*
 * Holds one movie category as a Room row in movies_categories, keyed by categoryId, with Gson and
 * Moshi annotations mapping JSON keys onto the fields.
 */
package com.zalvetor.app.data.old.oldentities.movie

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.util.Objects

@Entity(tableName = "movies_categories")
class MoviesCategoriesModel(
    @PrimaryKey @field:SerializedName("id") var categoryId: String,
    @field:SerializedName("category_name") var categoryName: String,
    @field:Json(name = "parent_id") var parentId: Int,
    var isLocked: Int = 0,
) {
    /**
     * Only categoryId, categoryName and parentId count, so categories that differ only in isLocked
     * are equal; hashCode hashes the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MoviesCategoriesModel
        return categoryId == that.categoryId && categoryName == that.categoryName && parentId == that.parentId
    }

    override fun hashCode(): Int {
        return Objects.hash(categoryId, categoryName, parentId)
    }
}
