/*
 * Binds one movie to a horizontal card showing its name, its Glide-loaded poster, a favourite
 * marker and, once playback has started, the watched and full time with a progress bar. Click and
 * long-click listeners are registered on the card, so the base adapter's listeners get the item's
 * position.
 */
package com.zalveTor.app.ui.phone.movies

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
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.getMovieFormatTime

class MoviesKeepWatchAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal) {
    override fun convert(helper: BaseViewHolder, item: MoviesModel) {

        val name = helper.getView<TextView>(R.id.vod_name)
        val fav = helper.getView<ImageView>(R.id.vod_fav)
        val timeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val timeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val progressBar = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)

        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        name.text = item.name

        // The poster is centre-cropped and shows the default icon while loading.
        // DiskCacheStrategy.ALL caches both source and transformed images, and the request runs at
        // high priority.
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

        // Only a value of exactly 1 shows the marker; any other value hides it.
        if (item.favorite == 1) {
            fav.visibility = View.VISIBLE
        } else {
            fav.visibility = View.GONE
        }

        // A playerTime of zero or less hides the whole time block.
        if (item.playerTime > 0) {
            timeLayout.visibility = View.VISIBLE
            val playerTime = getMovieFormatTime(mContext, item.playerTime)
            val fullTime = getMovieFormatTime(mContext, item.fullTime)
            timeTxt.text = "$playerTime / $fullTime"
            // Both times are treated as milliseconds and cut to whole minutes by integer division.
            // For example, 5,430,000 watched of 7,200,000 gives progress 90 of max 120.
            progressBar.progress = item.playerTime / 1000 / 60
            progressBar.max = item.fullTime / 1000 / 60
        } else {
            timeLayout.visibility = View.GONE
        }
    }
}
