/*
 * Shows series in Leanback rows, either grouped by category or as a filtered list cut into rows of
 * eight, and forwards the focused series to the host through OnSeriesFocused. Selecting a card
 * starts a coroutine that takes banner details from SeriesViewModel or, after a one-second pause,
 * asks it to fetch them; fetched details come back through the focusedMedia flow collected in
 * addObservers. Paging is driven from outside through handlePaging, which compares lastSelectedRow
 * with currentChunkSize and calls GetSeriesPage. A Firebase Realtime Database listener, set up in
 * onViewCreated and removed in onDestroyView, turns a remote "long_click" into a long-press on the
 * last selected card.
 */
package com.zalvetor.app.ui.series.seriesRows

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
import androidx.leanback.widget.ListRowPresenter.SelectItemViewHolderTask
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.views.mediaRows.FilteredMediaPresenter
import com.zalvetor.app.common.views.mediaRows.MediaItemPresenter
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.ui.main.MainActivity
import com.zalvetor.app.ui.series.SeriesViewModel
import io.sentry.Sentry
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the favourites click handler for both card presenters, so the category rows and the
 * filtered rows share the same favourite toggle path.
 */
class SeriesRowsFragment : RowsSupportFragment(), MediaItemPresenter.AddToFavouritesMediaClick, FilteredMediaPresenter.AddToFavouritesMediaClick {

    private val mediaPresenter = MediaItemPresenter()

    private val seriesViewModel by activityViewModels<SeriesViewModel>()

    /**
     * Set in onViewCreated; submitFilteredSeries checks isInitialized before reading it.
     */
    private lateinit var rowsFragmentLayout : View

