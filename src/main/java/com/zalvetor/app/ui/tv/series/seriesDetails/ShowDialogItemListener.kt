/*
 * Supplies the language list's item-click callback as an object that can be passed wherever that
 * listener type is required.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponseItem
import com.zalveTor.app.ui.tv.subtitle.LanguagesAdapter

class ShowDialogItemListener : LanguagesAdapter.OnItemClicked {
    override fun onItemClick(position: Int, item: LanguagesResponseItem) {
        // Selecting a language here triggers no action
    }


}
