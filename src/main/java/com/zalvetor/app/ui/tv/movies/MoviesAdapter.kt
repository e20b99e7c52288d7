/*
 * Binds movie entries into TV grid cells. Each bind loads the poster with Glide, shows the
 * favorite marker and any resume progress, and registers click and long-click on vod_item. A focus
 * handler restyles the cell and forwards each focus change to onFocusChangeListener. The caller
 * sets focused to an adapter position, and the matching cell requests focus when it is bound. Each
 * position gets its own view type.
 */
package com.zalveTor.app.ui.tv.movies

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.zalveTor.app.utils.setImageViewColor

class MoviesAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv) {
    /**
     * Called with the new focus state and the item bound to that cell, before the cell's colors
     * and visibility are changed.
     */
    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    /**
     * Adapter position whose cell should take focus on bind; -2 matches no position because
     * adapter positions are never below -1.
     */
    var focused = -2
    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val linear: View = helper.getView(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem: View = helper.getView(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The icon URL doubles as the transition name, so a destination view with the same name
        // can pair with this image.
        vodImage.transitionName = item.streamIcon
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(vodImage)

        // Focus hides the linear block, sets the title selected and turns the cell
        // accent-transparent with a white favorite icon; losing focus reverses all four.
        setAnimation(mContext, helper.getView(R.id.vod_item)) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus) {
                linear.visibility = View.GONE
                vodName.isSelected = true
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccentTransparent))
                setImageViewColor(mContext, vodFav, hasFocus, R.color.white)
            } else {
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                setImageViewColor(mContext, vodFav, hasFocus, R.color.colorAccent)
            }
        }



        if (item.favorite == 1) {
            vodFav.visibility = View.VISIBLE
        } else {
            vodFav.visibility = View.GONE
        }
        // Focus is requested during binding, so it is restored only when this position is bound
        // again.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
        }

        val vodTimeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val vodTimeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val vodTimeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)

        // The block shows only after playback has started; a zero or negative playerTime hides it.
        if( item.playerTime > 0 ) {
            vodTimeLayout.visibility = View.VISIBLE
            val currentTime =  getMovieFormatTime(mContext,item.playerTime)
            val fullTime = getMovieFormatTime(mContext, item.fullTime)
            vodTimeTxt.text = currentTime + " / " + fullTime

            // Whole minutes via integer division: playerTime 150000 gives 2 and fullTime 5400000
            // gives 90, so anything under 60000 shows 0.
            vodTimeProgress.progress = (item.playerTime.div(1000).div(60))
            vodTimeProgress.max = item.fullTime.div(1000).div(60)
        }
        else  vodTimeLayout.visibility = View.GONE
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     * Types are kept below -1 so they never equal a reserved header, footer, loading or empty type.
     */
    override fun getItemViewType(position: Int): Int {
        return -(position + 2)
    }

    /**
     * Ids follow the position rather than the movie, so a reordered list keeps the old ids on new
     * items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

}
