package com.zalvetor.app.data.local.entities.categories

/**
 * Fields are mutable; isLocked starts false and cat_order may stay null.
 */
data class CategoryEntity(
    var categoryId: Int,
    var categoryName: String,
    var type: String,
    var isLocked: Boolean = false,
    var cat_order : Int?=null
)
