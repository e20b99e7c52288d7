/*
 * Hosts the lock-category rows. onViewCreated registers the fragment as the presenter's selection
 * callback. submitCategories splits a list into rows backed by that presenter. Each selection
 * flips the item's lock flag and forwards it to LockCategoriesViewModel, whose error flow shows a
 * toast and recreates the activity.
 */
package com.zalvetor.app.ui.lockCategories.categoriesRows

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.calculateColumns
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LockCategoriesRowsFragment : Hilt_LockCategoriesRowsFragment(),LockCategoriesPresenter.OnCategorySelected {

    private val lockCategoriesPresenter= LockCategoriesPresenter()
    private val lockCategoriesViewModel by viewModels<LockCategoriesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be in place before any click; onSelect calls requireContext, so the callback is
        // wired only once the view exists.
        lockCategoriesPresenter.onCategorySelected=this
        addObservers()
    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least STARTED and stops when the view
            // is destroyed; any emitted error, whatever its value, gives a long toast and then an
            // activity recreate.
            lockCategoriesViewModel.errorFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    Toast.makeText(requireContext(),getString(R.string.unknown_error),Toast.LENGTH_LONG).show()
                    requireActivity().recreate()
                }
        }
    }


    fun submitCategories(categories:List<LockCategoryItem>){
        // Each call builds a fresh adapter that replaces the inherited one, so all rows are
        // rebuilt; every row shares the single presenter instance and its callback.
        adapter= ArrayObjectAdapter(ListRowPresenter()).apply {
            // One row per chunk of as many categories as fit across the screen
            val columnsCount=calculateColumns(requireActivity(), 160)
            // For example, 10 categories with a column count of 4 give rows of 4, 4 and 2; a count
            // of 0 makes chunked throw.
            val chunkedCategoriesList=categories.chunked(columnsCount)
            chunkedCategoriesList.forEach { chunk->
                val categoriesObjectAdapter=ArrayObjectAdapter(lockCategoriesPresenter).apply {
                    chunk.forEach {
                        add(it)
                    }
                }
                add(ListRow(categoriesObjectAdapter))
            }
        }
    }


    override fun onSelect(categoryItem: LockCategoryItem) {
        // Mutates the same object the tile was bound to before sending, so the view model receives
        // the new state.
        categoryItem.isLocked=!categoryItem.isLocked
        // A null from getMac makes the !! throw; the two string literals are passed through
        // unchanged.
        lockCategoriesViewModel.upDateCategory(
            categoryItem,
            getMac(requireContext())!!,
            getDeviceId(requireContext()),
            "mycn",
            "android-box"
        )
    }

}
