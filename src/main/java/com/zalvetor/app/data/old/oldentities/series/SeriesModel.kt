/*
 * Holds one series row, both as the Room table Series and as a JSON shape for Gson and Moshi. The
 * list extension toSeriesEntities turns these rows into SeriesEntity values.
 */
package com.zalvetor.app.data.old.oldentities.series

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Several properties map to other column names: seriesId is stored as id, favorite as isFavorite,
 * selectedEpisod as isPlayed and updatedAt as lastPlayedAt. name and categoryId carry only Gson
 * keys, and plot through episodeRunTime carry only Moshi keys, so which JSON keys bind depends on
 * the parser used.
 */
@Entity(tableName = "Series")
class SeriesModel (
    @SerializedName("num") @Json(name= "num")
    var num: Int,

    @SerializedName("title")
    var name: String?,

    @PrimaryKey @ColumnInfo(name = "id")
    @SerializedName("id") @Json(name = "id")
    var seriesId: Int?,

    @SerializedName("cover") @Json(name = "cover")
    var cover: String?,

    @SerializedName("category_id")
    var categoryId: String?,

    @Json(name = "plot")
    var plot: String? = null,

    @Json(name = "cast")
    var cast: String? = null,

    @Json(name = "director")
    var director: String? = null,

    @Json(name = "genre")
    var genre: String? = null,

    @Json(name = "releaseDate")
    var releaseDate: String? = null,

    @Json(name = "last_modified")
    var lastModified: String? = null,

    @Json(name = "rating")
    var rating: String? = null,

    @ColumnInfo(name = "rating_5based")
    @Json(name = "rating_5based")
    var rating5based: Double? = null,

    @Json(name = "youtube_trailer")
    var youtubeTrailer: String? = null,

    @Json(name = "episode_run_time")
    var episodeRunTime: String? = null,

    @ColumnInfo(name = "isFavorite")
    var favorite: Int,

    @ColumnInfo(name = "isPlayed")
    var selectedEpisod: Int,

    @ColumnInfo(name = "lastPlayedAt")
    var updatedAt:  Long?,

    var isSelected: Int = 0,

    var episodeId: Int = 0

    ) {
}
