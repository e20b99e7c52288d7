/*
 * Binds each series in the more-like list to an item_vod_phone row. The name goes into a text
 * view, the cover is loaded with Glide, and a favourite marker is shown or hidden. Clicks and long
 * clicks on the row are registered as child events of the adapter.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.moreLike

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

class MoreLikeSeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>
    (R.layout.item_vod_phone) {


    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        // Despite its variable name, this is the TextView that shows the series name.
        val image = helper.getView<TextView>(R.id.vod_name)
        val fav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        image.text = item.name
        val options =
            RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .priority(Priority.HIGH)

        val imageView = helper.getView<ImageView>(R.id.vod_image)

        // The cover URL also serves as the shared-element transition name. The fragment's click
        // handler pairs this image view with the same cover string when it navigates.
        imageView.transitionName = item.cover

        Glide.with(mContext).load(item.cover).apply(options).into(imageView)
        // Only a favorite value of 1 shows the marker. Any other value, such as 0, hides it with
        // GONE, so it takes no layout space.
        if (item.favorite == 1) {
            fav.visibility = View.VISIBLE
        } else {
            fav.visibility = View.GONE
        }

    }
}
