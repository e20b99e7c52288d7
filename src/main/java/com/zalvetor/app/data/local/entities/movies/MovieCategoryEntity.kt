/*
 * Room row for one movie category, keyed by its string id, unlocked by default.
 */
package com.zalvetor.app.data.local.entities.movies

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movie_category")
data class MovieCategoryEntity(
    @PrimaryKey
    var categoryId: String,
    var categoryName: String,
    var isLocked:Boolean = false
)
