/*
 * Binds last-update entries to grid cells. Each cell shows the entry's display name and loads its
 * icon URL through Glide. Taps and long presses on the cell container go to the click listeners
 * registered on the adapter.
 */
package com.zalveTor.app.ui.phone.home

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.NewLastUpdateModel

class LastUpdateAdapter : BaseQuickAdapter<NewLastUpdateModel, BaseViewHolder>(R.layout.item_vod_tv) {
    override fun convert(helper: BaseViewHolder, item: NewLastUpdateModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)



        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)



        vodName.text = item.stream_display_name

        // The placeholder shows until the icon arrives, and ALL keeps both the source and the
        // transformed image in the disk cache.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val vodImage = helper.getView<ImageView>(R.id.vod_image)


        // The icon URL is used as the shared-element transition name, so a transition can pair
        // this image with a destination view that uses the same name.
        vodImage.transitionName = item.stream_icon

        Glide.with(mContext)
            .load(item.stream_icon)
            .apply(options)
            .into(vodImage)

    }

}
