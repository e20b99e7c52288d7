/*
 * Binds each section to a titled row that holds its own horizontal movie list. Every bind builds a
 * new MoviesAdapter, fills it with the section's movies and attaches it to the row's RecyclerView.
 * Child clicks in that inner list go to onVodItemClickListener with the row view and the tapped
 * movie, while the more button's click goes to this adapter's own child-click listener.
 */
package com.zalveTor.app.ui.phone.movies

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel

class SectionsAdapter : BaseQuickAdapter<SectionDataModel, BaseViewHolder>(R.layout.recyclerview_item) {

    /**
     * Set by the host. While it is null, taps on inner items do nothing.
     */
    var onVodItemClickListener: ((v: View, movie: MoviesModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SectionDataModel) {

        helper.addOnClickListener(R.id.more_btn)

        helper.setText(R.id.title, item.category.categoryName)

        // A new inner adapter on each bind, so a recycled row never shows the previous section's
        // movies.
        val adapter = MoviesAdapter()

        adapter.onItemChildClickListener =
            OnItemChildClickListener { _, _, position ->
                if (onVodItemClickListener != null) onVodItemClickListener?.invoke(
                    helper.itemView,
                    adapter.data[position] as MoviesModel
                )
            }

        // The list is passed as stored, keeping every movie in its order. The click handler reads
        // adapter.data, so positions match what is shown.
        adapter.replaceData(item.list)
        val recyclerView = helper.getView<RecyclerView>(R.id.itemsRv)
        recyclerView.apply {
            setHasFixedSize(true)
            this.adapter = adapter
            // The inner list takes no part in nested scrolling with the outer list.
            isNestedScrollingEnabled = false
        }
    }
}
