/*
 * Plain live-stream category record, unlocked unless stated otherwise.
 */
package com.zalvetor.app.data.local.entities.live

data class LiveCategoryEntity(
  var categoryId: String,
  var categoryName: String,
  var isLocked: Boolean = false
)
