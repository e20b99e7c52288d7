/*
 * Binds each MoviesModel into an item_vod_tv2 card by setting its width and name, wiring click and
 * long-click, loading the stream icon with Glide and hiding the type label. Focus changes from
 * setAnimation swap the card's styling, and a pending focused position lets a caller move focus to
 * one row when that row is bound.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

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

class LikeMoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    var cardWidth = 150
    /**
     * Row to focus on its next bind; -2 matches no adapter position, so it means nothing is
     * pending. For example, setting 3 makes row 3 request focus when bound, and the value then
     * returns to -2.
     */
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val vodCard = helper.getView<CardView>(R.id.vod_item)
        val params = vodCard.layoutParams
        params.width = cardWidth
        // These route taps on vod_item to the adapter's item-child click and long-click listeners.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        helper.setText(R.id.vod_name, item.name)

        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // load image
        val imgView = helper.getView<ImageView>(R.id.vod_image)
        imgView.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(imgView)

        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val cv = helper.getView<View>(R.id.vod_item)
        val vodTv = helper.getView<TextView>(R.id.vod_type)

        vodTv.visibility = View.GONE


        mContext.setAnimation(helper.getView(R.id.vod_item)) {
            onFocusChangeListener?.invoke(it, item)
            // When focused, the linear block is hidden, the name is selected and the card takes
            // the transparent accent colour.
            if (it) {
                linear.visibility = View.GONE
                vodName.isSelected = true
                cv.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorAccentTransparent
                    )
                )

            } else { // not focused
                // Unfocused restores each change, so the card never keeps the focused styling
                // after focus leaves.
                linear.visibility = View.VISIBLE
                vodName.isSelected = false


                cv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
        }
        if (helper.adapterPosition == focused) {
            cv.requestFocus()
            // Cleared at once so the focus request fires only once, not on later rebinds of this
            // row.
            focused = -2
        }


    }
}
