/*
 * Binds live channels into horizontal rows showing a name, an icon and a favorite marker. Focus
 * changes on the row container are watched through setAnimation. They switch the row between
 * focused and idle styling and are reported, with the channel, to onFocusChangeListener. Setting
 * focused to a position makes that row request focus when it is bound.
 */
package com.zalveTor.app.ui.phone.live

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

class ChannelsPhoneAdapter : BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal) {

    var onFocusChangeListener: ((Boolean, ChannelModel) -> Unit)?=null
    /**
     * Adapter positions are never below -1, so -2 matches no row until the host sets a real
     * position. The value is not reset once used.
     */
    var focused: Int = -2

    override fun convert(helper: BaseViewHolder, item: ChannelModel) {
        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodLayout = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)



        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)



        vodName.text = item.name

        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val vodImage = helper.getView<ImageView>(R.id.vod_image)


        vodImage.transitionName = item.streamIcon

        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(vodImage)

        // The callback captures this item, so a recycled view reports the channel that was bound
        // to it most recently.
        setAnimation(mContext, helper.getView<View>(R.id.vod_item)){focus ->
            onFocusChangeListener?.invoke(focus,item)
            // A focused row hides the linear block, marks the name selected, and recolors the
            // background and favorite icon. An unfocused row undoes each of these changes.
            if (focus) {
                linear.visibility = View.GONE
                vodName.isSelected = true
                vodLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                setImageViewColor(mContext, vodFav, focus, R.color.white)

            } else {
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                setImageViewColor(mContext, vodFav, focus, R.color.colorAccent)

            }
        }

        // Only a favorite value of exactly 1 shows the marker. Any other value hides it, which
        // also clears the visibility left over on a recycled view.
        if (item.favorite == 1) {
            vodFav.visibility = View.VISIBLE

        } else vodFav.visibility = View.GONE


        // This is checked on every bind, so the row requests focus again each time it is rebound
        // while focused holds its position.
        if (helper.adapterPosition == focused) {
            vodLayout.requestFocus()

        }
    }
}
