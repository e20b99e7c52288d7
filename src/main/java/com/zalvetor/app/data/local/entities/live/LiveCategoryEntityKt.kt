/*
 * Maps live categories to lock-category items, each tagged with the section string "live".
 */
package com.zalvetor.app.data.local.entities.live

import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoryItem

fun List<LiveCategoryEntity>.toLockCategoryItems(): List<LockCategoryItem> {
  return if (isNotEmpty()) {
    map { category -> LockCategoryItem(category.categoryId, category.categoryName, category.isLocked, "live") }
  } else {
    emptyList()
  }
}
