@file:JvmName("SeriesStreamDataKt")

package com.zalvetor.app.data.remote.dto.response.seriesStreams

import com.zalvetor.app.data.local.entities.series.SeriesEntity

/**
 * A null list yields an empty result; a null element or a null id throws.
 */
fun List<SeriesStreamData?>?.toSeries(): List<SeriesEntity> {
    val list = arrayListOf<SeriesEntity>()
    // The index counts within each category, so in a category of 25, indexes 0–19 get priority.
    this?.groupBy { it?.categoryId }?.forEach { (_, series) ->
        series.forEachIndexed { index, seriesStreamData ->
            list.add(
                SeriesEntity(
                    name = seriesStreamData?.title.toString(),
                    seriesId = seriesStreamData?.id!!,
                    cover = seriesStreamData.cover.toString(),
                    categoryId = seriesStreamData.categoryId.toString(),
                    priority = index < 20 // Mark first 20 items as priority
                )
            )
        }
    }
    return list
}
