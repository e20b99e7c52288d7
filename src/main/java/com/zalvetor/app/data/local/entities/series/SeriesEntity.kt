/*
 * Room entity for one row of the "series" table. Several properties are stored under different
 * column names: series_id, category_id, favoriteStatus, selected and last_modified. Queries must
 * use those column names.
 */
package com.zalvetor.app.data.local.entities.series

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvetor.app.common.getNormalizedName

/**
 * normalizedName is derived from name only when the object is constructed without it, so
 * reassigning name later does not update normalizedName.
 */
@Entity(tableName = "series")
data class SeriesEntity (
    @PrimaryKey
    @ColumnInfo(name = "series_id")
    var seriesId: Int,
    var name: String,
    var cover: String,
    @ColumnInfo(name = "category_id")
    var categoryId: String,
    var plot:String = "", var genre:String = "", var rating:String = "", var year:String = "", var pics:String = "", var trailer:String = "",
    var runTime:String = " 0",
    var episodeRunTime:Long = 0, @ColumnInfo(name = "favoriteStatus") var favorite:Boolean = false, @ColumnInfo(name = "selected") var selectedEpisode:Int = 0,
    var updatedAt:Long = 0,var priority:Boolean = false,
    var normalizedName: String = getNormalizedName(name),
    @ColumnInfo(name = "last_modified")
    var lastModified: String = "",
    var isFav: Boolean = false,
    var isAdult: Boolean = false,

    )
