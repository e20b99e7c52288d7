/*
 * Restyles a leanback search bar once it is inflated. It hides the first child and gives it a
 * black background. When the focused child is a RelativeLayout, the text field inside it gets a
 * leading search icon, the search background color and a selector-based text color. All of this
 * runs only in onFinishInflate.
 */
package com.zalvetor.app.common.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.SearchBar
import androidx.leanback.widget.SearchEditText
import com.zalvetor.app.R

class CustomSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.searchViewStyle
) : SearchBar(
    context, attrs, defStyleAttr
) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // This assumes at least one child exists after super.onFinishInflate. The same child is
        // hidden and then given the black background.
        getChildAt(0).visibility = GONE
        getChildAt(0).background = ContextCompat.getDrawable(context, R.color.black)

        // If nothing holds focus, or the focused view is not a RelativeLayout, the false branch
        // leaves the bar unchanged.
        when (focusedChild is RelativeLayout) {
            true -> {
                val layoutParam = (RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ))

                layoutParam.addRule(RelativeLayout.ALIGN_PARENT_START)

                // This relies on the RelativeLayout's second child being a SearchEditText; any
                // other layout throws a ClassCastException here.
                val searchEditText = (focusedChild as RelativeLayout)
                    .getChildAt(1) as SearchEditText

                // Only the start slot is set, at the drawable's intrinsic size, so the icon moves
                // to the right in right-to-left layouts.
                searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.baseline_search_24_blue
                    ),
                    null,
                    null,
                    null
                )

                searchEditText.background =
                    ContextCompat.getDrawable(context, R.color.searchBg)
                focusedChild!!.background =
                    ContextCompat.getDrawable(context, R.color.searchBg)
                searchEditText.setTextColor(
                    ContextCompat.getColorStateList(context, R.drawable.search_bar_selector)!!
                )
            }
            false -> {}
        }

    }
}
