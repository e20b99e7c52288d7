/*
 * Converts stored movie rows into RowsModel items, looking up each category's name through a
 * suspend function that the caller supplies.
 */
@file:JvmName("MovieEntityKt")

package com.zalvetor.app.data.local.entities.movies

import com.zalvetor.app.common.views.mediaRows.RowsModel

/**
 * getName is called once per movie, in list order, and a null name becomes an empty string.
 * categoryId.toInt() throws on an id that is not numeric. Splitting on ", " turns an empty genre
 * into a one-element list, [""]. isPlayedBefore is true whenever playerTime is nonzero.
 */
suspend fun List<MovieEntity>.toRowModels(getName:suspend (categoryId: String) -> String?): List<RowsModel> =
    map { movie ->
        RowsModel(
            categoryId = movie.categoryId.toInt(),
            categoryName = getName(movie.categoryId) ?: "",
            date = movie.year,
            genre = movie.genre.split(", "),
            id = movie.streamId,
            rating = movie.rating,
            displayName = movie.name,
            mediaIcon = movie.streamIcon,
            picsUrls = movie.pics.split(", "),
            trailerUrl = movie.trailer,
            type = "movie",
            description = movie.description,
            runTime = movie.runTime,
            durationInSec = movie.fullTime,
            isPlayedBefore = movie.playerTime != 0.toLong(),
            lastProgress = movie.playerTime,
            isFavorite = movie.favorite,
        )
    }
