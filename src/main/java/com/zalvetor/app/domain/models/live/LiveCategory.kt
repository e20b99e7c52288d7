/*
 * Mutable category record whose isLocked flag is stored as an Int, not a Boolean.
 */
package com.zalvetor.app.domain.models.live

data class LiveCategory (
    var categoryId: String,
    var categoryName: String,
    var isLocked: Int
)
