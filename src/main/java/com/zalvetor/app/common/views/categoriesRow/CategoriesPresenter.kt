/*
 * Leanback presenter that inflates a focusable category item view and writes each CategoryEntity's
 * name into its text field, for use as the item presenter of the categories row.
 */
package com.zalvetor.app.common.views.categoriesRow

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.databinding.CategoryItemBinding

class CategoriesPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val view = CategoryItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        // Focusable in both modes so the row can move selection onto each item by D-pad or by
        // touch.
        view.root.isFocusable = true
        view.root.isFocusableInTouchMode = true

        return ViewHolder(view.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        if (item != null) {
            val category = item as CategoryEntity
            // Rebinding the holder's root view recovers the generated binding, since the
            // ViewHolder keeps only the view.
            val binding = CategoryItemBinding.bind(viewHolder?.view!!)
            binding.categoryText.text = category.categoryName
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    companion object {
        var lastSelectedItem = 0
    }
}
