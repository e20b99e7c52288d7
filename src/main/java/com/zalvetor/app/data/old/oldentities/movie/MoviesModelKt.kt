package com.zalvetor.app.data.old.oldentities.movie

import com.zalvetor.app.data.local.entities.movies.MovieEntity

/**
 * Throws NullPointerException on any model whose streamId is null; a missing name, category, icon
 * or URL becomes empty, a missing rating "0". AppDao.moviesForUpdate reads only streamId.
 */
fun List<MoviesModel>.toMovieEntities(): List<MovieEntity> {
    return this.map {
        MovieEntity(
            it.streamId!!,
            it.name ?: "",
            it.streamIcon ?: "",
            it.categoryId ?: "",
            it.vodUrl ?: "",
            "2000",
            "",
            it.rating ?: "0",
            "",
            "",
            "",
            "",
            "",
            it.favorite != 0,
            it.playerTime.toLong(),
            it.fullTime.toLong()
        )
    }
}
