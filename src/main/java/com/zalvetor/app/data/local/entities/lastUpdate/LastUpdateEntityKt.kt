/*
 * Extension functions that turn cached LastUpdateEntity rows into RowsModel display items, or into
 * MovieEntity or SeriesEntity records. The comma-separated genres and pics text is split into
 * lists for rows but copied as plain strings into movie and series records. Numeric category ids
 * become strings in both records.
 */
@file:JvmName("LastUpdateEntityKt")

package com.zalvetor.app.data.local.entities.lastUpdate

import android.util.Log
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity

/**
 * Maps each entity in order. Genres "Drama, Action" becomes ["Drama", "Action"], and an empty pics
 * string yields a one-element list holding an empty string, since split always returns at least
 * one item.
 */
fun List<LastUpdateEntity>.toMediaRowModel(): List<RowsModel> {
    Log.e("savedMedia", "toMediaRowModel: $this")
    return this.map {
        RowsModel(
            categoryId = it.category,
            categoryName = it.categoryName,
            date = it.date,
            genre = it.genres.split(", "),
            id = it.id,
            rating = it.rate,
            displayName = it.name,
            mediaIcon = it.img,
            picsUrls = it.pics.split(", "),
            type = it.type,
            description = "",
            runTime = "",
            streamUrl =  it.streamUrl,
            isFavorite = it.favorite
        )
    }
}

fun LastUpdateEntity.toMovieEntity(): MovieEntity {
    return MovieEntity(
        streamId = this.id,
        name = this.name,
        streamIcon = this.img,
        categoryId = this.category.toString(),
        vodUrl = "",
        year = this.date,
        genre = this.genres,
        rating = this.rate,
        pics = this.pics,
        trailer = this.trailerUrl,
        description = this.description,
        runTime = this.runTime,
        favorite = this.favorite
    )
}

/**
 * The description goes to plot and img goes to cover.
 */
fun LastUpdateEntity.toSeriesEntity(): SeriesEntity {
    return SeriesEntity(
        seriesId = this.id,
        name = this.name,
        cover = this.img,
        categoryId = this.category.toString(),
        plot = this.description,
        genre = this.genres,
        rating = this.rate,
        year = this.date,
        pics = this.pics,
        trailer = this.trailerUrl
    )
}
