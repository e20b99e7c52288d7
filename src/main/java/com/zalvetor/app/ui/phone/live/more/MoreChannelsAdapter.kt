/*
 * Binds each ChannelModel to one row of a BaseQuickAdapter list: the name fills the title, Glide
 * loads the stream icon into the image, and a favorite badge shows only for a favorite flag of 1.
 * Row clicks are reported as child events, so the hosting screen reacts to them.
 */
package com.zalveTor.app.ui.phone.live.more

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel

class MoreChannelsAdapter() :
    BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_more_vod_phone) {


    override fun convert(helper: BaseViewHolder, item: ChannelModel) {
        val label = helper.getView<TextView>(R.id.vod_name)
        val favorite = helper.getView<ImageView>(R.id.vod_fav)
        // Registering the row container as a child view sends its taps to the adapter's item-child
        // listeners together with the row position.
        helper.addOnClickListener(R.id.vod_item);
        helper.addOnLongClickListener(R.id.vod_item);
        label.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // The icon URL doubles as the shared-element transition name, so each row's image gets a
        // name tied to its own stream.
        helper.getView<ImageView>(R.id.vod_image).transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options)
            .into(helper.getView<ImageView>(R.id.vod_image))
        // Any value other than 1, such as 0, hides the badge; GONE also frees its layout space.
        if (item.favorite == 1) {
            favorite.visibility = View.VISIBLE
        } else {
            favorite.visibility = View.GONE
        }
        // The shared row layout has a rating area that channels never fill, so it is hidden on
        // every bind.
        helper.getView<LinearLayout>(R.id.rating_layout).visibility =
            View.GONE
    }

}
