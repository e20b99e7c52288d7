/*
 * Turns each NewLastUpdateModel into a TV card showing a title, a poster loaded through Glide, up
 * to three actor images, a series or movies label and an optional rating. Each bind installs a
 * focus listener on the card. Gaining focus reports the item and its adapter position to
 * onFocusChangeListener, hides the linear view, starts the name's selected state and switches the
 * card to the accent background. Losing focus reverses these steps. During binding, focus is also
 * requested for position 0 and for the position stored in focused, which is then reset to -2 so
 * that request happens only once.
 */
package com.zalveTor.app.ui.tv.home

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
import com.zalveTor.app.R
import com.zalveTor.app.data.model.NewLastUpdateModel
import de.hdodenhof.circleimageview.CircleImageView

class LastUpdateAdapter : BaseQuickAdapter<NewLastUpdateModel, BaseViewHolder>(R.layout.item_vod_tv2) {
    /**
     * Receives the focus flag, the item and its adapter position; convert calls it only when focus
     * is gained, so the flag passed is always true.
     */
    var onFocusChangeListener: ((Boolean, NewLastUpdateModel,Int) -> Unit)? = null
    /**
     * -2 matches no adapter position, including the -1 that RecyclerView reports for an unbound
     * holder, so it means no focus request is pending.
     */
    var focused: Int = -2
    override fun convert(helper: BaseViewHolder, item: NewLastUpdateModel) {

        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.stream_display_name)

        // Shared by the poster and actor loads, so actor images are also centre-cropped and show
        // default_icon while loading.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val imageView = helper.getView<ImageView>(R.id.vod_image)
        imageView.transitionName = item.stream_icon
        Glide.with(mContext)
            .load(item.stream_icon)
            .apply(options)
            .into(imageView)
        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodType = helper.getView<TextView>(R.id.vod_type)
        val vodRating = helper.getView<TextView>(R.id.vod_rating)
        val vodRatingLayout = helper.getView<LinearLayout>(R.id.vod_rating_layout)
        val actorsLayout = helper.getView<LinearLayout>(R.id.actors_layout)
        val actor1 = helper.getView<CircleImageView>(R.id.actor1)
        val actor2 = helper.getView<CircleImageView>(R.id.actor2)
        val actor3 = helper.getView<CircleImageView>(R.id.actor3)

        if (!item.actors.isNullOrEmpty()) {
            actorsLayout.visibility = View.VISIBLE
            // Clearing first cancels pending loads on a recycled holder and removes the previous
            // item's actor images. For example, an item with two actors leaves actor3 empty
            // instead of showing a stale face.
            Glide.with(mContext).clear(actor1)
            Glide.with(mContext).clear(actor2)
            Glide.with(mContext).clear(actor3)
            item.actors?.get(0)?.let { x ->
                Glide.with(mContext)
                    .load(x.image)
                    .apply(options)
                    .into(actor1)
            }

            // The size checks keep get(1) and get(2) in range; actors is already known to be
            // non-empty here.
            if (item.actors?.size!! > 1 )
                item.actors?.get(1)?.let { x ->
                    Glide.with(mContext)
                        .load(x.image)
                        .apply(options)
                        .into(actor2)
                }
            if ( item.actors?.size!! > 2)
                item.actors?.get(2)?.let { x ->
                    Glide.with(mContext)
                        .load(x.image)
                        .apply(options)
                        .into(actor3)
                }


        } else {
            actorsLayout.visibility = View.GONE
        }

        // Any type other than exactly "series", including null, is labelled as movies.
        vodType.text =
            mContext.resources.getString(if (item.type == "series") R.string.series else R.string.movies)

        // Reset to hidden on every bind so a recycled card cannot keep an earlier rating; only a
        // non-null, non-empty rating shows the layout again.
        vodRatingLayout.visibility = View.GONE
        item.rating?.let { r ->
            if (r.isNotEmpty()) {
                vodRating.text = r
                vodRatingLayout.visibility = View.VISIBLE
            }
        }

        val viewHolder = helper.getView<CardView>(R.id.vod_item)
        // Replaced on every bind so the listener captures the item currently shown in this holder.
        viewHolder.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (onFocusChangeListener != null)
                    // The position is read when focus arrives, not at bind time, so it follows
                    // later moves of the row.
                    onFocusChangeListener?.invoke(hasFocus, item,helper.adapterPosition)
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

        // Whenever the first row is bound, for example after scrolling back to the top, it pulls
        // focus.
        if (helper.adapterPosition==0)
            vodItem.requestFocus()

        // One-shot request: a caller sets focused to a position, and the next bind of that row
        // focuses it and clears the value.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            focused = -2
        }

    }
}