    private val filteredMediaPresenter = FilteredMediaPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().requestFocus()
        rowsFragmentLayout = requireActivity().findViewById(R.id.rows_fragment2)
        receiveRemoteAction()
        mediaPresenter.addToFavouritesMediaClick = this
        filteredMediaPresenter.addToFavouritesMediaClick = this
        // Lite mode is read once per view creation, so a later change shows only after the view is
        // created again.
        mediaPresenter.isLite = seriesViewModel.getLiteMode()
        filteredMediaPresenter.isLite = seriesViewModel.getLiteMode()
        addObservers()
        Log.d("rabbit", "onViewCreated: ${seriesViewModel.selectedRow} ${seriesViewModel.selectedPosition}")
        // Shared by every selection event: cancelling the previous job means quickly moving across
        // cards drops their pending one-second wait, and only a card that stays selected that long
        // triggers a fetch.
        var focusJob : Job? = null
        onItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
                focusJob?.cancel()
                focusJob = viewLifecycleOwner.lifecycleScope.launch {
                    if (item != null) {
                        val mediaItem = item as RowsModel
                        // Kept for onRemoteActionReceived, which long-presses this view.
                        selectedSeries = itemViewHolder.view
                        // Only items of type "series" update the banner; other types only update
                        // selectedSeries.
                        if (mediaItem.type == "series") {
                            val mediaDetails =
                                seriesViewModel.getBannerDetails(mediaItem)

                            // Cached details go straight to the banner; otherwise the fetch result
                            // arrives later through focusedMedia and is sent on from addObservers.
                            if (mediaDetails != null) {
                                sendMediaDataToBanner(mediaDetails)
                            } else {
                                delay(1000)
                                seriesViewModel.getMediaDetails(
                                    mediaItem,
                                    getMac(requireContext())!!,
                                    getDeviceId(requireContext()),
                                    "mycn",
                                    "android-box"
                                )
                            }
                        }

                    }
                }
                // Runs at once, outside the coroutine, so handlePaging sees the grid's current row
                // even while a fetch is still waiting.
                lastSelectedRow = selectedPosition

            }

    }

    var lastSelectedRow = 0
    var selectedSeries : View? = null
    var nextPage = false
    /**
     * Counts up presses made on row 0; reset whenever a page changes or another row is selected.
     */
    var pageCounter = 0

    // Going back a page needs a second move up while the first row is selected.
    fun handlePaging(next : Boolean){
        // Moving down only pages forward from the last chunk row, e.g. with 3 rows
        // (currentChunkSize 3) only when lastSelectedRow is 2.
        if (next){
            if (lastSelectedRow == currentChunkSize -1){
                Log.d("nextPage", "handlePaging: $lastSelectedRow")
                Log.d("nextPage2", "handlePaging: $lastSelectedRow")
                nextPage = true
                getSeriesPage?.getNextPage(true)
                pageCounter = 0
            }
        } else {
            // First press on row 0 sets pageCounter to 1; the second, with pageCounter above 0,
            // requests the previous page and resets it.
            if (lastSelectedRow == 0) {
                if (pageCounter > 0){
                    nextPage = false
                    getSeriesPage?.getNextPage(false)
                    pageCounter = 0
                } else {
                    pageCounter += 1
                }
            } else {
                pageCounter = 0
            }
        }

    }

    private fun addObservers() {
        // Both collectors run on the view lifecycle, so they stop when the view is destroyed and
        // pause while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.focusedMedia.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it != null){
                    sendMediaDataToBanner(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.errorFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Messages are matched as exact strings; any other text, including other success
                // messages, shows the generic error toast.
                when (it) {
                    "No Media" -> {
                        val toast =
                            Toast.makeText(requireContext(), resources.getString(R.string.no_media), Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                    "Favorite has been removed successfully" -> {
                        Toast.makeText(requireContext(),
                            resources.getString(R.string.favourites_removed), Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        Toast.makeText(requireContext(), getString(R.string.unknown_error), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    interface OnSeriesFocused {
        fun sendFocusedMedia(mediaItem: RowsModel)
    }

    internal fun sendMediaDataToBanner(mediaItem: RowsModel) {
        // The host must set onSeriesFocused before any series is focused, since the non-null
        // assertion throws otherwise.
        onSeriesFocused!!.sendFocusedMedia(mediaItem)
    }

    var onSeriesFocused: OnSeriesFocused? = null
    var getSeriesPage : GetSeriesPage? = null

    interface GetSeriesPage {
        fun getNextPage(next: Boolean)
    }

    /**
     * Builds one row per map entry in the map's iteration order; each list needs at least one item
     * because the header title is read from its first element.
     */
    fun submitSeriesRowsByCategory(media : Map<Int, List<RowsModel>>){

        adapter = ArrayObjectAdapter(ListRowPresenter()).apply {
            media.forEach{ (categoryId, mediaList) ->
                val header = HeaderItem(categoryId.toLong(), mediaList[0].categoryName)
                add(ListRow(header, ArrayObjectAdapter(mediaPresenter).apply {
                    mediaList.forEach { add(it) }
                }))
            }
        }
        // Restores the row and card saved in the view model, but only once the grid view exists.
        if (verticalGridView != null) {
            setSelectedPosition(
                seriesViewModel.selectedRow,
                true,
                SelectItemViewHolderTask(seriesViewModel.selectedPosition)
            )
        }
    }

    /**
     * Copies only ListRow entries, clears the adapter and adds them back in reverse order;
     * asReversed reads the separate currentRows list, so clear() does not empty it.
     */
    private fun ArrayObjectAdapter.reverseRows() {
        val currentRows = mutableListOf<ListRow>()

        for (i in 0 until size()) {
            (get(i) as? ListRow)?.let { currentRows.add(it) }
        }

        val reversedRows = currentRows.asReversed()

        clear()
        reversedRows.forEach { add(it) }
    }

    /**
     * Number of rows built by the last submitFilteredSeries call; handlePaging uses it to find the
     * last row.
     */
    var currentChunkSize = 0
    var isFilter = false
    fun submitFilteredSeries(series: List<RowsModel>, sameList: Boolean = false){
        // Before onViewCreated the list is dropped without being shown. The width is not waited
        // for: rows always hold 8 items, and a list that comes before the first layout is shown.
        if (::rowsFragmentLayout.isInitialized) rowsFragmentLayout.let {
            // A measured width is stored in the view model; while the layout still reports 0 the
            // stored width stays as it was.
            if (it.width != 0) {
                seriesViewModel.layoutWidth = it.width
            }
                val displayMetrics = resources.displayMetrics
                val density = displayMetrics.density
                val cardWidth = (180 * density).toInt()
                val itemGap = (5 * density).toInt()
                val totalItemWidth = cardWidth + itemGap
                val screenWidth = seriesViewModel.layoutWidth
                val itemsPerRow = screenWidth / totalItemWidth
                val adapter = ArrayObjectAdapter(ListRowPresenter()).apply {
                    series.forEach { series ->
                        if (series.id == (requireActivity() as MainActivity).currentChangedMediaId.first) {
                            series.isFavorite =
                                (requireActivity() as MainActivity).currentChangedMediaId.second
                        }
                    }
                    // For example 20 series give rows of 8, 8 and 4, so currentChunkSize becomes
                    // 3.
                    val rowsList = series.chunked(8)
                    currentChunkSize = rowsList.size
                    // Focus is taken only for a new, non-empty list, not when the same list is
                    // resubmitted.
                    if (!sameList) {
                        if (series.isNotEmpty() == true) {
                            requireView().requestFocus()
                        }
                    }
                    rowsList.forEach { list ->
                        add(ListRow(null, ArrayObjectAdapter(filteredMediaPresenter).apply {
                            list.forEach { media ->
                                add(media)
                            }
                        }))

                    }

                }

                this.adapter = adapter

                if (verticalGridView != null) {
                    // New list: after a forward page or on the first submit, select row 0;
                    // otherwise, after a backward page, select the last row, so moving up
                    // continues from the bottom of the previous page.
                    if (!sameList) {
                        if (nextPage) {
                            setSelectedPosition(0, false, SelectItemViewHolderTask(0))
                        } else {
                            if (firstSubmit) {
                                setSelectedPosition(0, false, SelectItemViewHolderTask(0))
                                firstSubmit = false
                            }
                            else {
                                setSelectedPosition(
                                    currentChunkSize - 1,
                                    false,
                                    SelectItemViewHolderTask(0)
                                )
                                firstSubmit = false
                            }
                        }
                    } else {
                        // Resubmitting the same list restores the saved row and card instead of
                        // jumping to a page edge.
                        setSelectedPosition(
                            seriesViewModel.selectedRow,
                            false,
                            SelectItemViewHolderTask(seriesViewModel.selectedPosition)
                        )
                        firstSubmit = false
                    }
                    // The saved position is cleared only after a non-empty list, so an empty
                    // result keeps it for the next submission.
                    if (series.isNotEmpty()) {
                        seriesViewModel.resetSElectedPosition()
                    }
                }
        }
    }

    override fun addToFavourites(
        id: Int,
        categoryId: String,
        type: String,
        isFavourite: Boolean
    ) {
        // Recorded on MainActivity so that submitFilteredSeries can apply it to items when the
        // list is rebuilt.
        if (isFavourite) {
            (requireActivity() as MainActivity).currentChangedMediaId =
                Pair(id, true)
        } else {
            (requireActivity() as MainActivity).currentChangedMediaId =
                Pair(id, false)
        }


        // The favourite flag is sent as "1" to add and "0" to remove; the view model's result
        // message arrives through errorFlow.
        seriesViewModel.addRemoveFavourite(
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

    /**
     * Decides whether a new list that is not a forward page starts at row 0 (first time) or at the
     * last row.
     */
    var firstSubmit = true

    /**
     * Kept so onDestroyView can detach the same listener that receiveRemoteAction attached.
     */
    private var keyActionRef: DatabaseReference? = null
    private var keyActionListener: ValueEventListener? = null

    override fun onDestroyView() {
        // Detaching stops remote actions reaching a view that no longer exists; onViewCreated
        // attaches a new listener each time the view is created.
        keyActionListener?.let { keyActionRef?.removeEventListener(it) }
        keyActionListener = null
        keyActionRef = null
        super.onDestroyView()
    }

    private fun receiveRemoteAction() {
        // Listens on rcremote/<rcImg>/keyaction in the database at the URL given by the view
        // model.
        val database =
            FirebaseDatabase.getInstance(seriesViewModel.getFireBaseUrl())

        val ref = database.getReference("rcremote")
        val firebaseReference =
            ref.child(seriesViewModel.getRcImg())

        Log.e("firebaseRef", "receiveRemoteAction: ${ref.root}")

        keyActionRef = firebaseReference.child("keyaction")
        keyActionListener = keyActionRef!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // Expected form: "<action>:<...>|<searchType>"
                    val nodeData = snapshot.value.toString()

                    // Values without ":" are ignored.
                    if (nodeData.contains(":")) {
                        // For example "long_click:abc|movie" gives userAction "long_click" and
                        // searchType "movie"; with more colons only the text after the last one is
                        // split on "|".
                        val data = nodeData.split(":")
                        val userAction = data.first()
                        val searchType = data.last().split("|").last()

                        onRemoteActionReceived(userAction, searchType)
                    }
                } catch (e: Exception) {
                    // Any parsing or handling exception goes to Sentry instead of crashing the
                    // listener callback.
                    Sentry.captureException(e)
                }
            }

            // A cancelled listener is left without any handling or retry.
            override fun onCancelled(error: DatabaseError) {
            }

        })
    }


    fun onRemoteActionReceived(action: String, searchType: String) {
        // Only "long_click" is acted on; with no card selected yet, selectedSeries is null and
        // nothing happens.
        if (action == "long_click") {
            selectedSeries?.performLongClick()
        }
    }
}
