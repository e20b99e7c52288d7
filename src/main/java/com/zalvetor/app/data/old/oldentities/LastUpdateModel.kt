/*
 * Stores one stream entry as a row in the Room table LastUpdate, keyed by the string id. The same
 * class is also mapped to and from JSON, with Gson and Moshi annotations on different fields.
 */
package com.zalvetor.app.data.old.oldentities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Room column names follow the property names except title, isFavorite and rating_5based. Gson
 * reads name, img, date and category from other keys, and date is filled from the JSON key rating
 * in both libraries.
 */
@Entity(tableName = "LastUpdate")
data class LastUpdateModel(

    var num: Int = 0,

    @PrimaryKey
    @Json(name = "id")
    var id: String = "",

    @ColumnInfo(name = "title")
    @SerializedName("stream_display_name")
    var name: String? = null,

    @SerializedName("stream_icon")
    var img: String? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "rating")
    @SerializedName("rating")
    var date: String? = null,

    @Json(name = "container")
    var container: String? = null,

    @SerializedName("category_id")
    var category: String? = null,

    @Json(name = "url")
    var url: String? = null,

    @ColumnInfo(name = "isFavorite")
    var favorite: Int = 0,

    var episodeId: Int = 0,

    var isPlayed: Int = 0,

    var isLocked: Int = 0,

    var lastPlayedAt: Long? = null,

    @ColumnInfo(name = "rating_5based")
    var rating5based: Double? = null,
)
