/*
 * Room entity caching one media entry with display fields, a favourite flag, a stream URL and
 * timestamps.
 */
package com.zalvetor.app.data.local.entities.lastUpdate

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key of id and rowType lets the same numeric id be stored once for each row type,
 * so id 5 can exist under two different types.
 */
@Entity(tableName = "lastUpdate2", primaryKeys = ["id", "rowType"])
data class LastUpdateEntity(
    var id: Int,
    var name: String,
    var date: String,
    var img: String,
    @ColumnInfo(name = "rowType")
    var type: String,
    var rate: String,
    var pics: String,
    @ColumnInfo(name = "categoryId")
    var category: Int,
    var categoryName: String,
    var genres: String,
    val trailerUrl: String = "",
    val description: String = "",
    val runTime: String = "",
    @ColumnInfo(name = "favourite")
    var favorite: Boolean = false,
    var streamUrl: String = "",
    var rowList: String = "",
    var cTime: Long = 0,
    var fTime: Long = 0,
    var updatedAt: Long? = null
)
