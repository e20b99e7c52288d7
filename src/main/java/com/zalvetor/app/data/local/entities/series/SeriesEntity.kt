package com.zalvetor.app.data.local.entities.series

import com.zalvetor.app.common.getNormalizedName

/**
 * normalizedName is computed from name only at construction, so assigning name later leaves it
 * unchanged.
 */
data class SeriesEntity (
    var seriesId: Int,
    var name: String,
    var cover: String,
    var categoryId: String,
    var plot:String = "", var genre:String = "", var rating:String = "", var year:String = "", var pics:String = "", var trailer:String = "",
    var runTime:String = " 0",
    var episodeRunTime:Long = 0, var favorite:Boolean = false,var selectedEpisode:Int = 0,
    var updatedAt:Long = 0,var priority:Boolean = false,
    var normalizedName: String = getNormalizedName(name),

    )
