/*
 * Binds one movie to a card on the more-movies list showing its name, its Glide-loaded poster, a
 * favourite marker and its rating out of 10. Click and long-click listeners are registered on the
 * card, so the base adapter's listeners get the item's position.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel

class MoreMoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_more_vod_phone) {
    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val name = helper.getView<TextView>(R.id.vod_name)
        val fav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        name.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH);
        val image = helper.getView<ImageView>(R.id.vod_image)
        // The icon URL also serves as the shared-element transition name, and a null icon gives an
        // empty name.
        image.transitionName = item.streamIcon ?: ""
        Glide
            .with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(image)

        // Only a value of exactly 1 shows the marker.
        if (item.favorite == 1) {
            fav.visibility = View.VISIBLE
        } else {
            fav.visibility = View.GONE
        }
        // Logs the whole item and its rating at error level on every bind.
        Log.e("moreMoviesAdapter", "${item} ${item.rating}")
        // The rating is printed as it is, followed by "/10 " with a trailing space, so a rating of
        // 7.5 shows as "7.5/10 ".
        helper.setText(R.id.vod_rating, "${item.rating}/10 ")
    }
}
