/*
 * Mutable holder for one category; isLocked is flipped in place on selection.
 */
package com.zalvetor.app.ui.lockCategories.categoriesRows

data class LockCategoryItem(
    var categoryId: String,
    var categoryName: String,
    var isLocked: Boolean = false,
    var type: String,
    var cat_order:Int?=null,
)
