/*
 * Pairs one live category with its channels, forming one sections-list row.
 */
package com.zalveTor.app.ui.phone.live

import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel

data class SectionDataModel(
    val category: LiveCategoriesModel,
    val list: ArrayList<ChannelModel>
)
