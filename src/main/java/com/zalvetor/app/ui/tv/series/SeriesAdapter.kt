/*
 * Binds SeriesModel items into item_vod_tv cards with the name, a Glide-loaded cover and a
 * favourite marker. A focus handler swaps the card's styling and reports each change to
 * onFocusChangeListener. Click and long-click on the card are registered with the base adapter.
 * The owner can set focused so that the card at that position takes focus when it is bound.
 */
package com.zalveTor.app.ui.tv.series

import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.utils.setAnimation
import com.zalveTor.app.utils.setImageViewColor

class SeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_tv) {
    /**
     * Receives the focus state and the bound item on each focus change, before the card's styling
     * is updated.
     */
    var onFocusChangeListener: ((Boolean, SeriesModel) -> Unit)? = null
    /**
     * -2 never equals an adapter position, because those are non-negative or -1, so no card
     * requests focus until the owner sets this.
     */
    var focused: Int = -2

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        val vodItemBtm = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val rootView = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)
        vodName.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val thumbnail = helper.getView<ImageView>(R.id.vod_image)
        // Using the cover URL as the transition name lets a shared-element transition match this
        // thumbnail to a view with the same name. Series with the same cover share a name.
        thumbnail.transitionName = item.cover
        Glide.with(mContext)
            .load(item.cover)
            .apply(options)
            .into(thumbnail)
        // On focus the bottom strip is hidden, the name is selected, the background turns
        // translucent accent and the favourite icon turns white. Losing focus reverses each of
        // these.
        setAnimation(mContext, helper.getView<View>(R.id.vod_item)) { b ->
            onFocusChangeListener?.invoke(b, item)
            if (b) {
                vodItemBtm.visibility = View.GONE
                vodName.isSelected = true
                rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccentTransparent))
                setImageViewColor(mContext, vodFav, b, R.color.white)
            } else {
                vodItemBtm.visibility = View.VISIBLE
                vodName.isSelected = false
                rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                setImageViewColor(mContext, vodFav, b, R.color.colorAccent)
            }
        }
        // Only favorite == 1 shows the marker, and any other value hides it.
        if (item.favorite == 1) vodFav.visibility = View.VISIBLE else vodFav.visibility = View.GONE
        if (helper.adapterPosition == focused) {
            rootView.requestFocus()
        }
    }
}
