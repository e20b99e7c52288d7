/*
 * Converts server category lists into local entities: three matching mappers keep only id and name
 * for live, movie and series, while toCategoryEntities also carries type, lock state and order.
 */
package com.zalvetor.app.data.remote.dto.response.categories

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.live.LiveCategoryEntity
import com.zalvetor.app.data.local.entities.movies.MovieCategoryEntity
import com.zalvetor.app.data.local.entities.series.SeriesCategoryEntity

// Null elements may come from Gson, hence the safe calls on each item.
fun List<CategoryData>?.toLiveCategory(): List<LiveCategoryEntity> {
    return this?.map {
        // Both values go through toString on a nullable, so a missing id or name is stored as the
        // text "null"; id 5 becomes "5".
        LiveCategoryEntity(categoryId = it?.id.toString(), categoryName = it?.categoryName.toString())
    } ?: emptyList()
}

fun List<CategoryData>?.toMovieCategory(): List<MovieCategoryEntity> {
    return this?.map {
        MovieCategoryEntity(categoryId = it?.id.toString(), categoryName = it?.categoryName.toString())
    } ?: emptyList()
}

fun List<CategoryData>?.toSeriesCategory(): List<SeriesCategoryEntity> {
    return this?.map {
        SeriesCategoryEntity(categoryId = it?.id.toString(), categoryName = it?.categoryName.toString())
    } ?: emptyList()
}
fun List<CategoryData>?.toCategoryEntities(): List<CategoryEntity> {
    // Unlike the other mappers, a missing id throws here; absent type, lock and order fall back to
    // "", false and 0.
    return this?.map {
        CategoryEntity(
            categoryId = it?.id!!,
            categoryName = it?.categoryName.toString(),
            type = it?.categoryType ?: "",
            isLocked = it?.locked ?: false,
            cat_order=it?.cat_order ?:0
        )
    } ?: emptyList()
}
