/*
 * Adapter for a list of series categories that marks one current position, scrolls to it and gives
 * it focus. Clicks report the category and its position. setList replaces the whole list. Setting
 * currentCategoryPosition scrolls the attached RecyclerView and rebinds every row.
 */
package com.zalveTor.app.ui.tv.series

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesCategoriesModel

class SeriesCategoriesAdapter() : RecyclerView.Adapter<SeriesCategoriesAdapter.CategoryViewHolder>() {

    private var mList: ArrayList<SeriesCategoriesModel> = arrayListOf()
    var mRecyclerView: RecyclerView? = null
    var onCategoryClickListener: ((SeriesCategoriesModel, Int) -> Unit)? = null
    /**
     * Assign this only after the adapter is attached to a RecyclerView that has a layout manager,
     * because the setter dereferences it with !!.
     */
    var currentCategoryPosition = 0
        set(value) {
            field = value
            mRecyclerView?.layoutManager!!.scrollToPosition(value)
            notifyDataSetChanged()
        }
    var focused: Int = -2

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_tv, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.categoryName!!.text = mList[position].categoryName
        holder.itemView.setOnClickListener {
            // The lambda captures the position from bind time. onCategoryClickListener must be set
            // before any click, since it is invoked with !!.
            onCategoryClickListener!!(mList[position], position)
        }
        // The current row gets a white border and asks for focus. Other rows get their original
        // background back and white text.
        if (currentCategoryPosition == position) {
            holder.categoryItem?.background =
                ContextCompat.getDrawable(holder.categoryName!!.context, R.drawable.item_border_focus_auth_white)
            holder.categoryName?.requestFocus()
        } else {
            holder.categoryItem?.background = holder.defaultBackground
            holder.categoryName!!.setTextColor(ContextCompat.getColor(holder.categoryName!!.context, R.color.colorWhite))
        }
        // -2 matches no adapter position, so this request stays off until the owner sets focused.
        if (holder.adapterPosition == focused) {
            holder.categoryItem?.requestFocus()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setList(mList: ArrayList<SeriesCategoriesModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName: TextView? = itemView.findViewById(R.id.categoryName)
        var categoryItem: LinearLayout? = itemView.findViewById(R.id.category_item)
        /**
         * Read once from the inflated layout when the holder is created. This lets a recycled row
         * restore its own background after it stops being the current one.
         */
        val defaultBackground = categoryItem?.background
    }
}
