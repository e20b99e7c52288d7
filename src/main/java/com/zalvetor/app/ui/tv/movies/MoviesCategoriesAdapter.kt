/*
 * Lists movie categories on TV and highlights the one at currentCategoryPosition with a focus
 * border and focus request. Setting that position scrolls the attached RecyclerView and rebinds
 * every row. onAttachedToRecyclerView stores the list the setter scrolls, so it must run first.
 * Row clicks report the category and its position to onCategoryClickListener.
 */
package com.zalveTor.app.ui.tv.movies

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel

class MoviesCategoriesAdapter :
    RecyclerView.Adapter<MoviesCategoriesAdapter.CategoryViewHolder>() {
    private var mList = ArrayList<MoviesCategoriesModel>()
    var mRecyclerView: RecyclerView? = null
    var onCategoryClickListener: ((obj: MoviesCategoriesModel, position: Int) -> Unit)? = null
    /**
     * Adapter position whose category row requests focus on bind; -2 matches no position.
     */
    var focused = -2

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }


    /**
     * Setting this before the adapter is attached, or while the list has no layout manager, throws
     * at the !! below.
     */
    var currentCategoryPosition = 0
        set(value) {
            field = value
            mRecyclerView?.layoutManager!!.scrollToPosition(currentCategoryPosition)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_tv, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.categoryName!!.text = mList[position].categoryName
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, and a click with no listener set throws.
            onCategoryClickListener!!.invoke(mList[position], position)
        }

        if (currentCategoryPosition == position) {
            holder.categoryItem?.background = ContextCompat.getDrawable(holder.categoryName!!.context, R.drawable.item_border_focus_auth_white)
            holder.categoryName?.requestFocus()
        } else {
            // Rows that are not selected get back the background they were created with, because a
            // reused holder may still have the focus border.
            holder.categoryItem?.background = holder.categoryBackground
            holder.categoryName!!.setTextColor(
                ContextCompat.getColor(
                    holder.categoryName!!.context,
                    R.color.colorWhite
                )
            )
        }

        if (holder.adapterPosition == focused) {
            holder.categoryItem?.requestFocus()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the caller's list itself, so later changes to it show after the next notify.
     */
    fun setList(mList: ArrayList<MoviesCategoriesModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName = itemView.findViewById<TextView>(R.id.categoryName)
        var categoryItem = itemView.findViewById<LinearLayout>(R.id.category_item)
        /**
         * Captured once when the holder is created, before any focus border is applied.
         */
        val categoryBackground = categoryItem?.background
    }
}
