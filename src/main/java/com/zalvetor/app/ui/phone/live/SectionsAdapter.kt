/*
 * Binds each section row by setting the category title and making the more button a child click
 * handled by the fragment. The row's nested list is filled with a new ChannelsPhoneAdapter. A
 * channel child click is forwarded to onVodItemClickListener with the row's itemView, not the
 * tapped view.
 */
package com.zalveTor.app.ui.phone.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel

class SectionsAdapter : BaseQuickAdapter<SectionDataModel, BaseViewHolder>(R.layout.recyclerview_item){

    var onVodItemClickListener: ((View, item: ChannelModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SectionDataModel) {
        helper.addOnClickListener(R.id.more_btn)

        helper.setText(R.id.title, item.category.categoryName)

        // A fresh adapter per bind keeps recycled rows from showing another category's channels.
        val adapter = ChannelsPhoneAdapter()
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onVodItemClickListener?.invoke(helper.itemView, adapter.data[position] as ChannelModel)
        }

        adapter.replaceData(item.list)

        val itemsRv = helper.getView<RecyclerView>(R.id.itemsRv)
        itemsRv.setHasFixedSize(true)
        itemsRv.adapter = adapter
        // Turning off nested scrolling keeps the inner list from taking scroll gestures away from
        // the outer vertical list.
        itemsRv.isNestedScrollingEnabled = false
    }
}
