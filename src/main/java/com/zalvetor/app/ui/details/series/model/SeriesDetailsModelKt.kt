/*
 * Maps SeriesDetailsModel onto RowsModel, passing its fields in order between a leading 0 and
 * empty string and a trailing "series"; description and actors are dropped.
 */
@file:JvmName("SeriesDetailsModelKt")

package com.zalvetor.app.ui.details.series.model

import com.zalvetor.app.common.views.mediaRows.RowsModel

fun SeriesDetailsModel.toRowModel(): RowsModel {
    return RowsModel(
        0,
        "",
        this.date,
        this.genre,
        this.id,
        this.rating,
        this.displayName,
        this.mediaIcon,
        this.picsUrls,
        this.trailerUrl,
        "series"
    )
}
