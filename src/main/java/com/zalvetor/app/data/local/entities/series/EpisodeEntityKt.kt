/*
 * Converts stored episodes into RowsModel entries of episode type, calling getName once per
 * episode, one after another, to fetch each series name.
 */
package com.zalvetor.app.data.local.entities.series

import com.zalvetor.app.common.Constants
import com.zalvetor.app.common.views.mediaRows.RowsModel

suspend fun List<EpisodeEntity>.toRowModels(
    getName: suspend (Int) -> String?
): List<RowsModel> = map {
    // A null seriesId becomes 0 and a null name becomes empty text; streamUrl fills two fields.
    RowsModel(
        it.seriesId ?: 0,
        getName(it.seriesId ?: 0) ?: "",
        "",
        emptyList(),
        it.id,
        "",
        it.episodeName ?: "",
        it.seriesImage ?: "",
        emptyList(),
        it.streamUrl ?: "",
        Constants.TYPE_EPISODE,
        "",
        "",
        it.fullTime,
        it.isPlayedBefore,
        it.playerTime,
        false,
        it.streamUrl ?: ""
    )
}
