/*
 * Binds one movie to a horizontal poster cell in a BaseQuickAdapter list: its name, a poster
 * loaded through Glide, a favourite badge and, for a partly watched movie, a watched-time line
 * with a progress bar. The library calls convert for each visible row with a recycled holder, so
 * every branch sets visibility both ways to clear what an earlier movie left. Clicks and long
 * clicks on the cell go to the adapter's child listeners.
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

class MoviesAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal) {

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val title = helper.getView<TextView>(R.id.vod_name)
        val fav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        title.text = item.name
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val vod_image = helper.getView<ImageView>(R.id.vod_image)
        // A missing icon gives an empty transition name instead of null.
        vod_image.transitionName = item.streamIcon ?: ""

        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(vod_image)
        if (item.favorite == 1) {
            fav.visibility = View.VISIBLE
        } else {
            fav.visibility = View.GONE
        }

        val timeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val timeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val timeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)
        if (item.playerTime > 0) {
            timeLayout.visibility = View.VISIBLE
            timeTxt.text = getMovieFormatTime(mContext,item.playerTime) + " / " + getMovieFormatTime(mContext,item.fullTime)
            // Progress and max are whole minutes taken from millisecond times and truncated, so
            // playerTime 754000 and fullTime 5400000 give 12 of 90.
            timeProgress.progress = item.playerTime / 1000 / 60
            timeProgress.max = item.fullTime / 1000 / 60
        } else {
            timeLayout.visibility = View.GONE

        }


    }

}
