/*
 * Binds each SeriesModel to an item_vod_tv2 card labelled as series, with the cover URL as the
 * image source. Width, name and image are set on each bind, and click and long-click on the card
 * go to the adapter's child listeners. The Boolean passed to the setAnimation callback reaches
 * onFocusChangeListener and picks one of two card styles, while focused asks one row to take focus
 * once.
 */
package com.zalveTor.app.ui.tv.myList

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

class FavSeriesAdapter :
    BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    var onFocusChangeListener: ((Boolean, SeriesModel) -> Unit)? = null
    var cardWidth = 150
    /**
     * -2 is outside the range adapterPosition can take (zero or more, or -1), so no row matches
     * until a caller sets a position.
     */
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        (helper.getView(R.id.vod_item) as CardView).layoutParams.width = cardWidth
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)

        val options =
            RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
        val image = helper.getView<ImageView>(R.id.vod_image)
        // The cover URL serves as transitionName, so two cards with the same cover share one name.
        image.transitionName = item.cover
        Glide.with(mContext)
            .load(item.cover)
            .apply(options)
            .into(image)
        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        helper.getView<TextView>(R.id.vod_type).text =
            mContext.resources.getString(R.string.series)
        setAnimation(mContext, helper.getView(R.id.vod_item)) { b ->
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

            } else {
                // Both branches set every property they touch, since holders are reused across
                // items.
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
        }

        //item focus
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            // Cleared after one match, so focus is requested once per value stored here.
            focused = -2
        }

    }

}
