/*
 * Binds each SeriesModel to an item_more_vod_phone row, showing its name, rating, cover and
 * favorite marker. Clicks and long clicks on the row are registered as child clicks, so the owning
 * fragment receives them through its item-child listener. The cover URL also becomes the image's
 * transition name, so the fragment can pair that image with the details screen.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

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

class MoreSeriesAdapter :
    BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_more_vod_phone) {

    override fun convert(helper: BaseViewHolder, item: SeriesModel): Unit = with(helper) {
        val textView: TextView = helper.getView(R.id.vod_name)
        val favImg: ImageView = helper.getView(R.id.vod_fav)

        addOnClickListener(R.id.vod_item)
        addOnLongClickListener(R.id.vod_item)
        textView.text = item.name


        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val view = getView<ImageView>(R.id.vod_image)
        view.transitionName = item.cover

        Glide.with(mContext).load(item.cover)
            .apply(requestOptions)
            .into(view)

        // Both branches set visibility because a recycled row may still show the previous item's
        // marker, and only the value 1 counts as a favorite.
        if (item.favorite == 1)
            favImg.visibility = View.VISIBLE
        else favImg.visibility = View.GONE

        // For example, a rating of 7.5 is shown as "7.5/10 ".
        helper.setText(R.id.vod_rating, "${item.rating}/10 ")
    }

}
