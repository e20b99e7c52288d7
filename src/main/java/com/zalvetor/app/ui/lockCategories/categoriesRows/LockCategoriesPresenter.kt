/*
 * Leanback presenter that inflates a focusable category tile and shows its lock icon from the
 * item's isLocked flag. On click it toggles the icon and reports the item through the optional
 * onCategorySelected callback, which a host assigns after construction.
 */
package com.zalvetor.app.ui.lockCategories.categoriesRows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zalvetor.app.databinding.LockCategoryItemBinding

class LockCategoriesPresenter : Presenter() {

    interface OnCategorySelected {
        fun onSelect(categoryItem: LockCategoryItem)
    }

    /**
     * Stays null until a host assigns it; while it is null, clicks still toggle the icon but
     * report nothing.
     */
    var onCategorySelected: OnCategorySelected? = null

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val binding = LockCategoryItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        // Both focus flags are set so focus-based navigation can reach the tile and trigger its
        // click listener.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (item != null) {
            val category = item as LockCategoryItem
            // Binds again to the recycled view instead of keeping the binding in the holder; a
            // non-LockCategoryItem item makes the cast throw.
            val categoryBinding = LockCategoryItemBinding.bind(viewHolder!!.view)
            categoryBinding.categoryText.text = category.categoryName
            if (category.isLocked) {
                categoryBinding.lockImg.visibility = View.VISIBLE
            } else {
                categoryBinding.lockImg.visibility = View.GONE
            }
            categoryBinding.categoryContainer.setOnClickListener {
                // The icon flips from its current visibility, and
                // LockCategoriesRowsFragment.onSelect flips isLocked the same way, so both stay in
                // step after bind.
                if (categoryBinding.lockImg.visibility == View.GONE) {
                    categoryBinding.lockImg.visibility = View.VISIBLE
                } else {
                    categoryBinding.lockImg.visibility = View.GONE
                }
                onCategorySelected?.onSelect(category)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
