/*
 * Shows movies in leanback rows, either grouped by category under headers or as a filtered grid
 * cut into headerless rows of eight, and passes the focused movie to a host listener for a banner.
 * Each item selection starts a coroutine and cancels the previous one. Cached banner details are
 * sent at once; otherwise, after a one-second pause, the view model is asked for details, and
 * banner updates also come from its focusedMedia flow. Favourite toggles from both presenters come
 * through addToFavourites, which records the change on MainActivity so the next filtered submit
 * can patch isFavorite. A realtime database listener, attached in onViewCreated and removed in
 * onDestroyView, turns a "long_click" action into a long click on the last selected item.
 */
package com.zalvetor.app.ui.movies.movieRows

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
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
import com.zalvetor.app.ui.movies.MoviesFragment
import com.zalvetor.app.ui.movies.MoviesViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MovieRowsFragment : Hilt_MovieRowsFragment(),MediaItemPresenter.AddToFavouritesMediaClick,
    FilteredMediaPresenter.AddToFavouritesMediaClick{

    /**
     * Receives focused media for the banner; sendMediaDataToBanner dereferences it with !!, so the
     * host must assign it before items are selected.
     */
    var onMovieFocus: OnMovieFocus? = null
    private val mediaPresenter = MediaItemPresenter()
    /**
     * Counts backward paging presses made while row 0 is selected; handlePaging requests the page
     * on the second such press and then resets the count to zero.
     */
    var pageCounter = 0
    private val filteredMediaPresenter = FilteredMediaPresenter()
    private val moviesFragment = MoviesFragment()
    /**
     * Stays true until the first filtered submit that is not a same-list refresh; it decides
     * whether a new list opens on the top row or the bottom row.
     */
    var firstSubmit = true
    /**
     * Copied from selectedPosition on every selection; handlePaging compares it with 0 and with
     * currentChunkSize - 1.
     */
    var lastSelectedRow = 0
    /**
     * Number of eight-item rows in the last filtered submit, e.g. 20 movies give 3.
     */
    var currentChunkSize = 0
    var isFilter = false
    /**
     * Item view of the latest selection, which is the target of remote long clicks.
     */
    var selectedMovie: View? = null
    private var latestMovies = emptyList<RowsModel>()

    var submitJob: Job? = null

    /**
     * Scoped to the activity, so selectedRow and selectedPosition outlive this fragment's view and
     * can be restored on the next submit.
     */
    private val moviesViewModel by activityViewModels<MoviesViewModel>()


    /**
     * When true, a newly submitted filtered list selects row 0; handlePaging clears it before
     * asking for the other page.
     */
    var nextPage = false
    var getMoviePage: GetMoviePage? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaPresenter.addToFavouritesMediaClick = this
        filteredMediaPresenter.addToFavouritesMediaClick = this
        mediaPresenter.isLite = moviesViewModel.getLiteMode()
        filteredMediaPresenter.isLite = moviesViewModel.getLiteMode()
        receiveRemoteAction()
        requireView().requestFocus()
        addObservers()
        // Holds the coroutine of the latest selection, so scrolling quickly cancels detail lookups
        // that are still pending.
        var job: Job? = null

        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            job?.cancel()
            job = viewLifecycleOwner.lifecycleScope.launch {
                if (item != null) {
                    (item as RowsModel).also { mediaItem->
                        selectedMovie = itemViewHolder.view
                        // Only items typed "movie" update the banner; other items just record
                        // selectedMovie.
                        if (mediaItem.type == "movie"){
                            moviesViewModel.getBannerDetails(mediaItem)?.also {
                                sendMediaDataToBanner(it)
                            } ?: run {
                                // Debounce: if another item is selected within this second,
                                // job.cancel() interrupts the delay and no request is sent.
                                delay(1000)
                                val mac = getMac(requireContext())!!
                                // The return value is ignored; apart from the cached path above,
                                // banner updates come from the focusedMedia collector in
                                // addObservers.
                                moviesViewModel.getMediaDetails(mediaItem,mac,getDeviceId(requireContext()),"mycn","android-box")
                            }
                        }
                    }
                }
            }
            // Runs synchronously on every selection, outside the coroutine, so paging always sees
            // the current row.
            lastSelectedRow = selectedPosition
        }

    }



    /**
     * For backward paging (next false) on row 0 with pageCounter 0, the first press only raises
     * the count to 1. The second press clears nextPage, calls getNextPage(false) and resets the
     * count. For next true, the method only logs lastSelectedRow against the last row index.
     */
    fun handlePaging(next: Boolean) {
        Log.e("NewLogs", next.toString())
        if (next) {
            Log.e("NewLogs1", next.toString())
            if (lastSelectedRow == currentChunkSize - 1){
                Log.e("NewLogs","lastSelectedRow ${lastSelectedRow}")
                Log.e("NewLogs","currentChunkSize ${currentChunkSize}")
            }else{
                Log.e("NewLogs","lastSelectedRow /else ${lastSelectedRow}")
                Log.e("NewLogs","currentChunkSize /else ${currentChunkSize}")
            }
        } else {
            Log.e("NewLogs / else", next.toString())
            Log.e("handlePaging",next.toString())
            if (lastSelectedRow == 0){
                if (pageCounter>0){
                    nextPage = false
                    getMoviePage?.getNextPage(false)
                    pageCounter=0
                    Log.d("handlePaging","$1")
                }else{
                    Log.d("handlePaging","$2")
                    pageCounter++
                }
            }else {
                // Moving off row 0 restarts the two-press count.
                pageCounter = 0
            }
        }
    }

    /**
     * Both collectors use flowWithLifecycle, so they pause below STARTED and end with the view's
     * lifecycle scope.
     */
    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            moviesViewModel.focusedMedia
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    it?.also {media->
                        sendMediaDataToBanner(media)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            moviesViewModel.errorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Messages are matched exactly; any other string shows the generic error
                    // toast.
                    if (it == "No Media"){
                        val toast = Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.no_media),
                            Toast.LENGTH_LONG
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                    else if (it == "Favorite has been removed successfully"){
                        Toast.makeText(requireContext(),resources.getString(R.string.favourites_removed),Toast.LENGTH_LONG).show()
                    }
                    else {
                        Toast.makeText(requireContext(),getString(R.string.unknown_error),Toast.LENGTH_LONG).show()
                    }
                }
        }
    }




    private fun sendMediaDataToBanner(mediaItem: RowsModel) {
        onMovieFocus!!.sendFocusedMedia(mediaItem)
    }


    /**
     * Builds one header row per map entry, using the key as the header id and the first item's
     * categoryName as the title, so an entry with an empty list throws. Rows follow the map's
     * iteration order.
     */
    fun submitMoviesRowsByCategory(rowsModels: Map<Int,List<RowsModel>>) {
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        rowsModels.entries.forEach {
            val header = HeaderItem(it.key.toLong(), it.value[0].categoryName)
            val gridRowAdapter = ArrayObjectAdapter(mediaPresenter)
            it.value.forEach { model -> gridRowAdapter.add(model)}
            rowsAdapter.add(ListRow(header, gridRowAdapter))
        }
        adapter = rowsAdapter
        // Restores the saved row and item with smooth scrolling once the grid view exists, then
        // clears the saved values.
        verticalGridView?.let {
            setSelectedPosition((moviesViewModel.selectedRow), true, ListRowPresenter.SelectItemViewHolderTask(moviesViewModel.selectedPosition))
            moviesViewModel.resetSElectedPosition()
        }
    }

    /**
     * Rebuilds the adapter with its ListRow entries in reverse order; entries that are not ListRow
     * are dropped.
     */
    private fun reverseRows(rowsAdapter: ArrayObjectAdapter) {
        val currentRows = mutableListOf<ListRow>()
        for (i in 0 until rowsAdapter.size()) {
            val row = rowsAdapter[i]
            if (row is ListRow) {
                currentRows.add(row)
            }
        }
        val reversedRows = currentRows.reversed()
        rowsAdapter.clear()
        reversedRows.forEach { row ->
            rowsAdapter.add(row)
        }
    }


    /**
     * Pass sameList = true to refresh the current list. Selection then returns to the saved row
     * and item instead of jumping to the top or bottom row.
     */
    fun submitFilteredMovies(
        movies: List<RowsModel>,
        layoutWidth: Int,
        sameList:Boolean = false
    ){
        // At density 2.0 the row spacing is 10 px and customHeight is 370 px.
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val spaceBetweenRows = (5 * density).toInt()
        val customHeight = (180 * density).toInt() + spaceBetweenRows // Convert 180 DP to pixels
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // onEach changes the given items in place and returns the same list, so the caller's
        // objects also receive the patched isFavorite.
        val updatedList = movies.onEach {
            if (it.id == (requireActivity() as MainActivity).currentChangedMediaId.first){
                it.isFavorite = (requireActivity() as MainActivity).currentChangedMediaId.second
            }
        }
        val columncount = 8
        // 20 movies become rows of 8, 8 and 4.
        val lists = updatedList.chunked(columncount)
        currentChunkSize = lists.size

        // Focus is requested only for a new, non-empty list.
        if (!sameList && movies.isNotEmpty()){
            requireView().requestFocus()
            latestMovies = movies
        }

        for (chunk in lists) {
            val gridRowAdapter = ArrayObjectAdapter(filteredMediaPresenter)
            chunk.forEach { mediaItem ->
                gridRowAdapter.add(mediaItem)
            }
            val listRow = ListRow(null, gridRowAdapter)
            rowsAdapter.add(listRow)
        }

        adapter = rowsAdapter
        if (verticalGridView != null) {
            if (!sameList) {
                // A new list opens on row 0 for the next page or the first submit. Otherwise, as
                // after handlePaging clears nextPage, it opens on the last row.
                if (nextPage) {
                    setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(0))
                }else if (firstSubmit){
                    setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(0))
                    firstSubmit=false
                }else {
                    setSelectedPosition(
                        currentChunkSize - 1,
                        false,
                        ListRowPresenter.SelectItemViewHolderTask(0)
                    )
                    firstSubmit=false
                }
            } else {
                setSelectedPosition(moviesViewModel.selectedRow, false, ListRowPresenter.SelectItemViewHolderTask(moviesViewModel.selectedPosition))
                firstSubmit=false
            }
            // Clears the saved position only when items were shown, so an empty result keeps it
            // for the next submit.
            if(movies.isNotEmpty()) moviesViewModel.resetSElectedPosition()
        }
    }


    /**
     * Records the id and new state on MainActivity before the request, so a later
     * submitFilteredMovies applies them to the matching item; the server receives "1" to add or
     * "0" to remove.
     */
    override fun addToFavourites(id: Int, categoryId: String,type:String, isFavourite: Boolean) {
        if (isFavourite) (requireActivity() as MainActivity).currentChangedMediaId = Pair(first = id, second = true)
        else (requireActivity() as MainActivity).currentChangedMediaId = Pair(first = id, second = false)
        val mac = getMac(requireContext())!!
        moviesViewModel.addRemoveFavourite(id,categoryId,type,mac,getDeviceId(requireContext()),"mycn","android-box",if (isFavourite)"1" else "0")
    }

    private var keyActionRef: DatabaseReference? = null
    private var keyActionListener: ValueEventListener? = null

    /**
     * Detaches the database listener so it cannot act on a destroyed view; receiveRemoteAction
     * attaches a new one in the next onViewCreated.
     */
    override fun onDestroyView() {
        keyActionListener?.let { keyActionRef?.removeEventListener(it) }
        keyActionListener = null
        keyActionRef = null
        super.onDestroyView()
    }

    private fun receiveRemoteAction(){
        val database = FirebaseDatabase.getInstance(moviesViewModel.getFireBaseUrl())
        val firebaseRef = database.getReference("rcremote")
        // Listens at rcremote/<getRcImg value>/keyaction under the database URL taken from the
        // view model.
        val ref = firebaseRef.child(moviesViewModel.getRcImg())
        Log.e("firebaseRef", "receiveRemoteAction: ${firebaseRef.root}" )
        keyActionRef = ref.child("keyaction")
        keyActionListener = keyActionRef!!.addValueEventListener(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // Node value has the form "action:...|searchType"
                    val data = snapshot.value.toString()
                    // For example, "long_click:abc|movie" gives the action "long_click" and
                    // searchType "movie". Values without a colon, including a null node read as
                    // "null", are ignored, and parse errors are sent to Sentry.
                    if (data.contains(":")){
                        val arr = data.split(":")
                        val userAction= arr.first()
                        val searchType = arr.last().split("|").last()
                        onRemoteActionReceived(userAction,searchType)
                    }
                }catch (e:Exception){Sentry.captureException(e)}

            }

            override fun onCancelled(error: DatabaseError) {

            }
        })
    }

    /**
     * Only "long_click" has an effect, acting on selectedMovie; nothing happens if no item has
     * been selected yet.
     */
    fun onRemoteActionReceived(action: String, searchType: String) {
        if(action == "long_click")
            selectedMovie?.performLongClick()
    }




    /**
     * Implemented by the host to receive each focused movie for the banner.
     */
    interface OnMovieFocus {
        fun sendFocusedMedia(mediaItem: RowsModel)
    }

    /**
     * handlePaging is the only caller here, and it passes false.
     */
    interface GetMoviePage {
        fun getNextPage(next: Boolean)
    }
}
