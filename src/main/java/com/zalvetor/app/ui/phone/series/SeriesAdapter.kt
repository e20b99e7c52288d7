/*
 * Binds each SeriesModel to an item_vod_phone_horizontal row, showing its name, a Glide-loaded
 * cover and a favorite marker. SectionsAdapter creates one SeriesAdapter per category row and
 * forwards the vod_item child clicks registered here.
 */
package com.zalveTor.app.ui.phone.series

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class SeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal) {
    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        val linear: View = helper.getView(R.id.linear)
        val title: TextView = helper.getView(R.id.vod_name)
        val img: View = helper.getView(R.id.vod_item)
        val fav: ImageView = helper.getView(R.id.vod_fav)

        title.text = item.name


        // Crops to fill the view, shows default_icon until the cover loads, caches source and
        // transformed images on disk, and requests high priority.
        val reqOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val image: ImageView = helper.getView(R.id.vod_image)
        // Using the cover as the transition name gives each poster a distinct shared-element name,
        // as long as covers differ.
        image.transitionName = item.cover
        Glide.with(mContext)
            .load(item.cover)
            .apply(reqOptions)
            .into(image)

        // Both visibilities are set explicitly because recycled rows would otherwise keep the
        // previous item's favorite icon.
        if (item.favorite==1){
            fav.visibility = View.VISIBLE
        }else{
            fav.visibility = View.GONE
        }

    }
}
