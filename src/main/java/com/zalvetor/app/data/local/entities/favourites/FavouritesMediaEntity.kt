package com.zalvetor.app.data.local.entities.favourites

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, so Room assigns a new key on insert.
 */
@Entity(tableName = "favourites_media")
data class FavouritesMediaEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val mediaId: Int,
    val type: String
)
