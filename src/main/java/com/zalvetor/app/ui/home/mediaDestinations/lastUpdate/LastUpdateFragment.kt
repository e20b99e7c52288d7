/*
 * Shows the latest media under a three-tab bar (all, movies, series), with a banner child fragment
 * above a rows child fragment. The current tab index is kept in the activity-scoped HomeViewModel.
 * On view creation that tab is restored and its saved list is requested before the tab listener is
 * attached. Three view-model flows push lists into the rows fragment, each only when its tab is
 * current, and a fourth turns error strings into toasts. Focus changes reported by the rows
 * fragment are forwarded to the banner.
 */
package com.zalvetor.app.ui.home.mediaDestinations.lastUpdate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.common.views.mediaBanner.BannerFragment
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.databinding.FragmentLastUpdateBinding
import com.zalvetor.app.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment responsible for displaying the last updated media
 */
@AndroidEntryPoint
class LastUpdateFragment : Hilt_LastUpdateFragment(), TabLayout.OnTabSelectedListener,
    MediaRowsFragment.OnLastUpdateMediaFocus {
    /**
     * binding of @see FragmentLastUpdateBinding
     */
    var lastUpdateBinding: FragmentLastUpdateBinding? = null

    /**
     * [MediaRowsFragment] to display rows of latest media
     */
    lateinit var mediaRowsFragment: MediaRowsFragment

    /**
     * [BannerFragment] to display banner with info of focused item
     */
    lateinit var bannerFragment: BannerFragment

    /**
     * tab layout to easily transition to different last update by category
     */
    private lateinit var tabLayout: TabLayout

    /**
     * Scoped to the activity, so selectedTab and the loaded lists outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Nullable because onDestroyView clears it; every later `!!` throws if it runs after that.
        lastUpdateBinding = FragmentLastUpdateBinding.inflate(inflater, container, false)
        mediaRowsFragment = MediaRowsFragment()
        // Registers this fragment as the focus callback, so that sendFocusedMedia is called when a
        // row item gains focus.
        mediaRowsFragment.onLastUpdateMediaFocus = this
        bannerFragment = BannerFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(lastUpdateBinding!!.bannerFragment.id, bannerFragment).commit()
        tabLayout = lastUpdateBinding!!.lastUpdateTab
        // Tab ids 0, 1 and 2 must match the when blocks ("all", "movie", "series") and the
        // selectedTab checks in addObservers; adding or reordering tabs means changing all of them
        // together.
        tabLayout.addTab(
            tabLayout
                .newTab()
                .setText(resources.getString(R.string.all))
                .setId(0))
        tabLayout.addTab(
            tabLayout.newTab().setText(resources.getString(R.string.movies))
                .setId(1))
        tabLayout.addTab(
            tabLayout.newTab().setText(resources.getString(R.string.series))
                .setId(2))
        return lastUpdateBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(lastUpdateBinding!!.rowsFragment.id, mediaRowsFragment).commit()
        // Selecting the restored tab while no listener is attached keeps onTabSelected from
        // running, so resetSelectedPosition is skipped on restore; the when below requests the
        // data instead.
        tabLayout.clearOnTabSelectedListeners()
        // Example: selectedTab 2 selects the series tab, so "series" is requested. If the index
        // has no tab, getTabAt returns null and the first tab, which was selected automatically
        // when it was added, stays current.
        tabLayout.getTabAt(homeViewModel.selectedTab)?.select()
        when(tabLayout.selectedTabPosition){
            0 ->  homeViewModel.getSavedLastUpdates("all")
            1 ->  homeViewModel.getSavedLastUpdates("movie")
            2 ->  homeViewModel.getSavedLastUpdates("series")
        }
        tabLayout.addOnTabSelectedListener(this)
        addObservers()
    }

    /**
     * adds needed observer to respond to data changed and change of UI state
     */
    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts collection when it returns to that state.
            homeViewModel.lastUpdateMedia.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Null or empty lists are ignored, so the rows already shown stay in place. Lists
                // arriving for a tab that is no longer current are dropped.
                if (!it.isNullOrEmpty() && homeViewModel.selectedTab == 0) mediaRowsFragment.submitLatestMedia(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.lastUpdateMovies.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (!it.isNullOrEmpty() && homeViewModel.selectedTab == 1)  mediaRowsFragment.submitLatestMediaByCategory(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.lastUpdateSeries.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // This flow is read as non-null here, whereas the other two list flows are
                // null-checked.
                if (it.isNotEmpty() && homeViewModel.selectedTab == 2) mediaRowsFragment.submitLatestMediaByCategory(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.errorFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Matching is by exact text: "No Media" gives a centred toast, the removal message
                // gives its own toast, and any other non-empty string gives the unknown-error
                // toast.
                if (it.isNotEmpty()) {
                    if (it == "No Media") Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.no_media),
                        Toast.LENGTH_LONG)
                        .apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        } else if (it == "Favorite has been removed successfully")
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.favourites_removed),
                            Toast.LENGTH_LONG
                        ).show() else Toast.makeText(
                        requireContext(),
                        getString(R.string.unknown_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        lastUpdateBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume moves focus back to the rows container.
        lastUpdateBinding!!.rowsFragment.requestFocus()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Uses the tab id, not its position. selectedTab is set before the request so that the
        // collectors accept the list that comes back.
        homeViewModel.selectedTab = tab!!.id
        homeViewModel.resetSelectedPosition()
        when(tab.id){
            0 ->  homeViewModel.getSavedLastUpdates("all")
            1 ->  homeViewModel.getSavedLastUpdates("movie")
            2 ->  homeViewModel.getSavedLastUpdates("series")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    /**
     * The item may be null; it is passed to the banner unchanged.
     */
    override fun sendFocusedMedia(mediaItem: RowsModel?) {
        bannerFragment.populateFocusedMedia(mediaItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        // In lite mode, Glide's in-memory image cache is cleared when this fragment is destroyed.
        if (homeViewModel.getLiteMode())  Glide.get(requireContext()).clearMemory()
    }
}
