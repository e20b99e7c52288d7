@file:JvmName("LastUpdateEntityKt")

package com.zalvetor.app.data.local.entities.lastUpdate

import android.util.Log
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity

fun List<LastUpdateEntity>.toMediaRowModel(): List<RowsModel> {
    Log.e("savedMedia", "toMediaRowModel: $this")
    return this.map {
        // Genres and pics are stored as one string joined by ", ". "Drama, Action" splits to
        // ["Drama", "Action"], while an empty string yields [""], not an empty list.
        RowsModel(
            category = it.category,
            categoryName = it.categoryName,
            date = it.date,
            genres = it.genres.split(", "),
            id = it.id,
            rate = it.rate,
            name = it.name,
            img = it.img,
            pics = it.pics.split(", "),
            season = "",
            type = it.type,
            "",
            "",
            streamUrl =  it.streamUrl,
            favorite = it.favorite
        )
    }
}

/**
 * The category is an Int here but a String in MovieEntity, so 12 becomes "12".
 */
fun LastUpdateEntity.toMovieEntity(): MovieEntity {
    return MovieEntity(
        id = this.id,
        name = this.name,
        img = this.img,
        category = this.category.toString(),
        streamUrl = "",
        date = this.date,
        genres = this.genres,
        rate = this.rate,
        pics = this.pics,
        trailerUrl = this.trailerUrl,
        description = this.description,
        runTime = this.runTime,
        favorite = this.favorite
    )
}

/**
 * Only the listed fields carry over; runTime, favorite and streamUrl from this row are not passed.
 */
fun LastUpdateEntity.toSeriesEntity(): SeriesEntity {
    return SeriesEntity(
        id = this.id,
        name = this.name,
        img = this.img,
        category = this.category.toString(),
        description = this.description,
        genres = this.genres,
        rate = this.rate,
        date = this.date,
        pics = this.pics,
        trailerUrl = this.trailerUrl
    )
}
