/*
 * Pairs one movie category with the stored movies shown under it.
 */
package com.zalveTor.app.ui.phone.movies

import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel

data class SectionDataModel(
    val category: MoviesCategoriesModel,
    val list: ArrayList<MoviesModel>
)
