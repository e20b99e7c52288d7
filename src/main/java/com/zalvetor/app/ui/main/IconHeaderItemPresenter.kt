/*
 * Renders a CustomHeaderItem as a centered icon card with a name label in header_item_layout, and
 * lets focus drive its look. Creation makes the inflated root focusable. Binding sets the icon and
 * text, then installs a focus listener: while focused, the label shows and the icon is tinted with
 * colorPrimary; otherwise the label is hidden and the tint is white. Unbinding does nothing, so
 * the listener stays on the view until the next bind replaces it.
 */
package com.zalvetor.app.ui.main

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import com.zalvetor.app.R

class IconHeaderItemPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context: Context = parent.getContext()
        val view = LayoutInflater.from(context).inflate(R.layout.header_item_layout, parent, false)

        // onCreateViewHolder should always return a focusable ViewHolder
        val rl: View = view.rootView
        // The view was inflated without attaching, so it has no parent and rootView is the view
        // itself.
        rl.isFocusable = true;
        rl.isFocusableInTouchMode =true;

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val FlParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        FlParams.gravity = Gravity.CENTER
        viewHolder.view.layoutParams = FlParams
        // Callers must pass a CustomHeaderItem; any other item throws ClassCastException here.
        val headerItem = item as CustomHeaderItem

        val rowContainerView = viewHolder.view

        val icon: ImageCardView = viewHolder.view.findViewById(R.id.header_icon)
        val textView: AppCompatTextView = viewHolder.view.findViewById(R.id.header_text)

        icon.mainImageView.setImageDrawable(headerItem.icon)
        // Colour 0 is transparent, so only the drawable shows, without the card's background.
        icon.mainImageView.setBackgroundColor(0)
        rowContainerView.findViewById<AppCompatTextView>(R.id.header_text).text=headerItem.name
        // The listener reacts only to later focus changes, so the label starts out matching the
        // focus the view already has.
        textView.visibility = if (rowContainerView.hasFocus()) View.VISIBLE else View.GONE
        rowContainerView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                textView.visibility = View.VISIBLE
                icon.mainImageView.setColorFilter(ContextCompat.getColor(v.context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY)

            } else {
                textView.visibility = View.GONE
                icon.mainImageView.setColorFilter(ContextCompat.getColor(v.context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
            }
        }

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
