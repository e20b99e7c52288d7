/*
 * Shows a filter tab bar for movies, series and live content, with a child rows fragment listing
 * categories beneath it. Selecting a tab asks the view model for categories of the matching type.
 * The view model's lockCategories flow then emits the result, and each non-empty list is pushed
 * into the rows fragment. The binding exists only between onCreateView and onDestroyView, so all
 * view work must happen inside that window.
 */
package com.zalvetor.app.ui.lockCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.databinding.FragmentLockCategoriesBinding
import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoriesRowsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LockCategoriesFragment : Hilt_LockCategoriesFragment(), TabLayout.OnTabSelectedListener {

    private val lockCategoriesViewModel: LockCategoriesViewModel by viewModels()

    private var lockCategoriesBinding: FragmentLockCategoriesBinding? = null

    /**
     * One rows instance lives as long as this fragment; each onCreateView puts it back into the
     * container, and the collector below feeds categories to it.
     */
    val lockCategoriesRowsFragment = LockCategoriesRowsFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lockCategoriesBinding = FragmentLockCategoriesBinding.inflate(inflater, container, false)
        childFragmentManager.beginTransaction().replace(
            lockCategoriesBinding!!.rowsCategoriesFragment.id,
            lockCategoriesRowsFragment
        ).commit()
        return lockCategoriesBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(lockCategoriesBinding!!.categoriesFilterTab) {
            // Tab ids 0, 1 and 2 are what onTabSelected switches on, so they must stay in step
            // with its cases.
            val moviesTab: TabLayout.Tab = newTab().setText(resources.getString(R.string.movies)).setId(0)
            addTab(moviesTab)
            val seriesTab = newTab().setText(resources.getString(R.string.series)).setId(1)
            addTab(seriesTab)
            val liveTab = newTab().setText(resources.getString(R.string.live)).setId(2)
            addTab(liveTab)
            // The listener is attached after the tabs are added, so the automatic selection of the
            // first added tab fires no callback; the movie load below covers that case.
            addOnTabSelectedListener(this@LockCategoriesFragment)
            this.requestFocus()
        }

        lockCategoriesViewModel.getCategories("movie")
        addObservers()
        initializeAdds()

    }

    private fun addObservers() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                lockCategoriesViewModel.lockCategories
                    .flowWithLifecycle(lifecycle)
                    .collect {
                        // An empty list is dropped, so the rows keep the previous type's
                        // categories rather than going blank.
                        if (it.isNotEmpty()) {
                            lockCategoriesRowsFragment.submitCategories(it)
                        }
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lockCategoriesBinding = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.id) {
            0 -> {
                lockCategoriesViewModel.getCategories("movie")
            }
            1 -> {
                lockCategoriesViewModel.getCategories("series")
            }
            2 -> {
                lockCategoriesViewModel.getCategories("live")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    /**
     * Tapping the already selected tab triggers no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    private fun initializeAdds() {}
}
