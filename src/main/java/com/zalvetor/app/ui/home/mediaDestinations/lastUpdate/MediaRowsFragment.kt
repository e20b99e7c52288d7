/*
 * Shows movie and series entries as horizontal rows, opens a screen when an entry is clicked, and
 * passes the focused entry to a banner listener. Clicks store the row and item index in the
 * activity-wide HomeViewModel, and both submit methods restore that selection after they rebuild
 * the adapter. On focus, details already cached by getBannerDetails go straight to the banner.
 * Otherwise, after a one-second pause, a fetch is requested, and its result comes back through the
 * focusedMedia flow that addObservers collects. onLastUpdateMediaFocus must be assigned before any
 * focus event or emission reaches sendMediaDataToBanner.
 */
package com.zalvetor.app.ui.home.mediaDestinations.lastUpdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getExtension
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.views.mediaRows.MediaItemPresenter
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MediaRowsFragment : Hilt_MediaRowsFragment(), MediaItemPresenter.AddToFavouritesMediaClick {

    /**
     * The view model is shared with the activity, so the saved row and item indices outlast this
     * fragment's view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private val mediaPresenter = MediaItemPresenter()
    /**
     * sendMediaDataToBanner dereferences this with !!, so it throws if it is still null when a
     * banner update arrives.
     */
    var onLastUpdateMediaFocus: OnLastUpdateMediaFocus? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Favourite toggles from the presenter's cards come back to addToFavourites below.
        mediaPresenter.addToFavouritesMediaClick = this

        addObservers()
        onItemViewClickedListener = OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is RowsModel) {
                val listRow = row as ListRow

                val listAdapter = listRow.adapter as ArrayObjectAdapter
                // Both indices are saved on every click, whatever the type, so the next submit
                // call can reselect this card.
                homeViewModel.selectedRow = selectedPosition
                homeViewModel.selectedPosition = listAdapter.indexOf(item)
                when (item.type) {
                    "live" -> {}

                    "series" -> {
                        val bundle = Bundle()
                        // A streamUrl shorter than five characters is appended as it is, so id 42
                        // with ".mp4" gives ".../42.mp4". A longer streamUrl is reduced by
                        // getExtension first.
                        val mediaUrl = "${homeViewModel.getEpisodeMediaUrl()}/${item.id}${if (item.streamUrl.length < 5) item.streamUrl else getExtension(item.streamUrl)}"
                        bundle.putString("Url", mediaUrl)
                        bundle.putString("mediaNAme", item.displayName)
                        bundle.putInt("id", item.id)
                        bundle.putString("type", "")
                        bundle.putBoolean("isPlayed", item.isPlayedBefore)
                        bundle.putBoolean("series", false)
                        bundle.putLong("lastMinute", item.lastProgress)
                        findNavController().navigate(R.id.playBackFragment, bundle)
                    }

                    "movie" -> {
                        val bundle = Bundle()
                        bundle.putInt("id", item.id)
                        bundle.putBoolean("type", true)
                        findNavController().navigate(R.id.movieDetailsFragment, bundle)
                    }
                }
            }
        }

        // One job is shared by all selections. Cancelling it on each new focus means that during
        // fast scrolling only the last item reaches its delayed fetch.
        var focusJob: Job? = null
        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            focusJob?.cancel()
            focusJob = viewLifecycleOwner.lifecycleScope.launch {
                // Leanback reports a null item when the selection is not on a card.
                if (item == null) return@launch
                // This unchecked cast throws if a row ever holds something other than RowsModel.
                val mediaItem = item as RowsModel

                if (mediaItem.type != "movie" && mediaItem.type != "series") return@launch

                val mediaDetails = homeViewModel.getBannerDetails(mediaItem)
                if (mediaDetails != null) {
                    sendMediaDataToBanner(mediaDetails)
                } else {
                    // delay is cancellable, so moving focus within this second stops the fetch
                    // from starting.
                    delay(1000)
                    // The call's result is not read here; fetched details are expected back
                    // through focusedMedia. A null MAC throws at the !!.
                    homeViewModel.getMediaDetails(mediaItem, getMac(requireContext())!!, getDeviceId(requireContext()), "mycn", "android-box")
                }
            }
        }
    }

    private fun addObservers() {

        // flowWithLifecycle stops collecting below STARTED and restarts when the view returns.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.focusedMedia
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                    it?.let {
                        sendMediaDataToBanner(it)
                    }
                }
        }
    }

    private fun sendMediaDataToBanner(mediaItem: RowsModel) {
        onLastUpdateMediaFocus!!.sendFocusedMedia(mediaItem)
    }

    fun submitLatestMedia(rowsModels: List<RowsModel>) {

        val density = resources.displayMetrics.density
        val cardWidth = (130 * density).toInt() + (5 * density).toInt()
        val cardsPerRow = 1818 / cardWidth
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        val moviesHeaderItem = HeaderItem(1, resources.getString(R.string.latest_media))

        val movies =  rowsModels.filter { it.type == "movie" }
        val series =  rowsModels.filter { it.type == "series" }
        // Movies come before series, and every other type is dropped. chunked(8) splits 19 items
        // into rows of 8, 8 and 3, and only the first row gets the header.
        val mergedList = movies + series
        mergedList.chunked(8).forEachIndexed { index, chunkedList ->
            val listRowAdapter = ArrayObjectAdapter(mediaPresenter)

            for (media in chunkedList) {
                listRowAdapter.add(media)
            }
            val listRow = ListRow(if (index == 0) moviesHeaderItem else null, listRowAdapter)
            rowsAdapter.add(listRow)
        }
        adapter = rowsAdapter
        // The saved indices are applied without a bounds check against the new rows.
        setSelectedPosition(homeViewModel.selectedRow, false,
            ListRowPresenter.SelectItemViewHolderTask(homeViewModel.selectedPosition))
    }

    fun submitLatestMediaByCategory(rowsModels: Map<Int, List<RowsModel>>) {

        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        var headerPosition = 0
        for ((key, value) in rowsModels) {
            // value[0] throws on an empty list. Series rows get ids 0, 1, 2 in visit order, and
            // other rows use their map key. For example, {5: movies, 9: series, 12: series} gives
            // ids 5, 0 and 1.
            val rowHeaderItem = if (value[0].type == "series") {
                HeaderItem(headerPosition.toLong(), value[0].categoryName)
                .also { headerPosition++ }
            } else {
                HeaderItem(key.toLong(), value[0].categoryName)
            }
            val listRowAdapter = ArrayObjectAdapter(mediaPresenter)
            for (mediaRow in value) {
                listRowAdapter.add(mediaRow)
            }
            val listRow = ListRow(rowHeaderItem, listRowAdapter)
            rowsAdapter.add(listRow)
        }
        adapter = rowsAdapter
        setSelectedPosition(homeViewModel.selectedRow, false,
            ListRowPresenter.SelectItemViewHolderTask(homeViewModel.selectedPosition))
    }

    interface OnLastUpdateMediaFocus {

        fun sendFocusedMedia(mediaItem: RowsModel?)
    }

    /**
     * The Boolean is sent as "1" or "0", and the MAC is forced non-null, as in the focus fetch.
     */
    override fun addToFavourites(id: Int, categoryId: String, type: String, isFavourite: Boolean) {
        homeViewModel.addRemoveFavourite(
            id ,
            categoryId,
            type,
            getMac(requireContext())!!,
            getDeviceId(requireContext()),
            "mycn",
            "android-box",
            if (isFavourite) { "1" } else { "0" }
        )
    }


}
