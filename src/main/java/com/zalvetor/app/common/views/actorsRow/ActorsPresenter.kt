/*
 * Creates actor cards for a leanback row, each showing a name and a Glide-loaded icon.
 */
package com.zalvetor.app.common.views.actorsRow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.databinding.ActorsLayoutBinding

class ActorsPresenter : Presenter() {
    private var actorsBinding: ActorsLayoutBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // The field is overwritten by each new holder, so binding reads views from the holder
        // itself instead.
        actorsBinding = ActorsLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ViewHolder(actorsBinding!!.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val actorItem = item as ActorsModel
        val cardView = ActorsLayoutBinding.bind(viewHolder!!.view)
        cardView.actorName.text = actorItem.name
        // Images are cached on disk but not in memory; a placeholder shows while loading and a
        // broken-image drawable if loading fails.
        Glide.with(cardView.root.context).load(actorItem.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.loading_img)
            .error(R.drawable.baseline_broken_image_24)
            .into(cardView.actorImg)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
