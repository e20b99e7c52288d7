/*
 * Maps movie and series database entities into SearchEntity rows, tagging each with a type string
 * so both kinds can sit in one result list.
 */
@file:JvmName("SearchEntityKt")

package com.zalvetor.app.ui.search.models

import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity

/**
 * Movie rows take streamIcon as icon and playerTime as updatedAt.
 */
fun List<MovieEntity>.movieToSearchEntity() = if (this.isEmpty()) {
    emptyList()
} else {
    this.map {
        SearchEntity(
            name = it.name,
            icon = it.streamIcon,
            isFavorite= it.favorite,
            type = "movie",
            id = it.streamId,
            vodUrl = it.vodUrl,
            updatedAt = it.playerTime,
            categoryId = it.categoryId
        )
    }
}

fun List<SeriesEntity>.seriesToSearchEntity() = if (this.isEmpty()) {
    emptyList()
} else {
    this.map {
        // Series rows always get an empty vodUrl and use the cover image as icon.
        SearchEntity(
            name = it.name,
            icon = it.cover,
            isFavorite= it.favorite,
            type = "series",
            id = it.seriesId,
            vodUrl = "",
            updatedAt = it.updatedAt,
            categoryId = it.categoryId
        )
    }
}
