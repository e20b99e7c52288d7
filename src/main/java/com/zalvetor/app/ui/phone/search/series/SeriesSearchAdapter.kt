/*
 * Binds each SeriesModel to an item_vod_phone row for search results, showing its name, a
 * Glide-loaded cover and a favorite marker. Click and long-click are registered on vod_item, so
 * the owning fragment's child listeners receive them with the row position.
 */
package com.zalveTor.app.ui.phone.search.series

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class SeriesSearchAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_phone){


    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        val linear: View = helper.getView(R.id.linear)
        val title: TextView = helper.getView(R.id.vod_name)
        val img: View = helper.getView(R.id.vod_item)
        val fav: ImageView = helper.getView(R.id.vod_fav)

        title.text = item.name
        // Crops to fill the view, shows default_icon while loading, caches both source and
        // transformed images on disk, and loads at high priority.
        val reqOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val image: ImageView = helper.getView(R.id.vod_image)
        // Must stay equal to the string used in the fragment's FragmentNavigatorExtras, or the
        // shared-element transition finds no match.
        image.transitionName = item.cover
        Glide.with(mContext)
            .load(item.cover)
            .apply(reqOptions)
            .into(image)

        // Both branches are set because rows are recycled and would otherwise keep a previous
        // item's visibility; GONE also frees the icon's space.
        if (item.favorite==1){
            fav.visibility = View.VISIBLE
        }else{
            fav.visibility = View.GONE
        }

    }
}
