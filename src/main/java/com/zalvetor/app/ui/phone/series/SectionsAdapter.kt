/*
 * Renders one row per category: a title, a more button and a nested list built with SeriesAdapter.
 * Taps on posters inside that nested list are forwarded to onVodItemClickListener with the tapped
 * view and its SeriesModel.
 */
package com.zalveTor.app.ui.phone.series

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class SectionsAdapter : BaseQuickAdapter<SectionDataModel,BaseViewHolder>(R.layout.recyclerview_item) {
    /**
     * Receives the tapped poster's view.
     */
    var onVodItemClickListener: ((View, SeriesModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SectionDataModel) {
        helper.addOnClickListener(R.id.more_btn)
        helper.setText(R.id.title,item.category.categoryName)
        val rv = helper.getView<RecyclerView>(R.id.itemsRv)
        // A fresh SeriesAdapter is created on every bind, so a recycled row never shows the
        // previous category's series.
        val adapter = SeriesAdapter()
        adapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                onVodItemClickListener?.invoke(view, adapter.data[position] as SeriesModel)
            }
            replaceData(item.list)
        }
        rv.apply {
            setHasFixedSize(true)
            setAdapter(adapter)
            // Stops the inner list from handling nested scrolling, leaving scroll gestures to the
            // outer list.
            isNestedScrollingEnabled  = false

        }
    }

}
