/*
 * Shows a favourite series as one grid cell: the series name, its cover image loaded by Glide, and
 * the favourite icon hidden. Taps and long presses on the cell are passed on to the owner's
 * child-click listeners.
 */
package com.zalveTor.app.ui.phone.mylist.series

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class FavSeriesAdapterPhone() :
    BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_phone) {

    override fun convert(holder: BaseViewHolder, item: SeriesModel) {

        // Registering vod_item makes the adapter's onItemChildClickListener and
        // onItemChildLongClickListener receive events for this view.
        holder.addOnClickListener(R.id.vod_item)
        holder.addOnLongClickListener(R.id.vod_item)

        holder.setText(R.id.vod_name, item.name)
        // Load the image with Glide

        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val imageView = holder.getView<ImageView>(R.id.vod_image)
        // The cover URL doubles as the transition name, so a shared-element transition can match
        // this image with the image on the next screen.
        imageView.transitionName = item.cover
        Glide.with(mContext).load(item.cover).apply(requestOptions).into(imageView)

        // The favourite badge is hidden on every row.
        holder.getView<ImageView>(R.id.vod_fav).visibility = View.GONE

    }

}
