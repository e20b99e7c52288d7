/*
 * Binds EpisodeModel items into item_episode_tv rows for a TV episode list. Each row shows an
 * episode number taken from its position, the title, an optional duration and a Glide-loaded
 * cover. The row highlights itself while focused and shows a progress bar and time text when a
 * play position is stored. Clicks on the row go to the base adapter's child click handling.
 */
package com.zalveTor.app.ui.tv.series

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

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

class EpisodesAdapterOld() : BaseQuickAdapter<EpisodeModel, BaseViewHolder>(R.layout.item_episode_tv) {
    override fun convert(helper: BaseViewHolder, item: EpisodeModel) {
        helper.addOnClickListener(R.id.episode_item)
        // The number comes from the adapter position, not the model, so position 0 shows "Episode
        // 1", and reordering the list changes the labels.
        helper.setText(R.id.episode_num, "Episode " + (helper.adapterPosition + 1))
        helper.setText(R.id.episode_title, item.title)

        val vodTimeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val vodTime = helper.getView<TextView>(R.id.vod_time_txt)
        val progressBar = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)
        // Duration is only set when info exists; otherwise the text is cleared.
        if (item.info != null) helper.setText(R.id.episode_time, item.info!!.duration) else helper.setText(R.id.episode_time, "")
        val poster = helper.getView<ImageView>(R.id.episode_poster)
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(mContext).load(item.cover).apply(options).into(poster)
        // A recycled row gets a new listener on every bind, replacing the old one. The accent
        // colour applies while focused and black otherwise.
        helper.getView<View>(R.id.episode_item).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.setBackgroundColor(ContextCompat.getColor(v.context, R.color.colorAccent))
            } else {
                v.setBackgroundColor(ContextCompat.getColor(v.context, android.R.color.black))
            }
        }

        // Integer division turns both times into whole units before they reach the bar. For
        // example, playerTime 150000 and fullTime 3600000 give progress 2 out of max 60.
        if (item.playerTime > 0) {
            vodTimeLayout.visibility = View.VISIBLE
            vodTime.text = "${getMovieFormatTime(mContext, item.playerTime)} / ${
                getMovieFormatTime(
                    mContext, item.fullTime
                )
            }"
            progressBar.progress = item.playerTime / 1000 / 60
            progressBar.max = item.fullTime / 1000 / 60
        } else {
            // INVISIBLE rather than GONE keeps the layout's space, so rows with and without
            // progress take the same room.
            vodTimeLayout.visibility = View.INVISIBLE
        }
    }


}
