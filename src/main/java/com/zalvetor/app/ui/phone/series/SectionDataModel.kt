/*
 * Pairs a series category with the series listed under it, forming one section.
 */
package com.zalveTor.app.ui.phone.series

import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel

data class SectionDataModel(
    val category: SeriesCategoriesModel,
    val list: ArrayList<SeriesModel>
)
