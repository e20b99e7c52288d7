/*
 * Binds last-update entries into slider cells with a name and an icon, forwarding click and
 * long-click on the cell container to the adapter's listeners.
 */
package com.zalveTor.app.ui.phone.home

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.NewLastUpdateModel

class SliderRvAdapter : BaseQuickAdapter<NewLastUpdateModel, BaseViewHolder>(R.layout.item_vod_slider_phone) {
    override fun convert(helper: BaseViewHolder, item: NewLastUpdateModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)



        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)



        vodName.text = item.stream_display_name



        val vodImage = helper.getView<ImageView>(R.id.vod_image)


        // Using the URL as the transition name lets a shared-element transition pair this image
        // with its destination.
        vodImage.transitionName = item.stream_icon

        // No request options are applied, so there is no placeholder or crop beyond the
        // ImageView's own scale type.
        Glide.with(mContext)
            .load(item.stream_icon)

            .into(vodImage)

    }

}
