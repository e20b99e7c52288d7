/*
 * Lists season numbers as "Season N" rows in a RecyclerView. setList replaces the whole list and
 * redraws every row. A tap on a row reports that row's season number and position to
 * onCategoryClickListener.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R

class SeasonsPhoneAdapter :
    RecyclerView.Adapter<SeasonsPhoneAdapter.CategoryViewHolder>() {
    private var mList: ArrayList<Int> = ArrayList()

    /**
     * Called with the season number first, then its row position. Nothing happens while it is
     * null.
     */
    var onCategoryClickListener: ((Int, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_session_phone, parent, false)
        return CategoryViewHolder(view)
    }


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.sessionTitle!!.text = "Season ${mList[position]}"
        // Focus goes to the first row each time it is bound.
        if (position == 0) {
            holder.sessionItem!!.requestFocus()
        }
        holder.sessionItem!!.setOnClickListener { onCategoryClickListener?.invoke(mList[position],position) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the caller's list reference itself rather than a copy.
     */
    fun setList(mList: ArrayList<Int>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sessionTitle: TextView? = itemView.findViewById(R.id.session_title)
        var sessionItem: View? = itemView.findViewById(R.id.session_item)
    }
}
