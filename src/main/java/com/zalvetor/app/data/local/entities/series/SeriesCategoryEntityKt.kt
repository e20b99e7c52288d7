/*
 * Turns series categories into LockCategoryItem entries tagged "series", keeping each id, name and
 * lock flag.
 */
package com.zalvetor.app.data.local.entities.series

import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoryItem

/**
 * An empty input returns emptyList() directly; otherwise items keep the input order.
 */
fun List<SeriesCategoryEntity>.toLockCategoryItems(): List<LockCategoryItem> =
    if (isEmpty()) emptyList() else
        map {
            LockCategoryItem(
                it.categoryId,
                it.categoryName,
                it.isLocked,
                "series"
            )
        }
