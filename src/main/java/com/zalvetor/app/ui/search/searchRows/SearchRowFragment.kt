/*
 * Shows search results as a grid of horizontal rows and opens a details screen when one is
 * clicked. Results come from the searchedMedia flow of a SearchViewModel shared with the host
 * activity. On every emission the whole row adapter is rebuilt from scratch. A click reads the
 * clicked item's id and type and navigates to movie or series details.
 */
package com.zalvetor.app.ui.search.searchRows

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalvetor.app.R
import com.zalvetor.app.ui.search.SearchViewModel
import com.zalvetor.app.ui.search.models.SearchEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchRowFragment : Hilt_SearchRowFragment() {
    /**
     * Scoped to the activity, so results produced by another screen under the same activity reach
     * this fragment.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        // Only SearchEntity items react to clicks, and every type other than "movie" is routed to
        // series details.
        setOnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is SearchEntity) {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                if (item.type == "movie") {
                    findNavController().navigate(R.id.movieDetailsFragment , bundle)
                } else {
                    findNavController().navigate(R.id.seriesDetailsFragment ,bundle)
                }
            }
        }

    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view's lifecycle is below STARTED and
            // starts collecting again when it returns.
            searchViewModel.searchedMedia
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // A new parent adapter per emission replaces all old rows instead of merging
                    // them, and an empty result leaves no rows.
                    val parentAdapter = ArrayObjectAdapter(ListRowPresenter())

                    // Split results into rows of 8 items each
                    val lists = it.chunked(8)
                    // For example, 20 results give rows of 8, 8 and 4 items.
                    for (chunked in lists) {
                        val searchAdapter = ArrayObjectAdapter(SearchMediaPresenter())
                        for (item in chunked) {
                            searchAdapter.add(item)
                        }
                        // The header is null, so rows have no title.
                        parentAdapter.add(ListRow(null, searchAdapter))
                    }
                    adapter = parentAdapter
                }
        }
    }
}
