/*
 * Converts stored series rows into RowsModel items, taking each category's display name from a
 * suspend lookup that the caller supplies.
 */
package com.zalvetor.app.data.local.entities.series

import com.zalvetor.app.common.getNormalizedName
import com.zalvetor.app.common.views.mediaRows.RowsModel

/**
 * getName runs once per element, in list order. A null result becomes "". A categoryId that
 * doesn't parse as an integer makes toInt throw NumberFormatException.
 */
suspend fun List<SeriesEntity>.seriesToRowModels(
    getName: suspend (String) -> String?
): List<RowsModel> = map {
    // genre and pics split on ", ", so "Drama, Crime" gives two entries. Any non-zero
    // selectedEpisode counts as played.
    RowsModel(
        it.categoryId.toInt(),
        getName(it.categoryId) ?: "",
        it.year,
        it.genre.split(", "),
        it.seriesId,
        it.rating,
        it.name,
        it.cover,
        it.pics.split(", "),
        it.trailer,
        "series",
        "",
        durationInSec = it.episodeRunTime,
        isPlayedBefore = it.selectedEpisode!=0,
        isFavorite = it.favorite,
        normalizedName = getNormalizedName(it.name))
}
