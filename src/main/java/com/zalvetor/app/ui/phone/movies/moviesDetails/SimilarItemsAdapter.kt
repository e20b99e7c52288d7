/*
 * Binds each MoviesModel into an item_vod_phone row. It shows the name, loads the image through
 * Glide and shows a favourite marker. Clicks and long clicks on the row are registered so the
 * adapter's child click listeners receive them.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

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
import com.zalveTor.app.data.model.movie.MoviesModel

class SimilarItemsAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone) {
    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val vod_name = helper.getView<TextView>(R.id.vod_name)
        val vod_fav = helper.getView<ImageView>(R.id.vod_fav)
        // Registers vod_item as a clickable child, so taps reach the adapter's item-child click
        // and long-click listeners rather than being handled here.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vod_name.text = item.name
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val vod_image = helper.getView<ImageView>(R.id.vod_image)
        // Falls back to an empty string when streamIcon is null, so the transition name is always
        // non-null.
        vod_image.transitionName = item.streamIcon ?: ""
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(requestOptions)
            .into(vod_image)

        // Only favorite == 1 shows the marker; any other value hides it. Both branches are set
        // because recycled rows keep their earlier visibility.
        if (item.favorite==1){
            vod_fav.visibility = View.VISIBLE
        }else{
            vod_fav.visibility = View.GONE
        }
    }
}
