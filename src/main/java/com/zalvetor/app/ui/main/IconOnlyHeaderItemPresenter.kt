/*
 * Shows an IconOnlyHeaderItem's icon in the icon_only ImageView of icon_only_header_layout.
 * Binding accepts either a Row or a bare header item. Anything other than an IconOnlyHeaderItem
 * leaves the view unchanged.
 */
package com.zalvetor.app.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import com.zalvetor.app.R

/**
 * Row header presenter for IconOnlyHeaderItem: shows only the item's icon in an ImageView.
 */
class IconOnlyHeaderItemPresenter : RowHeaderPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context: Context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.icon_only_header_layout, parent, false)
        // The header view itself never takes focus, in or out of touch mode.
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        return IconHeaderItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // Unwrap a Row to its headerItem, so both call styles reach the icon check below.
        val header = if (item is Row) item.headerItem else item
        if(header is IconOnlyHeaderItem) {
            // The cast requires a holder created by this presenter's onCreateViewHolder.
            val holder: IconHeaderItemViewHolder = viewHolder as IconHeaderItemViewHolder
            val icon: ImageView? = holder.view?.findViewById(R.id.icon_only)
            icon?.setImageDrawable(header.icon)
        }


    }

    inner class IconHeaderItemViewHolder(view: View) : ViewHolder(view)

}
