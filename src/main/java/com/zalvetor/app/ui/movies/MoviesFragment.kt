/*
 * Drives a TV movies screen with two modes switched by a tab layout: a horizontal mode that shows
 * a banner above movie rows grouped by category, and a vertical mode that shows a categories row
 * above the movies of one chosen category. It hosts three child fragments (banner, categories row
 * and movie rows) and collects four view-model flows, three of them gated by verticalViewEnabled,
 * the flag that records the active mode and is persisted through the view model. Tab callbacks
 * flip the mode; category clicks, D-pad presses and the rows fragment's paging callback ask the
 * view model for movies, whose results come back through the collected flows.
 */
package com.zalvetor.app.ui.movies

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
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
import com.zalvetor.app.databinding.FragmentMoviesBinding
import com.zalvetor.app.databinding.ViewHorizontalBinding
import com.zalvetor.app.databinding.ViewVerticalBinding
import com.zalvetor.app.ui.movies.movieRows.MovieRowsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment(), TabLayout.OnTabSelectedListener,
    MovieRowsFragment.OnMovieFocus, MovieRowsFragment.GetMoviePage {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use dereferences it with !!, so
     * callers must only run while the view exists.
     */
    var fragmentMoviesBinding: FragmentMoviesBinding? = null
    private var horizontalBinding: ViewHorizontalBinding? = null
    private var verticalBinding: ViewVerticalBinding? = null
    /**
     * Scoped to the activity, so saved selection, layout width and mode state outlive this
     * fragment's view, for example across a trip to the details screen and back.
     */
    private val moviesViewModel by activityViewModels<MoviesViewModel>()
    /**
     * Created once per fragment instance and placed into the categories container by
     * showVerticalView.
     */
    val categoryFragment = CategoriesRowFragment()
    var availableCategories: List<CategoryEntity> = listOf()
    /**
     * Id of the most recently clicked category, restored from the view model in onViewCreated.
     */
    private var lastCategory: Int? = null
    /**
     * True while the category-filtered mode is active; the latestMovies, unlockedCategories and
     * filteredMovies collectors and the key listener only act when it matches their mode.
     */
    var verticalViewEnabled = true
    /**
     * Last non-empty filtered result; while it is empty, the categories collector requests the
     * first category's movies.
     */
    var filteredMovies: List<RowsModel> = listOf()
    private var verticalTabSelected = true
    /**
     * Last grouped result keyed by category; the tab callbacks only switch to vertical mode when
     * it is non-empty and reuse it instead of reloading.
     */
    var latestMovies: Map<Int, List<RowsModel>> = mapOf()
    lateinit var movieRowsFragment: MovieRowsFragment
    lateinit var bannerFragment: BannerFragment
    /**
     * Previous submission, compared with each new filtered list to decide whether it counts as the
     * same list or a new category.
     */
    var currentFilteredList: List<RowsModel> = listOf()

    /**
     * In vertical mode, D-pad down asks the rows fragment to page forward and D-pad up to page
     * back; returning false leaves the key unconsumed so normal focus movement still happens.
     */
    private fun addKeyEventListener() {
        fragmentMoviesBinding!!.rowsFragment.setOnDispatchKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && verticalViewEnabled) {

                movieRowsFragment.handlePaging(true)

            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && verticalViewEnabled) {
                movieRowsFragment.handlePaging(false)


            }
            return@setOnDispatchKeyListener false
        }
    }

    private fun addObservers() {
        // Each collector runs in the view's lifecycle scope, and flowWithLifecycle pauses
        // collection while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            moviesViewModel.latestMovies.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {

                    // Grouped rows only apply in horizontal mode; they are cached, submitted, and
                    // the rows container is sized from the space left below the toggle, with a -40
                    // adjustment.
                    if (it != null && it.isNotEmpty() && !verticalViewEnabled) {
                        verticalViewEnabled = false
                        moviesViewModel.saveVerticalState(false)
                        latestMovies = it
                        movieRowsFragment.submitMoviesRowsByCategory(it)
                        setBrowseFrameLayoutHeight(
                            fragmentMoviesBinding!!.rowsFragment,
                            calculateRemainingHeightInDpFromBottom(fragmentMoviesBinding!!.movieViewToggle),
                            -40,
                            0,
                            resources
                        )

                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            moviesViewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        true -> {
                            // While loading, focus moves to the rows container and the progress
                            // indicator is shown; any other value hides it.
                            fragmentMoviesBinding!!.rowsFragment.requestFocus()
                            fragmentMoviesBinding!!.moviesProgress.visibility = View.VISIBLE

                        }

                        else -> {

                            fragmentMoviesBinding!!.moviesProgress.visibility = View.GONE

                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            moviesViewModel.unlockedCategories.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {

                    // Categories are only used in vertical mode and are submitted together with
                    // the saved selected position so the previous choice is restored.
                    if (!it.isNullOrEmpty() && verticalViewEnabled) {
                        categoryFragment.submitCategories(
                            it,
                            moviesViewModel.getLastCategoryPosition()
                        )
                        availableCategories = it


                        // On the first category list with nothing filtered yet, the first entry is
                        // loaded; for categories with ids 7 and 9, getMoviesByCategory(7) is
                        // called.
                        if (filteredMovies.isEmpty()) {
                            Log.e("getNewFilter", "addObservers: ")
                            moviesViewModel.getMoviesByCategory(it[0].categoryId)

                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            moviesViewModel.filteredMovies.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {

                    if (!it.isNullOrEmpty() && verticalViewEnabled) {
                        Log.d("filterSize", "addObservers:" + it.size + " ")
                        // Counts as the same list unless a previous list exists and its first id
                        // differs; a previous first id of 10 and a new first id of 12 give false.
                        var sameList = true
                        if (currentFilteredList.isNotEmpty() && it.first().id != currentFilteredList.first().id)
                            sameList = false
                        // A change in the first item's category marks the next submission as a
                        // first submit in the rows fragment.
                        if (currentFilteredList.isNotEmpty() && it.first().categoryId != currentFilteredList.first().categoryId)
                            movieRowsFragment.firstSubmit = true
                        currentFilteredList = it
                        movieRowsFragment.submitFilteredMovies(
                            it,
                            moviesViewModel.layoutWidth,
                            sameList
                        )
                        filteredMovies = it
                        // Vertical mode lets the rows container wrap its content, unlike the fixed
                        // height used for grouped rows.
                        setBrowseFrameLayoutHeight(
                            fragmentMoviesBinding!!.rowsFragment,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            0,
                            -5,
                            null
                        )
                    } else if (it != null && it.isEmpty() && verticalViewEnabled) {

                        // An empty result is still passed on, forced to count as a first submit
                        // and the same list, while filteredMovies keeps its previous non-empty
                        // value.
                        if (it != currentFilteredList) {
                            currentFilteredList = it
                        }

                        movieRowsFragment.firstSubmit = true
                        movieRowsFragment.submitFilteredMovies(
                            it,
                            moviesViewModel.layoutWidth,
                            true
                        )

                    }

                }
        }


    }

    private fun showHorizontalView() {
    }

    /**
     * Switches to vertical mode: highlights the vertical toggle, stops the banner and hides it,
     * shows the categories row, persists the mode and requests categories, which arrive through
     * the unlockedCategories collector.
     */
    private fun showVerticalView() {
        verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        bannerFragment.stopAndClearScroll()
        //hiding the banner
        slideUp(requireContext(), fragmentMoviesBinding!!.bannerFragment)
        fragmentMoviesBinding!!.bannerFragment.visibility = View.GONE

        //showing the categories fragment

        fragmentMoviesBinding!!.categoriesContainer.visibility = View.VISIBLE

        // The transaction commits asynchronously, so the categories view may not exist yet; focus
        // is requested only when it already does.
        childFragmentManager.beginTransaction()
            .replace(fragmentMoviesBinding!!.categories.id, categoryFragment)
            .commit()
        verticalViewEnabled = true
        moviesViewModel.saveVerticalState(true)
        moviesViewModel.getAllUnLockedCategories()
        if (categoryFragment.view != null) {
            categoryFragment.requireView().requestFocus()

        }
    }

    /**
     * On a category click, the id and the row position are saved for later restoration and that
     * category's movies are requested; results arrive through the filteredMovies collector.
     */
    private fun onCategorySelected() {
        categoryFragment.setOnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is CategoryEntity) {
                lastCategory = item.categoryId
                moviesViewModel.saveLastCategory(lastCategory!!)
                moviesViewModel.getMoviesByCategory(item.categoryId)

                moviesViewModel.saveLastCategoryPosition(categoryFragment.getSelectedPosition())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The rows container has not been measured yet, so its width is usually 0 here;
        // layoutWidth is only overwritten with a real width and otherwise keeps the view model's
        // value.
        fragmentMoviesBinding = FragmentMoviesBinding.inflate(inflater, container, false)
        // A new rows fragment is made for each view; onMovieFocus is wired now so focus events
        // reach the banner created just after.
        movieRowsFragment = MovieRowsFragment()
        movieRowsFragment.onMovieFocus = this
        if (fragmentMoviesBinding!!.rowsFragment.width != 0) {
            moviesViewModel.layoutWidth = fragmentMoviesBinding!!.rowsFragment.width
        }
        bannerFragment = BannerFragment()
        childFragmentManager.beginTransaction()
            .replace(fragmentMoviesBinding!!.bannerFragment.id, bannerFragment)
            .commit()

        childFragmentManager.beginTransaction()
            .replace(fragmentMoviesBinding!!.rowsFragment.id, movieRowsFragment)
            .commit()
        return fragmentMoviesBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before any tab exists, so the selection TabLayout makes when
        // the first tab is added already reaches onTabSelected.
        fragmentMoviesBinding!!.movieViewToggle.addOnTabSelectedListener(this)

        Log.e("onViewCreated", "1: ")
        verticalBinding =
            ViewVerticalBinding.inflate(
                LayoutInflater.from(requireContext())
            )
        horizontalBinding =
            ViewHorizontalBinding.inflate(LayoutInflater.from(requireContext()))
        // Tab id 0 is the horizontal mode and id 1 the vertical mode; the tab callbacks branch on
        // these ids.
        horizontalBinding!!.trendy.text = resources.getString(R.string.trendy_movies)
        fragmentMoviesBinding!!.movieViewToggle.addTab(
            fragmentMoviesBinding!!.movieViewToggle.newTab()
                .setCustomView(horizontalBinding!!.root).setId(0)
        )

        fragmentMoviesBinding!!.movieViewToggle.addTab(
            fragmentMoviesBinding!!.movieViewToggle.newTab()
                .setCustomView(verticalBinding!!.root).setId(1)
        )
        fragmentMoviesBinding!!.movieViewToggle.setPadding(15, 0, 15, 0)
        // Saved mode and selection are restored after the tabs are added and before observers
        // start, so the collectors see the restored flag.
        lastCategory = moviesViewModel.getLastCategory()

        verticalViewEnabled = moviesViewModel.getVerticalState()
        verticalTabSelected = moviesViewModel.verticalSelected()

        if (verticalViewEnabled) {
            Log.e("vertical enabled", "onViewCreated: ")
            showVerticalView()
        }

        // Must be set before the key listener is added, because paging on D-pad presses can call
        // back into getNextPage.
        movieRowsFragment.getMoviePage = this

        addObservers()
        onCategorySelected()
        addKeyEventListener()
        // Before navigating, the row index and the item's index within that row are stored in the
        // view model, then only the movie id is passed to the details screen.
        movieRowsFragment.setOnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is RowsModel) {
                val rowsAdapter = (row as ListRow).adapter as ArrayObjectAdapter

                moviesViewModel.selectedRow = movieRowsFragment.getSelectedPosition()
                moviesViewModel.selectedPosition = rowsAdapter.indexOf(item)

                val bundle = bundleOf("id" to item.id)
                findNavController().navigate(R.id.movieDetailsFragment, bundle)
            }
        }
    }

    /**
     * Tab 0 enters horizontal mode only when vertical is not the saved selection; any other
     * selection enters vertical mode, but only once grouped movies are cached, otherwise nothing
     * changes.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

        tab?.let {
            if (tab.id == 0 && !moviesViewModel.verticalSelected()) {
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                //showing the banner
                slideDown(requireContext(), fragmentMoviesBinding!!.bannerFragment)
                fragmentMoviesBinding!!.bannerFragment.visibility =
                    View.VISIBLE
                //hiding the categories

                fragmentMoviesBinding!!.categoriesContainer.visibility =
                    View.GONE
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.toggle_grey
                    )
                )
                // Clears filter, filtered list and categories and persists horizontal mode;
                // grouped movies are reloaded only when this is not the first run and nothing is
                // cached, otherwise the cached map, which may be empty on a first run, is
                // resubmitted.
                viewLifecycleOwner.lifecycleScope.launch {
                    moviesViewModel.clearFilter()
                    filteredMovies = listOf()
                    moviesViewModel.clearCategories()
                    verticalViewEnabled = false
                    moviesViewModel.saveVerticalState(false)
                    if (!moviesViewModel.getISFirstRun() && latestMovies.isEmpty()) {
                        moviesViewModel.getAllSavedMoviesGroupedByCategory()
                    } else {
                        movieRowsFragment.submitMoviesRowsByCategory(
                            latestMovies
                        )


                        setBrowseFrameLayoutHeight(
                            fragmentMoviesBinding!!.rowsFragment,
                            calculateRemainingHeightInDpFromBottom(fragmentMoviesBinding!!.movieViewToggle),
                            -40,
                            0,
                            resources
                        )
                    }
                }
            } else if (latestMovies.isNotEmpty()) {
                //showing the vertical view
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

    /**
     * Leaving tab 0 records vertical as selected; leaving tab 1 records horizontal and marks both
     * the rows fragment and the view model so the next filtered result is handled as a first one.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

        tab?.let {
            if (tab.id == 0) {
                moviesViewModel.saveVerticalSelected(true)
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.toggle_grey
                    )
                )
            } else {
                movieRowsFragment.firstSubmit = true
                moviesViewModel.firstFilter = true
                moviesViewModel.saveVerticalSelected(false)
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.toggle_grey
                    )
                )
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting tab 1 records vertical as selected before the branch below, so that branch
        // goes to vertical mode when grouped movies are cached.
        if (tab?.id == 1) moviesViewModel.saveVerticalSelected(true)

        tab?.let {
            if (tab.id == 0 && !moviesViewModel.verticalSelected()) {
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                //showing the banner
                slideDown(requireContext(), fragmentMoviesBinding!!.bannerFragment)
                fragmentMoviesBinding!!.bannerFragment.visibility =
                    View.VISIBLE
                //hiding the categories

                fragmentMoviesBinding!!.categoriesContainer.visibility =
                    View.GONE
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.toggle_grey
                    )
                )

                // Same reset as onTabSelected, except the height is set before submitting, and an
                // empty cache triggers a reload instead of submitting an empty map.
                viewLifecycleOwner.lifecycleScope.launch {
                    moviesViewModel.clearFilter()
                    filteredMovies = listOf()
                    moviesViewModel.clearCategories()
                    verticalViewEnabled = false
                    moviesViewModel.saveVerticalState(false)
                    if (!moviesViewModel.getISFirstRun() && latestMovies.isEmpty()) {
                        moviesViewModel.getAllSavedMoviesGroupedByCategory()
                    } else {


                        setBrowseFrameLayoutHeight(
                            fragmentMoviesBinding!!.rowsFragment,
                            calculateRemainingHeightInDpFromBottom(fragmentMoviesBinding!!.movieViewToggle),
                            -40,
                            0,
                            resources
                        )
                        if (latestMovies.isEmpty())
                            moviesViewModel.getAllSavedMoviesGroupedByCategory()
                        else
                            movieRowsFragment.submitMoviesRowsByCategory(
                                latestMovies
                            )
                    }
                }
            } else if (latestMovies.isNotEmpty()) {
                //showing vertical view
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

    /**
     * Called by the rows fragment when an item gains focus, so the banner shows that item.
     */
    override fun sendFocusedMedia(mediaItem: RowsModel) {
        bannerFragment.populateFocusedMedia(mediaItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Collectors tied to viewLifecycleOwner have stopped by now, so clearing the binding here
        // keeps them from touching a released view.
        fragmentMoviesBinding = null
    }

    override fun getNextPage(next: Boolean) {
        // Pages through the view model's current category, falling back to id 0 when none is set;
        // next chooses the paging direction.
        moviesViewModel.getMoviesByCategory(moviesViewModel.currentMovieCategory ?: 0, next)
    }

    override fun onDestroy() {
        super.onDestroy()
        // In lite mode, Glide's in-memory image cache is cleared when the fragment is destroyed.
        if (moviesViewModel.getLiteMode()) {
            Glide.get(requireContext()).clearMemory()
        }
    }
}
