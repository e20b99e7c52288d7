/*
 * Fills each item_episode_phone row from one EpisodeModel: the episode label comes from the row's
 * adapter position, the title and optional duration come from the model, and the cover loads
 * through Glide. Taps on episode_item go out through BaseQuickAdapter's child-click mechanism. A
 * progress strip showing watched time over full time appears only when playerTime is positive.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions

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
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.utils.getMovieFormatTime

class EpisodesPhoneAdapter : BaseQuickAdapter<EpisodeModel, BaseViewHolder>(R.layout.item_episode_phone) {


    override fun convert(helper: BaseViewHolder, item: EpisodeModel) {
        val recyclerView = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val viewData = helper.getView<TextView>(R.id.vod_time_txt)
        val pb = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)
        helper.addOnClickListener(R.id.episode_item)
        // The number follows list position, not model data: position 0 shows "Episode 1".
        helper.setText(R.id.episode_num, "Episode ${helper.adapterPosition+1}")
        helper.setText(R.id.episode_title, item.title)
        // When info is null, episode_time is not set here.
        item.info?.let { helper.setText(R.id.episode_time, it.duration) }
        // Center-crops the cover, shows default_icon until it loads, caches on disk and requests
        // high priority.
        val requestOptions: RequestOptions =
            RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).priority(Priority.HIGH)
        Glide.with(mContext)
            .load(item.cover)
            .apply(requestOptions)
            .into(helper.getView<ImageView>(R.id.episode_poster))


        if(item.playerTime>0){
            recyclerView.visibility = View.VISIBLE
            viewData.text =
                getMovieFormatTime(
                    mContext,
                    item.playerTime
                ).toString() + " / " + getMovieFormatTime(mContext, item.fullTime)
            // Integer division truncates to whole minutes: playerTime 150000 gives 2 and 59000
            // gives 0, so short durations can give max 0.
            pb.progress = (item.playerTime/1000/60).toInt()
            pb.max = (item.fullTime/1000/60).toInt()
        }else{
            recyclerView.visibility = View.INVISIBLE
        }

        // This block decides the final state. A non-positive playerTime ends with GONE, so the
        // strip takes no space.
        if (item.playerTime>0) {
            recyclerView.visibility = View.VISIBLE
            viewData.text =
                getMovieFormatTime(
                    mContext,
                    item.playerTime
                ).toString() + " / " + getMovieFormatTime(mContext, item.fullTime)
            pb.progress = (item.playerTime / 1000 / 60).toInt()
            pb.max = (item.fullTime / 1000 / 60).toInt()
        } else {
            recyclerView.visibility = View.GONE
        }


    }

}
