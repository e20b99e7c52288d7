/*
 * Binds each MoviesModel to an item_vod_tv2 card, setting width, name, a movies label and a
 * Glide-loaded icon on every bind. The callback handed to setAnimation forwards its Boolean with
 * the item to onFocusChangeListener and swaps the card between two looks, while focused lets a
 * caller make one row take focus when it is next bound.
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
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.setAnimation

class FavMoviesAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    var cardWidth = 150
    /**
     * Row that should request focus on its next bind; -2 matches no adapterPosition, which is zero
     * or more, or -1 when unknown.
     */
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        (helper.getView(R.id.vod_item) as CardView).layoutParams.width = cardWidth
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)

        val options =
            RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
        val image = helper.getView<ImageView>(R.id.vod_image)
        image.transitionName = item.streamIcon
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(image)

        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        helper.getView<TextView>(R.id.vod_type).text =
            mContext.resources.getString(R.string.movies)
        setAnimation(mContext, helper.getView(R.id.vod_item)) { b ->
            onFocusChangeListener?.invoke(b, item)
            // True hides linear and sets the accent background; false undoes both, so a recycled
            // card keeps neither look from an earlier item.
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
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
        }

        //item focus
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            // Reset so later rebinds of the same position do not grab focus again.
            focused = -2
        }

    }

}
