@file:JvmName("CategoryEntityKt")

package com.zalvetor.app.data.local.entities.categories

import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoryItem

/**
 * Builds one lock row per category; numeric ids become strings, a null type becomes "", and a
 * null cat_order passes through unchanged.
 */
fun List<CategoryEntity>.toLockCategoryItems(): List<LockCategoryItem> {
    return if (isNotEmpty()) {
        map {
            LockCategoryItem(
                categoryId = it.categoryId.toString(),
                categoryName = it.categoryName,
                isLocked = it.isLocked,
                type = it.type ?: "",
                cat_order = it.cat_order
            )
        }
    } else {
        emptyList()
    }
}
