@file:JvmName("CategoryEntityKt")

package com.zalvetor.app.data.local.entities.categories

import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoryItem

/**
 * Builds one lock row per category; numeric ids become strings, and a null cat_order passes
 * through unchanged.
 */
fun List<CategoryEntity>.toLockCategoryItems(): List<LockCategoryItem> {
    return if (isNotEmpty()) {
        map {
            LockCategoryItem(
                id = it.categoryId.toString(),
                title = it.categoryName,
                isChecked = it.isLocked,
                type = it.type,
                categoryOrder = it.cat_order
            )
        }
    } else {
        emptyList()
    }
}
