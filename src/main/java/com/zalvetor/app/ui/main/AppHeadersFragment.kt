/*
 * Builds a Leanback headers sidebar of eight fixed entries, an icon-only row followed by titled
 * icon rows, and turns header clicks into navigation events. onViewCreated fills the adapter, maps
 * each item class to its presenter, styles the grid and preselects Home.
 * IconHeaderItemRowPresenter calls back onClick with the item id. That id is pushed into a
 * buffered channel and exposed as navigationState for a collector to act on.
 */
package com.zalvetor.app.ui.main

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zalvetor.app.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AppHeadersFragment : HeadersSupportFragment(), IconHeaderItemRowPresenter.HeaderClickedListener {

    // Use Channel for one-time event emission
    private val _navigationState = Channel<Long>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each sent id to a single collector and never replays it, so one click is
     * consumed once. While nobody collects, ids wait in the buffer.
     */
    var navigationState: Flow<Long> = _navigationState
        .receiveAsFlow()

    private val _headerState = MutableStateFlow(false)
    val headerState: StateFlow<Boolean> = _headerState.asStateFlow()
    private lateinit var headerItems: List<HeaderItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
        view.background =ContextCompat.getDrawable(requireContext(),R.drawable.headers_bg)

        // Ids are also the values sent on click. Id 0 has no title, and ids 1 to 7 each carry a
        // label and an icon.
        headerItems = mutableListOf(
            IconOnlyHeaderItem(0, resources.getDrawable(R.drawable.header_icon, null)),
            CustomHeaderItem(1, "Home", resources.getDrawable(R.drawable.home, null)),
            CustomHeaderItem(2, "Live", resources.getDrawable(R.drawable.live, null)),
            CustomHeaderItem(3, "Movies", resources.getDrawable(R.drawable.movie, null)),
            CustomHeaderItem(4, "series", resources.getDrawable(R.drawable.series, null)),
            CustomHeaderItem(5, "Favourite", resources.getDrawable(R.drawable.favourite, null)),
            CustomHeaderItem(6, "Search", resources.getDrawable(R.drawable.search, null)),
            CustomHeaderItem(7, "Settings", resources.getDrawable(R.drawable.setting, null))
        )

        adapter = CustomHeaderItemAdapter(headerItems)

        // Only the CustomHeaderItem presenter gets this fragment as its click listener; the
        // icon-only row has no listener set here.
        val classPresenterSelector = ClassPresenterSelector().apply {
            addClassPresenter(CustomHeaderItem::class.java, IconHeaderItemRowPresenter().apply {
                headerClickedListener = this@AppHeadersFragment
            })
            addClassPresenter(IconOnlyHeaderItem::class.java, IconOnlyHeaderItemPresenter())
        }

        setPresenterSelector(classPresenterSelector)

        // With 30, the decoration gives the first row a bottom offset of 50 px. The last row gets
        // 30 on top and 10 below, and every middle row is pulled up by 60.
        val margin: Int = 30
        val customDecoration = CustomHeaderItemDecoration(margin)
        verticalGridView.addItemDecoration(customDecoration)

        verticalGridView.setNumColumns(1)  // Set one column

        verticalGridView.setPadding(0, 0, 0, 0)  // Remove extra padding
        verticalGridView.setGravity(Gravity.CENTER_VERTICAL)  // Align items properly

        // Position 1 is the Home entry, so the selection starts past the icon-only row; true asks
        // for a smooth scroll.
        setSelectedPosition(1,true)

        verticalGridView.addOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int,
            ) {
                // Logs each selection change with the current headerState value; the position
                // itself is not used.
                Log.e("headerState", "onChildViewHolderSelected:${_headerState.value} " )

            }
        })
    }

    /**
     * The send runs in the view lifecycle scope, so if it is waiting on a full buffer it is
     * cancelled along with the view. viewLifecycleOwner throws when there is no view.
     */
    override fun onClick(id: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            _navigationState.send(id)
        }
    }

    /**
     * Scales the fragment view horizontally toward the requested width relative to its current
     * width, for example 150 on a 300 px view gives scaleX 0.5. Calling cancel first stops a
     * running animation from competing with this one.
     */
    private fun animateHeaderWidth(width: Int) {
        view?.animate()?.apply {
            cancel()  // Stop any running animation
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong() // Short duration
            translationX(0f) // Initial position
            scaleX(width.toFloat() / requireView().width) // Scale to new width
            start()
        }
    }

    /**
     * Wraps each header item in a ListRow whose own item adapter is empty but carries a presenter
     * picked by item type.
     */
    private inner class CustomHeaderItemAdapter(headerItems: List<out HeaderItem>) : ArrayObjectAdapter() {
        private val headerItems: List<HeaderItem> = headerItems

        init {
            var cnt: Long = 0
            headerItems.forEach { headerItem ->
                val listRow = ListRow(headerItem, ArrayObjectAdapter(
                    if (headerItem is CustomHeaderItem) IconHeaderItemRowPresenter().apply {
                        headerClickedListener = this@AppHeadersFragment
                    } else IconOnlyHeaderItemPresenter()))
                add(listRow)
                cnt++
            }
        }

        /**
         * Returns the HeaderItem instead of the row, so the presenter selector matches on the
         * item's class. The cast relies on init adding only ListRows, and a missing header throws
         * instead of passing null on.
         */
        override fun get(index: Int): Any {
            val listRow = super.get(index) as ListRow
            return listRow.headerItem ?: throw IllegalStateException("HeaderItem at index $index is null")
        }
    }
}
