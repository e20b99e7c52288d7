/*
 * Binds series entries to TV poster cards. Each card gets a fixed width, a name, a poster loaded
 * by Glide, and click and long-click handlers. Focus changes restyle the card and are passed to
 * the listener together with the bound series. A pending focus position makes the card bound at
 * that position take focus the next time it is bound.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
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

class LikeSeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_tv2) {
    /**
     * Called with the focus state and the series on every focus change of a card; when null, no
     * one is told.
     */
    var onFocusChangeListener: ((Boolean, SeriesModel) -> Unit)? = null
    /**
     * Width in pixels that is written into each card's layout params at bind time; cards already
     * bound keep their old width until they are rebound.
     */
    var cardWidth = 150
    // Adapter position that should take focus once bound; -2 means none
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        val cardView = helper.getView<CardView>(R.id.vod_item)
        val layoutParams = cardView.layoutParams
        layoutParams.width = cardWidth
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)

        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val requestOptions = options
        val imgPoster = helper.getView<ImageView>(R.id.vod_image)
        imgPoster.transitionName = item.cover
        Glide.with(mContext).load(item.cover).apply(requestOptions).into(imgPoster)
        val ll_bottom = helper.getView<View>(R.id.linear)
        val name = helper.getView<TextView>(R.id.vod_name)
        val vod_item = helper.getView<View>(R.id.vod_item)
        val vod_type = helper.getView<TextView>(R.id.vod_type)
        vod_type.visibility = View.GONE

        // Focus hides the bottom strip, selects the name and sets the accent background, and
        // losing focus restores all three, so both branches must change together.
        setAnimation(mContext, helper.getView(R.id.vod_item)) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus) {
                ll_bottom.visibility = View.GONE
                name.isSelected = true
                vod_item.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorAccentTransparent
                    )
                )
            } else {
                ll_bottom.visibility = View.VISIBLE
                name.isSelected = false
                vod_item.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.colorPrimary)
                )
            }
        }

        // The focus request runs once: after the matching card asks for focus, focused goes back
        // to -2 so a later rebind of that position does not take focus again.
        if (helper.adapterPosition == focused) {
            vod_item.requestFocus()
            focused = -2
        }


    }
}
