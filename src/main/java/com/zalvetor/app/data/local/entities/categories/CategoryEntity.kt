package com.zalvetor.app.data.local.entities.categories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Fields are mutable; isLocked starts false and cat_order may stay null. The category queries of
 * CategoriesDao do not select category_type, so type reads back null from them.
 */
@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    var categoryId: Int,
    @ColumnInfo(name = "category_name")
    var categoryName: String,
    @ColumnInfo(name = "category_type")
    var type: String?,
    @ColumnInfo(name = "isSelected")
    var isLocked: Boolean = false,
    @ColumnInfo(name = "position")
    var cat_order : Int?=null,
    @ColumnInfo(name = "parent_id")
    var parentId: Int? = null,
    var isAdult: Boolean = false
)
