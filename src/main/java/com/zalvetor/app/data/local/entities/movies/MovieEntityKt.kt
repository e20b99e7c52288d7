@file:JvmName("MovieEntityKt")

package com.zalvetor.app.data.local.entities.movies

import com.zalvetor.app.common.views.mediaRows.RowsModel

/**
 * categoryId must parse as an Int or toInt() throws. getName runs once per movie, in order. An
 * empty genre or pics gives a one-element list holding "".
 */
suspend fun List<MovieEntity>.toRowModels(getName:suspend (categoryId: String) -> String?): List<RowsModel> =
    map { movie ->
        RowsModel(
            categoryId = movie.categoryId.toInt(),
            categoryName = getName(movie.categoryId) ?: "",
            year = movie.year,
            genre = movie.genre.split(", "),
            streamId = movie.streamId,
            rating = movie.rating,
            name = movie.name,
            streamIcon = movie.streamIcon,
            pics = movie.pics.split(", "),
            trailer = movie.trailer,
            type = "movie",
            description = movie.description,
            runTime = movie.runTime,
            duration = movie.fullTime,
            isPlayed = movie.playerTime != 0.toLong(),
            playerTime = movie.playerTime,
            favorite = movie.favorite,
        )
    }
