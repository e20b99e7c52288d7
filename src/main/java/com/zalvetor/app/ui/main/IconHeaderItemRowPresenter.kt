/*
 * Presents CustomHeaderItem headers for a RowHeaderPresenter, using the same header_item_layout as
 * IconHeaderItemPresenter wrapped in its own view holder type. Binding acts only when the item
 * itself is a CustomHeaderItem; anything else, including a Row, leaves the view untouched. Each
 * bind replaces the view's click and focus listeners. A click forwards the item's id to
 * headerClickedListener, and focus swaps the icon tint between colorPrimary and white.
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
import androidx.leanback.widget.RowHeaderPresenter
import com.zalvetor.app.R

/**
 * Row header presenter for CustomHeaderItem: shows the item's icon and name and reports
 * clicks to headerClickedListener.
 */
class IconHeaderItemRowPresenter : RowHeaderPresenter() {


     /**
      * Read at click time, so it can be set or swapped after binding; while it is null, clicks do
      * nothing.
      */
     var headerClickedListener: HeaderClickedListener? = null

    interface HeaderClickedListener {
        fun onClick(id: Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val context: Context? = parent?.context
        val view = LayoutInflater.from(context).inflate(R.layout.header_item_layout, parent, false)

        // onCreateViewHolder should always return a focusable ViewHolder
        val rl: View = view.rootView
        rl.isFocusable = true;
        rl.isFocusableInTouchMode =true;

        // onBindViewHolder casts back to this type, so holders passed to it must come from here.
        return IconHeaderItemViewHolder(view)
    }

    override fun onBindViewHolder(vholder: Presenter.ViewHolder?, item: Any?) {
        val FlParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        FlParams.gravity = Gravity.CENTER
        if(item is CustomHeaderItem) {
            val viewHolder:IconHeaderItemViewHolder = vholder as IconHeaderItemViewHolder
            viewHolder.view?.layoutParams = FlParams
            val headerItem = item

            val rowContainerView = viewHolder.view

            val icon: ImageCardView? = viewHolder.view?.findViewById(R.id.header_icon)
            val textView: AppCompatTextView?  = viewHolder.view?.findViewById(R.id.header_text)
            icon?.mainImageView?.setImageDrawable(headerItem.icon)
            // Colour 0 is transparent, so only the drawable shows, without the card's background.
            icon?.mainImageView?.setBackgroundColor(0)
            rowContainerView?.setOnClickListener {
                // The lambda captures this bind's headerItem, so a recycled view reports the id of
                // the item it was last bound to.
                headerClickedListener?.onClick(headerItem.id)
            }
            textView?.text=headerItem.name
            textView?.visibility =   View.GONE
            // The title stays hidden; focus only changes the icon tint.
            rowContainerView?.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    textView?.visibility = View.GONE
                    icon?.mainImageView?.setColorFilter(
                        ContextCompat.getColor(
                            v.context,
                            R.color.colorPrimary
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )

                } else {
                    textView?.visibility = View.GONE
                    icon?.mainImageView?.setColorFilter(
                        ContextCompat.getColor(
                            v.context,
                            R.color.white
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }


    }

    /**
     * Adds nothing to ViewHolder; as an inner class, each instance also holds a reference to its
     * presenter.
     */
    inner class IconHeaderItemViewHolder(view: View) : ViewHolder(view)

}
