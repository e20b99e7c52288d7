/*
 * Binds each ChannelModel into a TV card with its name, stream icon and a favourite marker. The
 * card's focus handling goes through the setAnimation helper, whose lambda receives the focus flag
 * b. The lambda forwards both gain and loss to onFocusChangeListener, without a position, and
 * restyles the card: accent background and white favourite tint when focused, primary background
 * and accent tint otherwise. Because focused is never reset here, every rebind of that position
 * requests focus again.
 */
package com.zalveTor.app.ui.tv.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.utils.setAnimation
import com.zalveTor.app.utils.setImageViewColor

class ChannelsAdapter : BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_vod_tv) {
    var onFocusChangeListener: ((Boolean, ChannelModel) -> Unit)? = null
    /**
     * -2 matches no adapter position, so no row requests focus until a caller sets it.
     */
    var focused: Int = -2
    override fun convert(helper: BaseViewHolder, item: ChannelModel) {

        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vod_fav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name

        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val imageView = helper.getView<ImageView>(R.id.vod_image)
        imageView.transitionName = item.streamIcon
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(imageView)

        // Set up on every bind, so the lambda refers to the current item and to this holder's
        // views.
        mContext.setAnimation(vodItem) { b ->
            if (onFocusChangeListener != null)
                onFocusChangeListener?.invoke(b, item)

            if (b) {
                linear.visibility = View.GONE
                vodName.isSelected = true
                vodItem.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorAccentTransparent
                    )
                )
                mContext.setImageViewColor(vod_fav, b, R.color.white)
            } else {
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                mContext.setImageViewColor(vod_fav, b, R.color.colorAccent)
            }

        }

        // Only the value 1 shows the marker; every other value hides it, which also clears a
        // recycled holder's marker.
        if (item.favorite == 1) {
            vod_fav.visibility = View.VISIBLE
        } else
            vod_fav.visibility = View.GONE

        // Compared against the holder's adapter position at bind time; the value is kept, so later
        // binds of the same row focus it again.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
        }

    }


}
