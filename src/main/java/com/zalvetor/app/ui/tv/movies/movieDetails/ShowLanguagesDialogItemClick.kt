/*
 * Serves as a LanguagesAdapter click listener whose handler takes no action on the clicked
 * position or item.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponseItem
import com.zalveTor.app.ui.tv.subtitle.LanguagesAdapter

internal class ShowLanguagesDialogItemClick : LanguagesAdapter.OnItemClicked {
    override fun onItemClick(position: Int, item: LanguagesResponseItem) {
    }
}
