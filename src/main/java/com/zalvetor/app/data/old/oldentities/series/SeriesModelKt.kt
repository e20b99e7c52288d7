package com.zalvetor.app.data.old.oldentities.series

import com.zalvetor.app.data.local.entities.series.SeriesEntity

/**
 * Throws NullPointerException if any model lacks seriesId, name or categoryId. Throws
 * NumberFormatException if episodeRunTime isn't a whole number, such as "45 min".
 */
fun List<SeriesModel>.toSeriesEntities(): List<SeriesEntity> =
    map {
        // Cast and director are always stored empty, and any nonzero favorite becomes true.
        SeriesEntity (
            seriesId = it.seriesId!!,
            name = it.name!!,
            cover = it.cover ?: "",
            categotyId = it.categoryId!!,
            plot = it.plot ?: "",
            genre = it.genre ?: "",
            rating = it.rating ?: "0",
            releaseDate = it.releaseDate ?: "",
            cast = "",
            trailer = it.youtubeTrailer ?: "",
            director = "",
            episodeRunTime = it.episodeRunTime?.toLong() ?: 0,
            favorite = it.favorite!=0,
            selectedEpisod = it.selectedEpisod,
            updatedAt = it.updatedAt ?: 0
        )

    }
