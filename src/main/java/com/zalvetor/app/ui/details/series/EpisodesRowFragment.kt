/*
 * Shows episodes as one headerless Leanback ListRow. submitEpisodes replaces the fragment's
 * adapter and can move focus to a chosen episode.
 */
package com.zalvetor.app.ui.details.series

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import com.zalvetor.app.data.local.entities.series.EpisodeEntity

class EpisodesRowFragment : RowsSupportFragment() {
    private val mediaPresenter = EpisodesPresenter()

    fun submitEpisodes(episodes: List<EpisodeEntity>, position: Int = 0) {
        val parentAdapter = ArrayObjectAdapter(ListRowPresenter())
        val episodesAdapter = ArrayObjectAdapter(mediaPresenter)
        episodes.forEach {
            episodesAdapter.add(it)
        }
        parentAdapter.add(
            ListRow(null, episodesAdapter)
        )
        adapter = parentAdapter
        // For example, position 3 focuses the view and selects the fourth card of row 0; position
        // 0 leaves the default.
        if (verticalGridView != null && position > 0) {
            requireView().requestFocus()
            setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(position))
        }
    }
}
