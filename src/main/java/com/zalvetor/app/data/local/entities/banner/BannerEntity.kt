/*
 * Room row holding one banner's media details, with most fields stored as plain strings.
 */
package com.zalvetor.app.data.local.entities.banner

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key mediaId is stored in column "id"; the last four fields default to null, 0, an empty map
 * and an empty string.
 */
@Entity(tableName = "banners")
data class BannerEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val mediaId: Int,
    val images: String,
    val trailer: String,
    val rating: String,
    val year: String,
    val plot: String,
    val runTime: String,
    val genres: String,
    val tmdb_id: String? = null,
    val durationInSec: Long = 0,
    val actors: Map<String, String> = emptyMap(),
    val streamUrl: String = ""
)
