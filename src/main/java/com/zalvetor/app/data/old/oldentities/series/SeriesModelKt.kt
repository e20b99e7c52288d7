package com.zalvetor.app.data.old.oldentities.series

import com.zalvetor.app.data.local.entities.series.SeriesEntity

/**
 * Throws NullPointerException if any model lacks seriesId, name or categoryId. An episodeRunTime
 * that isn't a whole number, such as "" or "45 min", becomes 0.
 */
fun List<SeriesModel>.toSeriesEntities(): List<SeriesEntity> =
    map {
        // Any nonzero favorite becomes true.
        SeriesEntity (
            seriesId = it.seriesId!!,
            name = it.name!!,
            cover = it.cover ?: "",
            categoryId = it.categoryId!!,
            plot = it.plot ?: "",
            genre = it.genre ?: "",
            rating = it.rating ?: "0",
            year = it.releaseDate ?: "",
            trailer = it.youtubeTrailer ?: "",
            episodeRunTime = it.episodeRunTime?.toLongOrNull() ?: 0,
            favorite = it.favorite!=0,
            selectedEpisode = it.selectedEpisod,
            updatedAt = it.updatedAt ?: 0
        )

    }
