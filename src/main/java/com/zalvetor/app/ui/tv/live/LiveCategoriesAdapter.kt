/*
 * A plain RecyclerView adapter for live categories that marks the row at currentCategoryPosition
 * with a border drawable and gives its name focus. Other rows get a gradient background. Assigning
 * currentCategoryPosition scrolls the attached RecyclerView to that index and rebinds every row,
 * which moves the highlight. setList stores the caller's list and refreshes. Clicks pass the item
 * and its bind-time position to onCategoryClickListener.
 */
package com.zalveTor.app.ui.tv.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import kotlin.properties.Delegates

class LiveCategoriesAdapter : RecyclerView.Adapter<LiveCategoriesAdapter.CategoryViewHolder>() {
    private var mList: ArrayList<LiveCategoriesModel> = ArrayList()
    /**
     * Runs after every assignment, even of the same value. It must only be assigned once the
     * adapter is attached to a RecyclerView that has a layout manager; otherwise the non-null
     * assertion throws.
     */
    var currentCategoryPosition  by Delegates.observable(0){ property, oldValue, newValue ->
        mRecyclerView?.layoutManager!!.scrollToPosition(newValue)
        notifyDataSetChanged()
    }
    var mRecyclerView: RecyclerView?=null
    var onCategoryClickListener: ((LiveCategoriesModel,Int) -> Unit)? = null
    var focused: Int = -2

    /**
     * Keeps the RecyclerView so the currentCategoryPosition observer can scroll it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            mRecyclerView = recyclerView
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCategoriesAdapter.CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_tv, parent, false))
    }

    override fun onBindViewHolder(holder: LiveCategoriesAdapter.CategoryViewHolder, position: Int) {
        holder.categoryName!!.text = mList[position].categoryName

        // Captures the position from bind time. onCategoryClickListener must be set before any
        // click, because the non-null assertion throws otherwise.
        holder.itemView.setOnClickListener{
            onCategoryClickListener!!.invoke(mList[position], position)
        }

        // Both branches set a background so a recycled holder never keeps an earlier highlight;
        // the selected row also takes focus on its name text.
        if (currentCategoryPosition == position) {
            holder.categoryItem?.background = ContextCompat.getDrawable(
                holder.categoryName!!.context,
                R.drawable.item_border_focus_auth_white
            )
            holder.categoryName!!.requestFocus()
        } else
            holder.categoryItem?.background = ContextCompat.getDrawable(
                holder.categoryName!!.context,
                R.drawable.grediant_bg
            )

        // focused is not cleared here, so each rebind of that row requests focus for its container
        // again.
        if (holder.adapterPosition == focused){
           holder.categoryItem?.requestFocus()

        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName: TextView? = itemView.findViewById(R.id.categoryName)
        var categoryItem: LinearLayout? = itemView.findViewById(R.id.category_item)
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear on the next
     * rebind.
     */
    fun setList(mList: ArrayList<LiveCategoriesModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }

}
