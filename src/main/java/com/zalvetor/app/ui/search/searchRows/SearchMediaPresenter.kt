/*
 * Leanback presenter that shows SearchEntity items as focusable cards. onCreateViewHolder inflates
 * a card and adds focus colouring, and onBindViewHolder fills in the name, image and favourite
 * badge. onUnbindViewHolder clears the shared binding field.
 */
package com.zalvetor.app.ui.search.searchRows

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.databinding.SearchItemBinding
import com.zalvetor.app.ui.search.models.SearchEntity

class SearchMediaPresenter : Presenter() {
    interface AddToFavouritesMediaClick {
        fun addToFavourites(id: Int)
    }
    /**
     * Holds only the most recently inflated binding, shared by all holders.
     */
    var searchLayoutBinding: SearchItemBinding? = null
    var addToFavouritesMediaClick: AddToFavouritesMediaClick? = null
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent!!.context)
        searchLayoutBinding = SearchItemBinding.inflate(layoutInflater, parent, false)

        val cardView = searchLayoutBinding!!.root
        // A focused card gets the primary colour and an unfocused one a fixed colour, so D-pad
        // selection is visible.
        cardView.setOnFocusChangeListener { _, b ->
            if (b) {
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        cardView.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                cardView.setCardBackgroundColor(Color.parseColor("#ff424242"))
            }
        }
        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val itemVideo = item as SearchEntity
        // Binding from the holder's own view ties each card to its own layout.
        val binding = SearchItemBinding.bind(viewHolder!!.view)
        binding.mediaName.text = itemVideo.name



        // Caches on disk, skips the memory cache, and shows placeholder and error drawables.
        Glide.with(binding.root.context)
            .load(itemVideo.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.loading_img)
            .error(R.drawable.baseline_broken_image_24)
            .into(binding.mediaImg)

        // Clearing the badge for non-favourites stops a recycled card from keeping an old icon.
        if(itemVideo.isFavorite)
            binding.favIcon.setImageResource(R.drawable.favourite_colored)
        else
            binding.favIcon.setImageDrawable(null)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        searchLayoutBinding = null
    }
}
