/*
 * Runs a TV series browse screen with two modes, switched by a two-tab TabLayout. Horizontal mode
 * shows a banner above series rows grouped by category. Vertical mode shows a category row above a
 * paged list of series from the chosen category. The activity-scoped SeriesViewModel supplies four
 * flows that addObservers collects, and the verticalViewEnabled flag gates them so each emission
 * only reaches the child fragments of the active mode. The tab callbacks flip and persist that
 * flag, then clear or reload data, while SeriesRowsFragment calls back through OnSeriesFocused to
 * feed the banner and through GetSeriesPage to request pages.
 */
package com.zalvetor.app.ui.series

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.calculateRemainingHeightInDpFromBottom
import com.zalvetor.app.common.utils.setBrowseFrameLayoutHeight
import com.zalvetor.app.common.utils.slideDown
import com.zalvetor.app.common.utils.slideUp
import com.zalvetor.app.common.views.categoriesRow.CategoriesRowFragment
import com.zalvetor.app.common.views.mediaBanner.BannerFragment
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.databinding.FragmentSeriesBinding
import com.zalvetor.app.databinding.ViewHorizontalBinding
import com.zalvetor.app.databinding.ViewVerticalBinding
import com.zalvetor.app.ui.series.seriesRows.SeriesRowsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment(), TabLayout.OnTabSelectedListener, SeriesRowsFragment.OnSeriesFocused,
    SeriesRowsFragment.GetSeriesPage {
    /**
     * Set in onCreateView and nulled in onDestroyView; every access uses !!, so it may only be
     * touched between those two calls.
     */
    private var fragmentSeriesBinding: FragmentSeriesBinding? = null
    private var lastCategory: Int? = null
    lateinit var seriesRowsFragment: SeriesRowsFragment
    private var verticalBinding: ViewVerticalBinding? = null
    private var horizontalBinding: ViewHorizontalBinding? = null
    private val seriesViewModel: SeriesViewModel by activityViewModels()
    lateinit var bannerFragment: BannerFragment
    private var availableCategories: List<CategoryEntity> = emptyList()
    /**
     * Mode flag that gates the observers and the paging keys; the default is replaced by the saved
     * state in onViewCreated.
     */
    private var verticalViewEnabled: Boolean = true
    /**
     * Last non-empty filtered list; while it is empty, a categories emission triggers loading the
     * first category.
     */
    private var filteredSeries: List<RowsModel> = emptyList()
    private var verticalTabSelected = true
    /**
     * Cache of the last grouped rows accepted in horizontal mode. Tab 0 resubmits it instead of
     * reloading, and tabs leading to vertical mode only switch when it is non-empty.
     */
    private var latestSeries: Map<Int, List<RowsModel>> = emptyMap()
    /**
     * Compared with each new filtered emission to decide whether the same list is shown and
     * whether the category changed.
     */
    var currentFilteredList: List<RowsModel> = emptyList()
    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached by
     * showVerticalView.
     */
    private val categoryFragment = CategoriesRowFragment()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentSeriesBinding = FragmentSeriesBinding.inflate(inflater, container, false)

        // Children are recreated on each view creation, and onSeriesFocused is wired here so focus
        // changes reach the banner.
        seriesRowsFragment = SeriesRowsFragment()
        seriesRowsFragment.onSeriesFocused = this
        bannerFragment = BannerFragment()
        // replace rather than add, so a recreated view does not stack a second child in the same
        // container.
        childFragmentManager.commit {
            replace(fragmentSeriesBinding!!.bannerFragment.id, bannerFragment)
        }
        childFragmentManager.commit {
            replace(fragmentSeriesBinding!!.rowsFragment2.id, seriesRowsFragment)
        }
        return fragmentSeriesBinding!!.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout: TabLayout = fragmentSeriesBinding!!.seriesViewToggle
        tabLayout.addOnTabSelectedListener(this)
        // Tab views are inflated without a parent. Tab ids 0 (horizontal) and 1 (vertical) are
        // what every tab callback branches on.
        verticalBinding = ViewVerticalBinding.inflate(LayoutInflater.from(requireContext()))
        horizontalBinding = ViewHorizontalBinding.inflate(LayoutInflater.from(requireContext()))
        horizontalBinding!!.trendy.text = resources.getString(R.string.trendy_series)
        // TabLayout selects the first tab added to an empty layout, so onTabSelected already runs
        // here, before the saved state below is read.
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(horizontalBinding!!.root).setId(0)
        )
        tabLayout.addTab(tabLayout.newTab().setCustomView(verticalBinding!!.root).setId(1))
        tabLayout.setPadding(15, 0, 15, 0)

        addKeyEventListener()

        seriesRowsFragment.getSeriesPage = this
        // Saved state is restored before the observers start, so their first emissions are
        // filtered by the restored mode.
        lastCategory = seriesViewModel.getLastCategory()
        verticalViewEnabled = seriesViewModel.getVerticalState()
        verticalTabSelected = seriesViewModel.verticalSelected()
        if (verticalViewEnabled) {
            Log.e("vertical enabled", "onViewCreated: ")
            showVerticalView()
        }
        addObservers()
        onCategorySelected()
        // Focusing a category saves its position and, for a non-null item, its id, so the view
        // model holds the last category without a click.
        categoryFragment.setOnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            seriesViewModel.saveLastCategoryPosition(categoryFragment.selectedPosition)
            if (item != null) {
                val category = item as CategoryEntity
                seriesViewModel.saveLastCategory(category.categoryId)
            }
        }
        // A series click records the row index and the item's index within that row, then
        // navigates to details with the id under "id". For example, the third card of the second
        // row stores selectedRow 1 and selectedPosition 2.
        seriesRowsFragment.setOnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is RowsModel) {
                // Assumes every clicked row is a ListRow backed by an ArrayObjectAdapter.
                val adapter = (row as ListRow).adapter as ArrayObjectAdapter
                seriesViewModel.selectedRow = seriesRowsFragment.selectedPosition
                seriesViewModel.selectedPosition = adapter.indexOf(item)
                Log.d("rabbit", "series fragment: ${seriesViewModel.selectedRow} ${seriesViewModel.selectedPosition}")
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                findNavController().navigate(R.id.seriesDetailsFragment, bundle)
            }
        }
    }

    // D-pad up/down pages through the series while the vertical view is shown
    private fun addKeyEventListener() {
        // Returning false lets the key continue to normal focus handling; paging is only a side
        // effect. Down passes true and up passes false.
        fragmentSeriesBinding!!.rowsFragment2.setOnDispatchKeyListener { view, code, keyEvent ->
            when (code) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (verticalViewEnabled) {
                        seriesRowsFragment.handlePaging(true)
                    }
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (verticalViewEnabled) {
                        seriesRowsFragment.handlePaging(false)
                    }
                }
            }
            false
        }
    }

    private fun showVerticalView() {
        // Marks the vertical toggle card with the active colour.
        verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
        // The banner's scrolling is stopped before it is hidden.
        bannerFragment.stopAndClearScroll()
        slideUp(requireContext(), fragmentSeriesBinding!!.bannerFragment)
        fragmentSeriesBinding!!.bannerFragment.visibility = View.GONE
        fragmentSeriesBinding!!.categoriesContainer.visibility = View.VISIBLE

        childFragmentManager.commit {
            replace(fragmentSeriesBinding!!.categories.id, categoryFragment)
        }

        verticalViewEnabled = true
        // Requests unlocked categories; their observer submits them and loads the first category's
        // series if nothing is filtered yet.
        seriesViewModel.saveVerticalState(true)
        seriesViewModel.getAllUnLockedCategories()
        // Focus is only requested when categoryFragment already has a view; otherwise the safe
        // call skips it.
        categoryFragment.view?.requestFocus()
    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.latestSeries.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Only horizontal mode takes grouped rows. Empty emissions are ignored, so the
                // cached rows stay.
                if (it.isNotEmpty() && !verticalViewEnabled) {
                    verticalViewEnabled = false
                    seriesViewModel.saveVerticalState(false)
                    latestSeries = it

                    seriesRowsFragment.submitSeriesRowsByCategory(it)
                    // Rows area height is fitted to the space below the toggle.
                    setBrowseFrameLayoutHeight(
                        fragmentSeriesBinding!!.rowsFragment2,
                        calculateRemainingHeightInDpFromBottom(fragmentSeriesBinding!!.seriesViewToggle),
                        -40,
                        0,
                        resources
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it) {
                    fragmentSeriesBinding!!.seriesProgress.visibility = View.VISIBLE
                } else {
                    fragmentSeriesBinding!!.seriesProgress.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.unlockedCategories.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Categories are applied only in vertical mode.
                if (!it.isNullOrEmpty() && verticalViewEnabled) {
                    categoryFragment.submitCategories(it)
                    availableCategories = it
                    // The first category loads only when no filtered list is shown. For example,
                    // categories [A(5), B(9)] with nothing filtered call getSeriesByCategory(5);
                    // later re-emissions leave the shown list alone.
                    if (filteredSeries.isEmpty())
                        seriesViewModel.getSeriesByCategory(it[0].categoryId)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.filteredSeries.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { series ->
                if (!series.isNullOrEmpty() && verticalViewEnabled) {

                    // sameList stays true when there is no previous list or the first ids match. A
                    // previous first id of 12 and a new one of 12 give true, while a new first id
                    // of 30 gives false.
                    var sameList = true

                    Log.d("filterSize", "addObservers:${series.size} ")
                    if (currentFilteredList.isNotEmpty()) {
                        if (series.first().id != currentFilteredList.first().id) {
                            sameList = false
                        }
                    }
                    // A different category on the first item sets firstSubmit on the rows fragment
                    // before the submit.
                    if (currentFilteredList.isNotEmpty()) {
                        if (series.first().categoryId != currentFilteredList.first().categoryId) {
                            seriesRowsFragment.firstSubmit = true
                        }
                    }
                    // Updated before the submit, so the next comparison uses this emission.
                    currentFilteredList = series

                    seriesRowsFragment.submitFilteredSeries(series, sameList)

                    filteredSeries = series

                    setBrowseFrameLayoutHeight(
                        fragmentSeriesBinding!!.rowsFragment2,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        0, -5, null
                    )
                } else if (series != null && series.isEmpty() && verticalViewEnabled) {
                    seriesRowsFragment.firstSubmit = true
                    seriesRowsFragment.submitFilteredSeries(series, true)
                }
            }
        }
    }

    /**
     * Tab 0 switches only while the view model's vertical-selected flag is false. That flag is set
     * false when tab 1 is unselected, which TabLayout reports before the new selection.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            if (tab.id == 0 && !seriesViewModel.verticalSelected()) {
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                slideDown(requireContext(), fragmentSeriesBinding!!.bannerFragment)
                fragmentSeriesBinding!!.bannerFragment.visibility = View.VISIBLE
                fragmentSeriesBinding!!.categoriesContainer.visibility = View.GONE
                // verticalViewEnabled is set false before the reload, so the latestSeries observer
                // accepts the coming emission.
                viewLifecycleOwner.lifecycleScope.launch {
                    seriesViewModel.clearFilter()
                    filteredSeries = emptyList()
                    seriesViewModel.clearCategories()
                    verticalViewEnabled = false
                    seriesViewModel.saveVerticalState(false)
                    // Guards the case where this callback runs before the rows fragment exists.
                    if (::seriesRowsFragment.isInitialized)
                        seriesRowsFragment.submitFilteredSeries(emptyList())
                    // With a cache, the cached rows are resubmitted; with none, the view model
                    // loads them and they arrive through latestSeries. Outside the first run with
                    // no cache, it only loads.
                    if (seriesViewModel.getISFirstRun() || latestSeries.isNotEmpty()) {
                        if (latestSeries.isEmpty()) {
                            seriesViewModel.getAllSavedSeriesGroupedByCategory()
                        } else {
                            seriesRowsFragment.submitSeriesRowsByCategory(latestSeries)
                        }
                        setBrowseFrameLayoutHeight(
                            fragmentSeriesBinding!!.rowsFragment2,
                            calculateRemainingHeightInDpFromBottom(fragmentSeriesBinding!!.seriesViewToggle),
                            -40,
                            0,
                            resources
                        )
                    } else seriesViewModel.getAllSavedSeriesGroupedByCategory()
                }
            } else {
                // The vertical branch does nothing until horizontal rows have been cached.
                if (latestSeries.isNotEmpty()) {
                    horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.toggle_grey
                        )
                    )
                    showVerticalView()
                }
            }
        }
    }

    /**
     * Records which mode was left. Leaving tab 1 also resets firstSubmit and firstFilter, so the
     * next vertical entry starts fresh.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            if (tab.id == 0) {
                seriesViewModel.saveVerticalSelected(true)
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    resources.getColor(
                        R.color.toggle_grey
                    )
                )
            } else {
                seriesViewModel.saveVerticalSelected(false)
                seriesRowsFragment.firstSubmit = true
                seriesViewModel.firstFilter = true
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(
                    resources.getColor(R.color.toggle_grey)
                )
            }
        }
    }

    /**
     * The flag is cleared first, so reselecting tab 0 always rebuilds horizontal mode. Unlike
     * onTabSelected, it also greys the vertical card and sets the height before submitting.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        seriesViewModel.saveVerticalSelected(false)
        if (tab != null) {
            if (tab.id == 0 && !seriesViewModel.verticalSelected()) {
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                slideDown(requireContext(), fragmentSeriesBinding!!.bannerFragment)
                fragmentSeriesBinding!!.bannerFragment.visibility = View.VISIBLE
                fragmentSeriesBinding!!.categoriesContainer.visibility = View.GONE
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.toggle_grey
                    )
                )
                viewLifecycleOwner.lifecycleScope.launch {
                    seriesViewModel.clearFilter()
                    filteredSeries = emptyList()
                    seriesViewModel.clearCategories()
                    verticalViewEnabled = false
                    seriesViewModel.saveVerticalState(false)
                    seriesRowsFragment.submitFilteredSeries(emptyList())
                    if (seriesViewModel.getISFirstRun() || latestSeries.isNotEmpty()) {
                        setBrowseFrameLayoutHeight(
                            fragmentSeriesBinding!!.rowsFragment2,
                            calculateRemainingHeightInDpFromBottom(fragmentSeriesBinding!!.seriesViewToggle),
                            -40,
                            0,
                            resources
                        )
                        if (latestSeries.isEmpty()) {
                            seriesViewModel.getAllSavedSeriesGroupedByCategory()
                        } else {
                            seriesRowsFragment.submitSeriesRowsByCategory(latestSeries)
                        }

                    } else seriesViewModel.getAllSavedSeriesGroupedByCategory()
                }
            } else {
                if (latestSeries.isNotEmpty()) {
                    horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.toggle_grey
                        )
                    )
                    showVerticalView()
                }
            }
        }
    }

    /**
     * Only the bindings are released; the child fragment fields and categoryFragment are kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentSeriesBinding = null
        verticalBinding = null
        horizontalBinding = null
    }

    /**
     * A category click stores the category and loads its series, whereas a focus change only saves
     * it.
     */
    private fun onCategorySelected() {
        categoryFragment.setOnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is CategoryEntity) {
                lastCategory = item.categoryId
                seriesViewModel.saveLastCategory(lastCategory!!)
                seriesViewModel.getSeriesByCategory(item.categoryId)
            }
        }
    }

    override fun sendFocusedMedia(mediaItem: RowsModel) {
        bannerFragment.populateFocusedMedia(mediaItem)
    }

    /**
     * Pages come from the view model's current category, with 0 when it is null.
     */
    override fun getNextPage(next: Boolean) {
        val currentSeriesCategory = seriesViewModel.currentSeriesCategory
        seriesViewModel.getSeriesByCategory(currentSeriesCategory ?: 0, next)
    }

    /**
     * In lite mode, Glide's memory cache is cleared when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (seriesViewModel.getLiteMode())
            Glide.get(requireContext()).clearMemory()
    }
}
