package com.zalvetor.app.data.local.entities.lastUpdate

import androidx.room.Entity

/**
 * The key is id and type together, so a movie and a series sharing an id are stored as separate
 * rows.
 */
@Entity(tableName = "lastupdate", primaryKeys = ["id", "type"])
data class LastUpdateEntity(
    var id: Int,
    var name: String,
    var date: String,
    var img: String,
    var type: String,
    var rate: String,
    var pics: String,
    var category: Int,
    var categoryName: String,
    var genres: String,
    val trailerUrl: String = "",
    val description: String = "",
    val runTime: String = "",
    var favorite: Boolean = false,
    var streamUrl: String = ""
)
