/*
 * Shows EpisodeEntity items as cards in a Leanback row. onCreateViewHolder inflates a focusable
 * episode layout. onBindViewHolder fills the card's name, image and watched-progress views from
 * the entity each time a view is reused.
 */
package com.zalvetor.app.ui.details.series

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.databinding.EpisodeLayoutBinding

class EpisodesPresenter: Presenter() {
    var mediaLayoutBinding: EpisodeLayoutBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        mediaLayoutBinding = EpisodeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The card is focusable in both modes, so the D-pad and touch can both select it.
        return ViewHolder(mediaLayoutBinding!!.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        })
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Any item that is not an EpisodeEntity throws ClassCastException here.
        val mediaItem = item as EpisodeEntity
        val mediaLayoutBinding = EpisodeLayoutBinding.bind(viewHolder.view)
        mediaLayoutBinding.mediaName.text = mediaItem.episodeName
        // The image is cached on disk but not in memory; the app icon shows while it loads and the
        // broken-image icon if loading fails.
        Glide.with(mediaLayoutBinding.root.context)
            .load(mediaItem.seriesImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.app_icon)
            .error(R.drawable.baseline_broken_image_24)
            .into(mediaLayoutBinding.mediaImg)
        // The bar's max is fullTime and its progress is playerTime, so 600 of 2400 marks a quarter
        // watched.
        if(mediaItem.isPlayedBefore){
            mediaLayoutBinding.apply {
                lastWatchedIcon.visibility = View.VISIBLE
                lastWatchedProgress.apply {
                    visibility = View.VISIBLE
                    max = mediaItem.fullTime.toFloat()
                    progress = mediaItem.playerTime.toFloat()
                }
            }
        } else {
            // Both views are hidden so a recycled card from a played episode does not keep its
            // marker.
            mediaLayoutBinding.lastWatchedIcon.visibility = View.GONE
            mediaLayoutBinding.lastWatchedProgress.visibility = View.GONE
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        mediaLayoutBinding = null
    }
}
