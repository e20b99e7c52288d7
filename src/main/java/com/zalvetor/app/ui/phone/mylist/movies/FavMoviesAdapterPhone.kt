/*
 * Binds each MoviesModel into an item_vod_phone row. Click and long-click are registered on
 * vod_item so the hosting screen's child-click listeners receive them. The poster is loaded from
 * streamIcon with a placeholder, full disk caching and high priority, and the favourite marker is
 * hidden.
 */
package com.zalveTor.app.ui.phone.mylist.movies

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel

class FavMoviesAdapterPhone : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone) {

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val option = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage=helper.getView<ImageView>(R.id.vod_image)
        // This key must equal the one the caller passes in its shared-element extras, or the
        // transition to details will not pair up.
        vodImage.transitionName = item.streamIcon ?: ""

        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(option)
            .into(vodImage)

        // Every row hides this marker.
        helper.getView<ImageView>(R.id.vod_fav).visibility= View.GONE

    }
}
