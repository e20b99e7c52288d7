/*
 * Shows live channels in two modes: a category row with the channels of one category, or all saved
 * channels grouped by category. The host activity's shared view model holds the data and selection
 * state. Observers started in onViewCreated react to its flows: a non-empty latest-channel list
 * shows the category row and requests unlocked categories. Those categories pick which channels to
 * load, and the filtered result goes to the rows fragment. Clicks on categories and channels write
 * their positions back to the view model, and a channel click opens the player.
 */
package com.zalvetor.app.ui.live

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.common.views.categoriesRow.CategoriesRowFragment
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.databinding.FragmentLiveBinding
import com.zalvetor.app.databinding.TabCategoryBackBinding
import com.zalvetor.app.databinding.TabCategoryNextBinding
import com.zalvetor.app.databinding.ViewHorizontalBinding
import com.zalvetor.app.databinding.ViewVerticalBinding
import com.zalvetor.app.ui.live.liveRows.LiveRowsFragment
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import com.zalvetor.app.ui.live.player.LivePlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Scoped to the activity, so the selection and last-category values outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val liveViewModel: LiveViewModel by activityViewModels()
    private var horizontalBinding: ViewHorizontalBinding? = null
    private var verticalBinding: ViewVerticalBinding? = null

    /**
     * Both child fragments are created once per fragment instance, so each replace() call
     * reattaches the same objects.
     */
    val liveRowsFragment = LiveRowsFragment()
    val categoryFragment = CategoriesRowFragment()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentLiveBinding: FragmentLiveBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        fragmentLiveBinding =
            FragmentLiveBinding.inflate(inflater, container, false)
        childFragmentManager.beginTransaction()
            .replace(fragmentLiveBinding.liveContainer.id, liveRowsFragment).commit()

        return fragmentLiveBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, since every collector below writes to fragmentLiveBinding.
        addObservers()
        val beforeTab = fragmentLiveBinding.beforeTab
        val nextTab = fragmentLiveBinding.nextTab
        val backTabBinding = TabCategoryBackBinding.inflate(LayoutInflater.from(requireContext()))
        val nextTabBinding = TabCategoryNextBinding.inflate(LayoutInflater.from(requireContext()))


        onChannelSelected()
    }

    private fun addObservers() {
        // The launched block runs once per view, and flowWithLifecycle only restarts the upstream
        // collection. That is why selectionReset keeps its value across stop and start.
        viewLifecycleOwner.lifecycleScope.launch {
            var selectionReset = false
            liveViewModel.latestChannels.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { it ->
                    if (it.isNotEmpty()) {
                        fragmentLiveBinding.categories.visibility = View.VISIBLE
                        fragmentLiveBinding.nextTab.visibility = View.VISIBLE
                        fragmentLiveBinding.beforeTab.visibility = View.VISIBLE

                        // Each non-empty emission replaces the category container again with the
                        // same categoryFragment instance.
                        childFragmentManager.beginTransaction()
                            .replace(fragmentLiveBinding.categories.id, categoryFragment).commit()
                        // Selection is reset once per view, before the first category request, so
                        // the first category list that arrives starts at the top.
                        if (!selectionReset) {
                            liveViewModel.selectedPosition = 0
                            liveViewModel.selectedRow = 0
                            selectionReset = true
                        }
                        // The answer comes back through liveCategories, which the third collector
                        // handles.
                        liveViewModel.getAllUnLockedCategories()
                        // Records category mode, the same flag the non-zero branch of
                        // onTabSelected sets.
                        liveViewModel.saveVerticalState(true)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it) {
                        fragmentLiveBinding.liveProgress.visibility = View.VISIBLE
                    } else {
                        fragmentLiveBinding.liveProgress.visibility = View.GONE
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.liveCategories.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Null or empty category lists are ignored, so the row keeps what it showed
                    // before.
                    if (!it.isNullOrEmpty()) {
                        Log.e(
                            "categ",
                            "addObservers:${liveViewModel.getLastCategoryPosition()} "
                        )

                        categoryFragment.submitCategories(
                            it,
                            liveViewModel.getLastCategoryPosition(),
                            true
                        )
                        // With no saved category, the first category is used. For example, with a
                        // list [A, B] and nothing saved, channels of A are requested. They arrive
                        // through filteredChannels.
                        liveViewModel.getChannelsByCategory(
                            liveViewModel.getLastCategory() ?: it[0].categoryId
                        )
                    }

                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.filteredChannels.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Empty results are skipped, so the rows fragment keeps its previous content.
                    if (it.isNotEmpty()) {
                        liveRowsFragment.submitFilteredMedia(it)
                    }
                }
        }


        // Click listeners are set here, after the collectors are launched.
        onCategorySelected()
        addNextTabListener()


    }


    private fun onCategorySelected() {
        categoryFragment.setOnItemViewClickedListener { _, item, _, row ->
            if (item is CategoryEntity) {
                liveViewModel.getChannelsByCategory(item.categoryId)
                // indexOf gives the item's place in the clicked row's adapter. The next categories
                // emission passes it back to submitCategories.
                val adapter = (row as ListRow).adapter as ArrayObjectAdapter
                liveViewModel.saveLastCategoryPosition(adapter.indexOf(item))
                // The saved id takes priority over the first category when liveCategories emits
                // again.
                liveViewModel.saveLastCategory(item.categoryId)
            }
        }
    }

    private fun onChannelSelected() {
        liveRowsFragment.setOnItemViewClickedListener { _, item, _, row ->
            if (item is LiveRowsModel) {
                val adapter = (row as ListRow).adapter as ArrayObjectAdapter
                Log.e("row", "onChannelSelected:${liveRowsFragment.getSelectedPosition()} ")
                // The row index and the item index are kept in the view model. Tab switches and
                // the first channel list of a view set them back to 0.
                liveViewModel.selectedRow = liveRowsFragment.getSelectedPosition()
                liveViewModel.selectedPosition = adapter.indexOf(item)
                val intent = Intent(requireActivity(), LivePlayerActivity::class.java)
                // The item goes to the player under the key "live".
                intent.putExtra("live", item)
                requireActivity().startActivity(intent)
            }
        }
    }


    private fun addBeforeTabListener() {
    }

    private fun addNextTabListener() {
    }


    /**
     * Tab id 0 switches to grouped mode: it hides the category controls and clears the saved
     * category, then loads all saved channels grouped by category. Any other id switches to
     * category mode.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            if (tab.id == 0) {
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                fragmentLiveBinding.categories.visibility = View.GONE
                fragmentLiveBinding.nextTab.visibility = View.GONE
                fragmentLiveBinding.beforeTab.visibility = View.GONE
                liveViewModel.saveVerticalState(false)
                // These calls run in the view lifecycle scope, so they are cancelled if the view
                // is destroyed first. The last category is cleared to null and its position to 0
                // before loading, so a later switch back to category mode falls back to the first
                // category.
                viewLifecycleOwner.lifecycleScope.launch {
                    liveViewModel.resetCategories()
                    liveViewModel.saveLastCategory(null)
                    liveViewModel.saveLastCategoryPosition(0)
                    liveViewModel.selectedPosition = 0
                    liveViewModel.selectedRow = 0
                    liveViewModel.getAllSavedChannelsGroupedByCategory()
                }
            } else {
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                Log.e("vert", "onTabSelected: ")
                fragmentLiveBinding.categories.visibility = View.VISIBLE
                fragmentLiveBinding.nextTab.visibility = View.VISIBLE
                fragmentLiveBinding.beforeTab.visibility = View.VISIBLE
                // The same steps the first latest-channel emission performs, except the selection
                // is reset on every switch here.
                childFragmentManager.beginTransaction()
                    .replace(fragmentLiveBinding.categories.id, categoryFragment).commit()
                liveViewModel.selectedPosition = 0
                liveViewModel.selectedRow = 0
                liveViewModel.getAllUnLockedCategories()
                liveViewModel.saveVerticalState(true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The unselected tab's card goes grey, while onTabSelected colours the newly selected
            // one with the primary colour.
            if (tab.id == 0)
                horizontalBinding!!.horizontalToggleContainer.setCardBackgroundColor(
                    resources.getColor(
                        R.color.toggle_grey
                    )
                )
            else
                verticalBinding!!.verticalToggleContainer.setCardBackgroundColor(resources.getColor(R.color.toggle_grey))
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only in lite mode is Glide's memory cache cleared when the fragment is destroyed; the
        // context is still available at this point.
        if (liveViewModel.getLiteMode()) {
            Glide.get(requireContext()).clearMemory()
        }
    }


}
