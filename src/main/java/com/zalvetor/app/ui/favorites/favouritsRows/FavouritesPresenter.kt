/*
 * Leanback presenter that draws favourite cards, each with a name and a Glide-loaded image. Each
 * card changes background colour with focus, and on a long press it reports the item's id,
 * category id and type to the listener stored in onFavouriteLongClick. Creating a view holder
 * inflates the layout and keeps that binding in a field, which unbinding clears. Binding builds a
 * fresh binding from the holder's view rather than reading that field.
 */
package com.zalvetor.app.ui.favorites.favouritsRows

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.databinding.FavouriteItemLayoutBinding

class FavouritesPresenter : Presenter() {
    var favouriteLayoutBinding: FavouriteItemLayoutBinding? = null

    var onFavouriteLongClick:OnFavouriteClick? =null

     override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
         favouriteLayoutBinding = FavouriteItemLayoutBinding.inflate(inflater,parent,false)
         val card = favouriteLayoutBinding!!.root
        // A focused card takes the app's primary colour and an unfocused one returns to a fixed
        // dark grey, so the highlight follows D-pad focus.
        card.onFocusChangeListener = View.OnFocusChangeListener{ _, b ->
            if (b) {
                card.setCardBackgroundColor(ContextCompat.getColor(card.context, R.color.colorPrimary))
            } else {
                card.setCardBackgroundColor(Color.parseColor("#ff424242"))
            }

        }
        card.isFocusable = true
        // Focusable in touch mode as well, so the card can still take focus and show the
        // highlight.
        card.isFocusableInTouchMode = true
        return ViewHolder(card)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val media = item as FavouritesModel
        val card = FavouriteItemLayoutBinding.bind(viewHolder.view)

        card.mediaName.text = media.name
        // The image is cached on disk but skips the memory cache. The loading image shows until it
        // arrives, and the broken-image icon shows if loading fails.
        Glide.with(card.root.context)
            .load(media.icon)
            .placeholder(R.drawable.loading_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .error(R.drawable.baseline_broken_image_24)
            .into(card.mediaImg)

        card.root.setOnLongClickListener {
            onFavouriteLongClick?.onClick(media.id,media.categoryId,media.type)
            // Returning true consumes the long press even when no listener is set.
            return@setOnLongClickListener true
        }


    }



    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        favouriteLayoutBinding = null
    }

    interface OnFavouriteClick{
        fun onClick(mediaId:Int,categoryId:String,type:String)
    }


}
