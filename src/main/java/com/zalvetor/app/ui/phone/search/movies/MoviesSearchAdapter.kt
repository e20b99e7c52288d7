/*
 * Binds each MoviesModel in a search result list to one item_vod_phone row, with its name, a
 * poster loaded through Glide and a favourite marker. SearchMoviesFragmentPhone owns the list and
 * listens for the child clicks registered on vod_item.
 */
package com.zalveTor.app.ui.phone.search.movies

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
import com.zalveTor.app.data.model.movie.MoviesModel

class MoviesSearchAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone) {

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {

        val vodName = helper.getView<TextView>(R.id.vod_name)
        val fav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val requestOptions: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage: ImageView = helper.getView<ImageView>(R.id.vod_image)
        // A missing streamIcon becomes an empty transition name here, matching the value the
        // details route receives when the icon is missing.
        vodImage.transitionName = item.streamIcon ?: ""
        Glide.with(mContext).load(item.streamIcon).apply(requestOptions).into(vodImage)

        // A favorite value of 1 shows the marker, and the fragment's long-click handler reads the
        // same field to choose between adding and removing.
        if (item.favorite == 1)
            fav.visibility = View.VISIBLE
        else
            fav.visibility = View.GONE

    }

}
