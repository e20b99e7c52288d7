/*
 * Binds each MoviesModel to an item_vod_tv2 card with name, movies label and Glide-loaded icon,
 * and adds a time row comparing playerTime with fullTime. The time row, its text and an
 * AnimatedProgressBar are shown only when playerTime is above zero and hidden otherwise. The
 * setAnimation callback forwards its Boolean with the item to onFocusChangeListener and restyles
 * the card, and focused makes one bound row request focus once.
 */
package com.zalveTor.app.ui.tv.myList

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.getMovieFormatTime
import com.zalveTor.app.utils.setAnimation

class KeepWatchMoviesAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    var cardWidth = 150
    /**
     * -2 never equals an adapterPosition, so nothing takes focus until a caller stores a position
     * here.
     */
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        (helper.getView(R.id.vod_item) as CardView).layoutParams.width = cardWidth
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)

        // Glide shows default_icon until the icon loads, caches both source and transformed images
        // on disk, and ranks these loads high.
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
        val vodType = helper.getView<TextView>(R.id.vod_type)
        val timeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val timeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val timeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)
        vodType.text = mContext.resources.getString(R.string.movies)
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
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
        }

        //item focus
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            focused = -2
        }

        //track playerTime
        if (item.playerTime > 0) {
            // Set explicitly because a recycled holder may have been hidden by the else branch for
            // an earlier item.
            timeLayout.visibility = View.VISIBLE
            timeTxt.text = "${getMovieFormatTime(mContext, item.playerTime)} / ${
                getMovieFormatTime(
                    mContext, item.fullTime
                )
            }"

            // Both values are divided by 1000 and then by 60, so a playerTime of 120000 against a
            // fullTime of 5400000 gives progress 2 of max 90.
            timeProgress.progress = item.playerTime / 1000 / 60
            timeProgress.max = (item.fullTime / 1000 / 60)
        } else {
            // With playerTime zero or below the whole time row is hidden, leaving the plain card.
            timeLayout.visibility = View.GONE
        }

    }

}
