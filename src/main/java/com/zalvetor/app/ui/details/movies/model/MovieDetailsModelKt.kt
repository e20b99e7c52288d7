/*
 * Maps movie details onto a RowsModel by argument position, padding the other slots with 0 and
 * empty strings; the playback, favorite, actors and movieUrl fields are dropped.
 */
@file:JvmName("MovieDetailsModelKt")

package com.zalvetor.app.ui.details.movies.model

import com.zalvetor.app.common.views.mediaRows.RowsModel

fun MovieDetailsModel.toRowModel(): RowsModel {
    return RowsModel(
        0,
        "",
        date,
        genre,
        id,
        rating,
        displayName,
        mediaIcon,
        picsUrls,
        trailerUrl,
        "",
        description,
        runTime,
    )
}
