/*
 * Builds clickable media cards for the suggestions row. Each card shows a title and Glide-loaded
 * icon, a favourite mark when the item is a favourite and a progress bar for items played before.
 * Clicking a card navigates, through the given fragment, to the series details destination with
 * the item's id. The view binding created last is kept in a field and cleared on unbind, while
 * binding always reads views from the holder.
 */
package com.zalvetor.app.common.views.actorsRow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.widget.Presenter
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.databinding.SuggestionLayoutBinding

class SuggestionPresenter(var fragment: Fragment) : Presenter() {
    var mediaLayoutBinding: SuggestionLayoutBinding? = null
    var addToFavouritesMediaClick: AddToFavouritesMediaClick? = null
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        mediaLayoutBinding = SuggestionLayoutBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)

        val view = mediaLayoutBinding!!.root.apply {
            // Made focusable so the card can be selected by focus navigation.
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val mediaItem = item as RowsModel
        val cardView = SuggestionLayoutBinding.bind(viewHolder!!.view)

        cardView.mediaName.text = mediaItem.displayName
        Glide.with(cardView.root.context).load(mediaItem.mediaIcon).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.loading_img)
            .error(R.drawable.baseline_broken_image_24)
            .into(cardView.mediaImg)

        // Both branches set visibility because holders are reused; without the else a recycled
        // card would keep a previous item's icon.
        if (mediaItem.isFavorite) {
            cardView.favIcon.visibility = View.VISIBLE
            cardView.favIcon.setImageResource(R.drawable.favourite_colored)
        } else
            cardView.favIcon.visibility = View.GONE
        if (mediaItem.isPlayedBefore) {
            cardView.lastWatchedIcon.visibility = View.VISIBLE
            cardView.lastWatchedProgress.visibility = View.VISIBLE
            // The bar's maximum is the duration in seconds, so duration 3600 and progress 900 fill
            // a quarter.
            cardView.lastWatchedProgress.max = mediaItem.durationInSec.toFloat()
            cardView.lastWatchedProgress.progress = mediaItem.lastProgress.toFloat()
        } else {
            cardView.lastWatchedIcon.visibility = View.GONE
            cardView.lastWatchedProgress.visibility = View.GONE
        }

        cardView.root.setOnClickListener {
            val bundle = Bundle()
            // The item's id travels under the key "id" in the navigation arguments.
            bundle.putInt("id", mediaItem.id)
            fragment.findNavController().navigate(R.id.seriesDetailsFragment, bundle)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        mediaLayoutBinding = null
    }

    interface AddToFavouritesMediaClick {
        fun addToFavourites(id: Int, categoryId: String, type: String, isFavourite: Boolean)
    }
}
