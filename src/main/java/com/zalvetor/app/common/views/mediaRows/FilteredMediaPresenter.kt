/*
 * Renders RowsModel items as focusable cards in a Leanback row. onCreateViewHolder inflates a card
 * and wires its focus coloring. onBindViewHolder fills in the name, the image, the favorite icon
 * and, for movies only, a watch-progress bar. A long press flips the item's favorite flag in
 * place, updates the icon and reports the new state through AddToFavouritesMediaClick, so that
 * listener must be assigned before any long press.
 */
package com.zalvetor.app.common.views.mediaRows

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalvetor.app.R
import com.zalvetor.app.databinding.VerticalMediaViewBinding

/**
 * isLite only adds a 120x120 decode size in onBindViewHolder, because the cache options it also
 * sets are applied to every load anyway.
 */
class FilteredMediaPresenter(var isLite: Boolean = false) : Presenter() {

    /**
     * Overwritten by each onCreateViewHolder and cleared by any unbind, so it holds at most the
     * last inflated card, not a specific one.
     */
    var mediaLayoutBinding: VerticalMediaViewBinding? = null
    var cardWidth: Int? = null
    var addToFavouritesMediaClick: AddToFavouritesMediaClick? = null
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {

        mediaLayoutBinding =
            VerticalMediaViewBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        mediaLayoutBinding!!.root.apply {
            // A focused card takes colorPrimary and an unfocused one reverts to the fixed color
            // literal, so the highlight follows D-pad focus.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    setCardBackgroundColor(Color.parseColor("#ff424242"))
                }
            }
            // Both flags are set so the card can take focus and fire the listener above.
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ViewHolder(mediaLayoutBinding!!.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val mediaItem = item as RowsModel
        // Binding from the holder's own view rather than the shared field keeps each card tied to
        // its own views when several holders exist.
        val mediaLayoutBinding = VerticalMediaViewBinding.bind(viewHolder!!.view)
        mediaLayoutBinding.mediaName.text = mediaItem.displayName
        val requestOptions = RequestOptions()
        if (isLite) {
            requestOptions.override(120, 120)
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            requestOptions.skipMemoryCache(true)
        }
        // The chained cache calls apply to every item; the placeholder shows while loading and the
        // broken-image drawable on failure.
        Glide.with(mediaLayoutBinding.root.context)
            .load(mediaItem.mediaIcon)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.loading_img)
            .error(R.drawable.baseline_broken_image_24)
            .into(mediaLayoutBinding.mediaImg)


        if (mediaItem.isFavorite) {
            mediaLayoutBinding.favIcon.visibility = View.VISIBLE
            mediaLayoutBinding.favIcon.setImageResource(R.drawable.favourite_colored)
        } else {
            mediaLayoutBinding.favIcon.visibility = View.GONE
        }

        // Both progress views are hidden first, so a recycled card that showed progress for one
        // movie does not keep it for another item.
        mediaLayoutBinding.lastWatchedIcon.visibility = View.GONE
        mediaLayoutBinding.lastWatchedProgress.visibility = View.GONE
        if (mediaItem.type == "movie") {
            if (mediaItem.isPlayedBefore) {
                mediaLayoutBinding.lastWatchedIcon.visibility = View.VISIBLE
                mediaLayoutBinding.lastWatchedProgress.visibility = View.VISIBLE
                // Max is the duration and progress the last position; for example, durationInSec
                // 3600 and lastProgress 900 fill a quarter of the bar.
                mediaLayoutBinding.lastWatchedProgress.max = mediaItem.durationInSec.toFloat()
                mediaLayoutBinding.lastWatchedProgress.progress = mediaItem.lastProgress.toFloat()
            }
        }

        mediaLayoutBinding.root.setOnLongClickListener {
            // Mutates the shared model, so the toggled state survives a later rebind of this item.
            mediaItem.isFavorite = !mediaItem.isFavorite
            if (mediaItem.isFavorite) {
                mediaLayoutBinding.favIcon.visibility = View.VISIBLE
                mediaLayoutBinding.favIcon.setImageResource(R.drawable.favourite_colored)
            } else {
                mediaLayoutBinding.favIcon.visibility = View.GONE
            }
            // categoryId is sent as a string, and the call throws if no listener was assigned.
            addToFavouritesMediaClick!!.addToFavourites(
                mediaItem.id,
                mediaItem.categoryId.toString(),
                mediaItem.type,
                mediaItem.isFavorite
            )
            // Returning true marks the long press as consumed.
            return@setOnLongClickListener true
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        mediaLayoutBinding = null
    }

    interface AddToFavouritesMediaClick {
        fun addToFavourites(id: Int, categoryId: String, type: String, isFavourite: Boolean)
    }
}
