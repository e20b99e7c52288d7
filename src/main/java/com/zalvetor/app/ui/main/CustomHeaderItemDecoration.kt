package com.zalvetor.app.ui.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomHeaderItemDecoration(private val topBottomMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets are in pixels and keyed by adapter position, not by view order on screen.
        val itemPosition = parent.getChildAdapterPosition(view)

        when {
            // First item (Icon only) → Larger bottom margin, full width
            itemPosition == 0 -> {
                // With a margin of 30 this leaves a 50-pixel gap under the icon-only item.
                outRect.bottom = topBottomMargin + 20 // Increase bottom margin but keep top 0
                view.layoutParams = view.layoutParams.apply { width = parent.width } // Maximize width
            }

            // Last item → Top margin and a small bottom margin
            itemPosition == parent.adapter?.itemCount?.minus(1) -> {
                outRect.top = topBottomMargin
                outRect.bottom = 10
            }

            // All other items → Slightly move up
            else -> {
                // The negative offset pulls each middle item 60 pixels up over its predecessor.
                outRect.top = -60 // Move middle items upward
            }
        }
    }
}
