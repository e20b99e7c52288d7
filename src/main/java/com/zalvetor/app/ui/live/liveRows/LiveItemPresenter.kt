/*
 * Presents live channel cards in a Leanback row: onCreateViewHolder inflates a card that changes
 * colour with focus, and onBindViewHolder fills it from a LiveRowsModel with a name, a
 * Glide-loaded icon and a favourite marker. A long press flips the model's isFavorite, updates the
 * marker at once and reports the new state through addToFavouritesMediaClick, which must be set
 * before any long press.
 */
package com.zalvetor.app.ui.live.liveRows

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.UnsafeOkHttpLoaderFactory
import com.zalvetor.app.common.utils.getUnsafeOkHttpClient
import com.zalvetor.app.databinding.LiveItemLayoutBinding

import java.io.InputStream

class LiveItemPresenter() : Presenter() {

    /**
     * Holds only the most recently inflated card; binding reads each view afresh instead of using
     * this field.
     */
    var liveItemBinding: LiveItemLayoutBinding? = null


    interface AddToFavouritesMediaClick {
        fun addToFavourites(
            id: Int, categoryId: String, type: String, isFavourite: Boolean
        )
    }

    var addToFavouritesMediaClick: AddToFavouritesMediaClick? = null

    private companion object {
        /**
         * This is a companion field, so it is shared by every presenter and the Glide registration
         * runs once per process.
         */
        var loaderRegistered = false
    }


    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        liveItemBinding = LiveItemLayoutBinding.inflate(inflater, parent, false)
        val view = (liveItemBinding!!.root)
        view.apply {
            // Focused cards take colorPrimary, and unfocused ones fall back to dark grey
            // #ff424242.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) this.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.colorPrimary
                    )
                )
                else this.setCardBackgroundColor(Color.parseColor("#ff424242"))
            }
            isFocusable = true
            isFocusableInTouchMode = true

        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // Any item that is not a LiveRowsModel throws ClassCastException.
        val mediaItem = item as LiveRowsModel
        val mediaLayoutBinding = LiveItemLayoutBinding.bind(viewHolder!!.view)
        mediaLayoutBinding.mediaName.text = mediaItem.streamDisplayName

        if (!loaderRegistered) {
            val client = getUnsafeOkHttpClient()
            val factory = UnsafeOkHttpLoaderFactory(client)
            Glide.get(mediaLayoutBinding.root.context).registry.append(
                GlideUrl::class.java, InputStream::class.java, factory
            )
            loaderRegistered = true
        }

        // The memory cache is skipped, so each bind reloads from disk or network; the placeholder
        // shows meanwhile, and the broken-image drawable shows on failure.
        Glide.with(mediaLayoutBinding.root.context)
            .load(mediaItem.streamIcon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.loading_img)
            .error(R.drawable.baseline_broken_image_24)
            .into(mediaLayoutBinding.mediaImg)

        // Both branches set visibility because recycled views would otherwise keep the previous
        // item's marker.
        if (mediaItem.isFavorite) {
            mediaLayoutBinding.favIcon.visibility = View.VISIBLE
            mediaLayoutBinding.favIcon.setImageResource(R.drawable.favourite_colored)
        } else {
            mediaLayoutBinding.favIcon.visibility = View.GONE
        }



        // Set on every bind so the listener captures the current item; returning true consumes the
        // long press.
        mediaLayoutBinding.root.setOnLongClickListener {
            mediaItem.isFavorite = !mediaItem.isFavorite
            if (mediaItem.isFavorite) {
                mediaLayoutBinding.favIcon.visibility = View.VISIBLE
                mediaLayoutBinding.favIcon.setImageResource(R.drawable.favourite_colored)
            } else {
                mediaLayoutBinding.favIcon.visibility = View.GONE
            }
            // Throws NullPointerException if no listener was assigned.
            addToFavouritesMediaClick!!.addToFavourites(
                mediaItem.id, mediaItem.categoryId.toString(), "live", mediaItem.isFavorite
            )
            true
        }
    }


    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        liveItemBinding = null
    }
}
