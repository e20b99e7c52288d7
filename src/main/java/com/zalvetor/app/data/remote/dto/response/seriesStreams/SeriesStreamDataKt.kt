@file:JvmName("SeriesStreamDataKt")

package com.zalvetor.app.data.remote.dto.response.seriesStreams

import com.zalvetor.app.data.local.entities.series.SeriesEntity

/**
 * A null list yields an empty result; a null element or a null id throws.
 */
fun List<SeriesStreamData?>?.toSeries(): List<SeriesEntity> {
    val list = arrayListOf<SeriesEntity>()
    // The index counts within each category, so in a category of 25, indexes 0–19 become previews.
    this?.groupBy { it?.categoryId }?.forEach { (_, series) ->
        series.forEachIndexed { index, seriesStreamData ->
            list.add(
                SeriesEntity(
                    title = seriesStreamData?.title.toString(),
                    seriesId = seriesStreamData?.id!!,
                    imgUrl = seriesStreamData.cover.toString(),
                    categoryId = seriesStreamData.categoryId.toString(),
                    isPreview = index < 20 // Mark first 20 items as preview
                )
            )
        }
    }
    return list
}
