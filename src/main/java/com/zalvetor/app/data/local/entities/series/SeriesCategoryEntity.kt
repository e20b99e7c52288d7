/*
 * Stores one series category per categoryId, with a lock flag that defaults to unlocked.
 */
package com.zalvetor.app.data.local.entities.series

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SeriesCategoryEntity (
    @PrimaryKey var categoryId: String,
    var categoryName:String,
    var isLocked:Boolean = false
)
