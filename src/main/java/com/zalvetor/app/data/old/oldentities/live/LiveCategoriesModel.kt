/*
 * Stores live categories as a Room table keyed by categoryId, with Gson names mapping JSON id and
 * category_name.
 */
package com.zalvetor.app.data.old.oldentities.live

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Objects

@Entity(tableName = "live_categories")
class LiveCategoriesModel(
    @PrimaryKey
    @SerializedName("id")
    var categoryId: String,
    @SerializedName("category_name")
    var categoryName: String,
    var parentId: Int,
    var isLocked: Int = 0,
    var isRadio: Int = 0,
    var type: String? = null
) {
    /**
     * Equality uses only categoryId, categoryName and parentId, so rows differing only in lock,
     * radio or type compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that: LiveCategoriesModel = o as LiveCategoriesModel
        return categoryId == that.categoryId && categoryName == that.categoryName && parentId == that.parentId
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects share a hash in sets and
     * maps.
     */
    override fun hashCode(): Int {
        return Objects.hash(categoryId, categoryName, parentId)
    }
}
