/*
 * Renders RowsModel items as focusable home-row cards for Leanback. onCreateViewHolder inflates
 * each card and colors it by focus state. onBindViewHolder sets the name, the image, the favorite
 * icon and a watch-progress bar for any item played before, regardless of its type. A long press
 * toggles the item's favorite flag in the model, refreshes the icon and forwards the new state to
 * AddToFavouritesMediaClick, which must be assigned before the first long press or the call
 * throws.
 */
package com.zalvetor.app.common.views.mediaRows

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalvetor.app.R
import com.zalvetor.app.databinding.HomeMediaLayoutBinding

/**
 * With isLite set, images are decoded at 120x120; the cache settings it adds match those chained
 * on every load.
 */
class MediaItemPresenter(var isLite: Boolean = false) : Presenter() {

    /**
     * Reassigned on every inflation and nulled on any unbind; binding itself never reads it.
     */
    var mediaLayoutBinding: HomeMediaLayoutBinding? = null
    var addToFavouritesMediaClick: AddToFavouritesMediaClick? = null
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {

        mediaLayoutBinding =
            HomeMediaLayoutBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        mediaLayoutBinding!!.root.apply {
            // Focus gives the card colorPrimary, and losing focus restores the fixed color
            // literal.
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
            // Both flags let the card receive focus, including in touch mode, so the listener
            // runs.
            isFocusable = true
            isFocusableInTouchMode = true
        }

        return ViewHolder(mediaLayoutBinding!!.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val mediaItem = item as RowsModel
        // Each holder is bound from its own view, so cards do not share the last inflated binding.
        val mediaLayoutBinding = HomeMediaLayoutBinding.bind(viewHolder!!.view)
        mediaLayoutBinding.mediaName.text = mediaItem.displayName
        val requestOptions = RequestOptions()
        if (isLite) {
            requestOptions.override(120, 120)
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            requestOptions.skipMemoryCache(true)
        }
        // Logs the icon path under the tag mediaItem on every bind.
        Log.e("mediaItem", mediaItem.mediaIcon)
        // Disk caching of all versions and skipping the memory cache hold for every item; failed
        // loads show the broken-image drawable.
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

        // The else branch hides both progress views, so a recycled card never keeps another item's
        // progress.
        if (mediaItem.isPlayedBefore) {
            mediaLayoutBinding.lastWatchedIcon.visibility = View.VISIBLE
            mediaLayoutBinding.lastWatchedProgress.visibility = View.VISIBLE
            // The bar fills by lastProgress over durationInSec; for example, 1800 of 2400 shows
            // three quarters.
            mediaLayoutBinding.lastWatchedProgress.max = mediaItem.durationInSec.toFloat()
            mediaLayoutBinding.lastWatchedProgress.progress = mediaItem.lastProgress.toFloat()
        } else {
            mediaLayoutBinding.lastWatchedIcon.visibility = View.GONE
            mediaLayoutBinding.lastWatchedProgress.visibility = View.GONE
        }

        mediaLayoutBinding.root.setOnLongClickListener {
            // The flag is flipped on the model itself, so rebinding this item shows the new state.
            mediaItem.isFavorite = !mediaItem.isFavorite
            if (mediaItem.isFavorite) {
                mediaLayoutBinding.favIcon.visibility = View.VISIBLE
                mediaLayoutBinding.favIcon.setImageResource(R.drawable.favourite_colored)
            } else {
                mediaLayoutBinding.favIcon.visibility = View.GONE
            }
            // Sends the id, categoryId converted to a string, the type and the new favorite flag.
            addToFavouritesMediaClick!!.addToFavourites(
                mediaItem.id,
                mediaItem.categoryId.toString(),
                mediaItem.type,
                mediaItem.isFavorite
            )
            // True consumes the long press so it is not treated as unhandled.
            return@setOnLongClickListener true
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        mediaLayoutBinding = null
    }

    /**
     * Callback that receives each favorite toggle made by a long press.
     */
    interface AddToFavouritesMediaClick {
        fun addToFavourites(id: Int, categoryId: String, type: String, isFavourite: Boolean)
    }
}
