/*
 * Room row for one movie, keyed by streamId, holding its stream link, catalogue metadata, favorite
 * flags and playback progress.
 */
package com.zalvetor.app.data.local.entities.movies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvetor.app.common.getNormalizedName

/**
 * The favorite and playerTime properties are stored in the isFav and currentTime columns, so
 * queries must use those column names. normalizedName is computed from name only when the object
 * is constructed, so assigning name later leaves normalizedName stale unless it is set as well.
 */
@Entity(tableName = "movies")
data class MovieEntity(
    @PrimaryKey
    @ColumnInfo(name = "stream_id")
    var streamId: Int = 0,
    var name: String,
    @ColumnInfo(name = "stream_icon")
    var streamIcon: String,
    @ColumnInfo(name = "category_id")
    var categoryId: String,
    var vodUrl: String,
    var year:String = "",
    var genre:String = "",
    var rating:String = "0",
    var pics: String = "",
    var trailer: String = "",
    var description: String = "",
    var runTime: String = "",
    var containerExtension: String = "",
    @ColumnInfo(name = "isFav")
    var favorite: Boolean = false,
    @ColumnInfo(name = "currentTime")
    var playerTime: Long = 0,
    var fullTime: Long = 0,
    var  priority: Boolean = false,
    var subtitles: Map<String, List<String>> = mutableMapOf<String,List<String>>(),
    var normalizedName:String = getNormalizedName(name),
    var num: Int = 0,
    var added: String = "",
    var isAdult: Boolean = false,
    var updatedAt: Long? = null,
    var lastWatchedAt: Long = 0,
    var favoriteStatus: Int = 0
)
