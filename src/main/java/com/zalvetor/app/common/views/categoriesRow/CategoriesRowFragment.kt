/*
 * Shows categories as a single horizontal Leanback row and repaints whichever item is selected.
 * submitCategories builds a fresh row adapter on each call, then moves selection either to a plain
 * position or, when live, to row 0 plus an item index inside it. The selection listener keeps the
 * last highlighted binding in old, so on each selection change the new item turns primary with
 * white text and the previous one returns to black with the category text colour.
 */
package com.zalvetor.app.common.views.categoriesRow

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewSelectedListener

import com.zalvetor.app.R
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.databinding.CategoryItemBinding

class CategoriesRowFragment : RowsSupportFragment() {

    private val categoriesPresenter = CategoriesPresenter()
    var old: CategoryItemBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().requestFocus()
        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            if (itemViewHolder != null) {
                val selected = CategoryItemBinding.bind(itemViewHolder.view)
                selected.categoryTextContainer.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                selected.categoryText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                // Null only before the first selection in this fragment.
                if (old != null) {
                    old!!.categoryTextContainer.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )
                    old!!.categoryText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.category_text)
                    )
                }
                // Remembered so the next selection event can restore this item's default colours.
                old = selected
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Use this method to submit categories to the RowsSupportFragment.
     * @param categories: List of category entity to be an item of the row
     * @param position: The position that should be selected, defaulted to 0
     * @param isLive: if it's live, the row should be selected at position 0 and the item at position.
     */
    fun submitCategories(categories: List<CategoryEntity>, position: Int = 0, isLive: Boolean = false) {
        val rowAdapter = ArrayObjectAdapter(ListRowPresenter())
        val categoriesAdapter = ArrayObjectAdapter(categoriesPresenter)
        categories.forEach { category: CategoryEntity -> categoriesAdapter.add(category)}
        val categoriesRow = ListRow(null, categoriesAdapter)
        rowAdapter.add(categoriesRow)
        adapter = rowAdapter
        // verticalGridView is null until the fragment's view exists, so an earlier call only sets
        // the adapter and requests no selection.
        if (verticalGridView != null){
            // Example: position 3 with isLive selects row 0 and then item 3 inside it, while
            // without isLive the 3 is passed as a row position.
            if (isLive) setSelectedPosition(
                    0,
                    true,
                    ListRowPresenter.SelectItemViewHolderTask(position)
            )
            else setSelectedPosition(position, true)
        }
    }
}
