/*
 * Shows live media as Leanback rows and rebuilds the whole adapter on every submission, either one
 * row per category or a grid of eight-item rows. The selected row and item are restored from the
 * LiveViewModel, which is shared with the host activity. The same view model's errorFlow is turned
 * into toasts, and favourite clicks from the item presenter are sent back to it. Observers start
 * in onViewCreated, so the submit methods only restore selection once the view exists.
 */
package com.zalvetor.app.ui.live.liveRows

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.ui.live.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveRowsFragment : Hilt_LiveRowsFragment(), LiveItemPresenter.AddToFavouritesMediaClick {
    /**
     * The view model is scoped to the host activity, so selectedRow, selectedPosition and
     * errorFlow are the same values other fragments of that activity see.
     */
    private val liveViewModel: LiveViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().requestFocus()
        addObservers()
    }

    private fun addObservers() {
        // Collection runs in the view's lifecycle scope, and flowWithLifecycle pauses it while the
        // view is below STARTED, so toasts appear only while the fragment is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.errorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { errorMsg ->
                    if (errorMsg.isNotEmpty()) {
                        // Empty messages are ignored, and matching uses exact text: "No Media"
                        // gives a centred toast, the removal message gives favourites_removed, and
                        // any other text shows the generic unknown_error string instead of itself.
                        if (errorMsg == "No Media") {
                            val toast = Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.no_media),
                                Toast.LENGTH_LONG
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        } else if (errorMsg == "Favorite has been removed successfully") {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.favourites_removed),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.unknown_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
        }
    }


    /**
     * Each non-empty category in the map's iteration order becomes one ListRow, with the map key
     * as header id and the first item's categoryName as title; for example, {3: [a, b], 5: []}
     * yields a single row with id 3 and two cards.
     */
    fun submitLatestMediaByCategory(rowsModels: Map<Int, List<LiveRowsModel>>) {
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // A single presenter serves every row, and this fragment is its listener, so a favourite
        // click on any card reaches addToFavourites.
        val mPresenter = LiveItemPresenter()

        mPresenter.addToFavouritesMediaClick = this
        rowsModels.forEach { (categoryId, items) ->
            // Create the header for the category
            if (items.isNotEmpty()) {
                val header = HeaderItem(categoryId.toLong(), items.firstOrNull()?.categoryName)
                val listRowAdapter = ArrayObjectAdapter(mPresenter)

                items.forEach { item ->
                    listRowAdapter.add(item)
                }

                // Add a row for this category
                rowsAdapter.add(ListRow(header, listRowAdapter))
            }
        }

        // Assigning a new adapter drops the previous rows, which is why the saved selection is
        // applied again right after.
        adapter = rowsAdapter

        // verticalGridView is null before the view is built, so the selection is only restored
        // after that; the task moves to item selectedPosition inside row selectedRow.
        if (verticalGridView != null) {
            setSelectedPosition(liveViewModel.selectedRow, true, ListRowPresenter.SelectItemViewHolderTask(liveViewModel.selectedPosition))
        }
    }


    /**
     * Only ListRow entries are kept, so rows [A, B, C] become [C, B, A] and any other object type
     * is removed.
     */
    private fun reverseRows(rowsAdapter: ArrayObjectAdapter) {
        // Step 1: Collect the existing rows into a temporary list
        val existingRows = mutableListOf<ListRow>()

        for (i in 0 until rowsAdapter.size()) {
            val row = rowsAdapter.get(i)
            if (row is ListRow) {
                existingRows.add(row)
            }
        }

        // Step 2: Reverse the list of rows
        val reversedRows = existingRows.reversed()

        // Step 3: Clear the rowsAdapter
        rowsAdapter.clear()

        // Step 4: Add the reversed rows back to the rowsAdapter
        for (row in reversedRows) {
            rowsAdapter.add(row)
        }
    }


    /**
     * A flat list becomes header-less rows of eight, with the last row holding the remainder: 19
     * items give rows of 8, 8 and 3, and an empty list gives no rows.
     */
    fun submitFilteredMedia(liveRowsModels: List<LiveRowsModel>) {
        val density = (resources.displayMetrics.density)

        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        val mPresenter = LiveItemPresenter()

        mPresenter.addToFavouritesMediaClick = this
        val columnsCount = 8

        // Split the list of items into chunks of 8
        val chunkedItems = liveRowsModels.chunked(columnsCount)

        // For each chunk, create a row
        chunkedItems.forEach { chunk ->
            val listRowAdapter = ArrayObjectAdapter(mPresenter)

            chunk.forEach { item ->
                listRowAdapter.add(item)
            }

            // Add a row for this chunk of items
            rowsAdapter.add(ListRow(null, listRowAdapter))
        }

        adapter = rowsAdapter

        if (verticalGridView != null) {
            Log.e("filtered", "submitFilteredMedia:${liveViewModel.selectedRow}" + " ")
            // In this layout the saved row index counts chunks of eight, not categories.
            setSelectedPosition(liveViewModel.selectedRow, true, ListRowPresenter.SelectItemViewHolderTask(liveViewModel.selectedPosition))

            chunkedItems.isEmpty()
        }
    }


    override fun addToFavourites(id: Int, categoryId: String, type: String, isFavourite: Boolean) {
        // The favourite flag is sent as "1" when isFavourite is true and "0" otherwise, along with
        // the device MAC and ID read from the current context.
        liveViewModel.addRemoveFavourite(
            id,
            categoryId,
            type,
            getMac(requireContext())!!,
            getDeviceId(requireContext()),
            "mycn",
            "android-box",
            if (isFavourite) "1" else "0"
        )
    }
}
