/*
 * Describes a series category; its lock flag is an Int, not a Boolean.
 */
package com.zalvetor.app.domain.models.series

data class SeriesCategory(
    var categoryId: String,
    var categoryName: String,
    var isLocked: Int
)
