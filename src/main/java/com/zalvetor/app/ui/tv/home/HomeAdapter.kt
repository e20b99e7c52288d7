/*
 * Binds LastUpdateModel items to item_vod_tv rows on the TV home list. Each row loads its poster
 * with Glide, shows or hides a favorite marker, and restyles itself when it gains or loses focus.
 * Click and long-click events on vod_item go through the base adapter's child listeners. Every
 * focus change is also forwarded to onFocusChangeListener together with the bound item.
 */
package com.zalveTor.app.ui.tv.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.utils.setAnimation

class HomeAdapter : BaseQuickAdapter<LastUpdateModel, BaseViewHolder>(R.layout.item_vod_tv) {
    /**
     * Receives the focus state and the row's item on each focus change, before the row restyles
     * itself.
     */
    var onFocusChangeListener: ((Boolean, LastUpdateModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: LastUpdateModel) {

        // Registering vod_item lets the adapter's item-child click and long-click listeners
        // receive events from that view.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val requestOptions: RequestOptions? = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        Glide.with(mContext)
            .load(item.img)
            .apply(requestOptions!!)
            .into(helper.getView<ImageView>(R.id.vod_image))
        val linear= helper.getView<View>(R.id.linear)
        val title = helper.getView<TextView>(R.id.vod_name)
        val vodItem=  helper.getView<View>(R.id.vod_item)
        // When the row gains focus, it hides the linear block, selects the title and switches to
        // the transparent accent background; losing focus reverses all three.
        mContext.setAnimation(helper.getView<View>(R.id.vod_item)) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus){
                linear.visibility= View.GONE
                title.isSelected=true
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorAccentTransparent))
            }else{
                linear.visibility= View.VISIBLE
                title.isSelected=false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary))

            }
        }

        // Rows are recycled, so both branches must set visibility; otherwise a reused row would
        // keep the marker from a previous favorite item.
        if(item.favorite==1)
        {
            helper.getView<ImageView>(R.id.vod_fav).visibility= View.VISIBLE
        }
        else
        {
            helper.getView<ImageView>(R.id.vod_fav).visibility= View.GONE
        }





    }
}
