package com.zalvetor.app.data.remote.dto.response.movieStreams

import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.local.entities.movies.MovieEntity

data class MovieStreamsData(
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("movie_image")
    val movieImage: String? = null,
    @SerializedName("stream_display_name")
    val streamDisplayName: String? = null,
    @SerializedName("stream_url")
    val streamUrl: String? = null,
    @SerializedName("target_container")
    val targetContainer: List<String?>? = null
)

/**
 * Returns an empty list for a null receiver. groupBy keeps categories in first-seen order, so
 * index counts position within its own category. With 25 movies in one category, indexes 0 to 19
 * get priority.
 */
fun List<MovieStreamsData?>?.toMovieEntities(): List<MovieEntity> {
    val entities = mutableListOf<MovieEntity>()
    val groupedByCategory = this?.groupBy { it?.categoryId }

    /**
     * Each element must carry id, movieImage and streamUrl, or the !! throws.
     */
    groupedByCategory?.forEach { (_, movieList) ->
        movieList.forEachIndexed { index, dto ->

            entities.add(
                MovieEntity(
                    name = "${dto?.streamDisplayName}",
                    categoryId = "${dto?.categoryId}",
                    streamId = dto?.id!!,
                    streamIcon = dto?.movieImage!!,
                    vodUrl = dto?.streamUrl!!,
                    // The first 20 movies of each category are flagged
                    priority = index < 20

                )
            )
        }
    }
    return entities
}
