/*
 * Binds each Actor into an item_cast card by setting the card's width, loading the photo with
 * Glide and filling the character and actor names. It forwards the Boolean from setAnimation's
 * callback to onFocusChangeListener along with the row's position and actor.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.vodInfo.Actor
import com.zalveTor.app.utils.setAnimation

class CastAdapter : BaseQuickAdapter<Actor, BaseViewHolder>(R.layout.item_cast) {

    /**
     * Receives the adapter position, the actor and the Boolean from setAnimation's callback; when
     * null, nothing is notified.
     */
    var onFocusChangeListener: ((Int, Actor, Boolean) -> Unit)? = null
    /**
     * Written into the card's layout params on every bind, so a change only reaches rows bound
     * afterwards.
     */
    var cardWidth = 250
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: Actor) {
        val actorCard = helper.getView<CardView>(R.id.actor_item)
        val params = actorCard.layoutParams


        val options = RequestOptions()
            .placeholder(R.drawable.avatar_logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val imgView = helper.getView<ImageView>(R.id.actor_image)
        imgView.transitionName = item.image
        // load image
        params.width = cardWidth
        // For the fixed no-picture URL, null is loaded, so Glide shows the avatar placeholder
        // instead of fetching that image.
        Glide.with(mContext)
            .load(
                if (item.image == "https://imdb-api.com/images/original/nopicture.jpg")
                    null
                else
                    item.image
            )
            .apply(options)
            .into(imgView)

        val characterName = helper.getView<TextView>(R.id.character_name)
        val actorName = helper.getView<TextView>(R.id.actor_name)
        characterName.text = item.asCharacter
        actorName.text = item.name

        val actorCardView = helper.getView<View>(R.id.actor_item)
        mContext.setAnimation(actorCardView) {
            // adapterPosition is read when the callback fires, not at bind time.
            onFocusChangeListener?.invoke(helper.adapterPosition, item, it)

        }

    }
}
