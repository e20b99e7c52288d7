/*
 * Leanback presenter for recently watched cards built from RowsModel, showing each item's name and
 * cover with the favourite icon hidden. Items played before also get a progress bar of the last
 * position against the duration. A long press reports the id, the category id as text and the type
 * through the same callback interface as favourite cards. As in the favourites presenter, the
 * binding field is set on create and cleared on unbind, while binding reads the holder's view.
 */
package com.zalvetor.app.ui.favorites.favouritsRows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.databinding.HomeMediaLayoutBinding

class LastWatchedPresenter : Presenter() {

    var onFavouriteLongClick: FavouritesPresenter.OnFavouriteClick? = null
    var mediaLayoutBinding: HomeMediaLayoutBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        mediaLayoutBinding = HomeMediaLayoutBinding.inflate(inflater,parent,false)
        val card = mediaLayoutBinding!!.root

        card.isFocusable = true
        card.isFocusableInTouchMode = true
        return ViewHolder(card)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val media = item as RowsModel
        val card = HomeMediaLayoutBinding.bind(viewHolder.view)

        card.mediaName.text = media.displayName
        Glide.with(card.root.context)
            .load(media.mediaIcon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.app_icon)
            .error(R.drawable.baseline_broken_image_24)
            .into(card.mediaImg)
        card.favIcon.visibility = View.GONE
        // Items never played hide both the icon and the bar, which also resets views reused from a
        // played item.
        if(media.isPlayedBefore){
            card.lastWatchedIcon.visibility = View.VISIBLE
            card.lastWatchedProgress.visibility  = View.VISIBLE
            // The bar's maximum is durationInSec, so a lastProgress of 600 with durationInSec 1200
            // fills half the bar.
            card.lastWatchedProgress.max = media.durationInSec.toFloat()
            card.lastWatchedProgress.progress = media.lastProgress.toFloat()
        } else {
            card.lastWatchedIcon.visibility = View.GONE
            card.lastWatchedProgress.visibility = View.GONE
        }

        card.root.setOnLongClickListener {
            // Category id is converted to text to match the callback's String parameter, and true
            // consumes the long press.
            onFavouriteLongClick?.onClick(media.id, media.categoryId.toString(),media.type)
            return@setOnLongClickListener true
        }


    }



    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        mediaLayoutBinding = null
    }
}
