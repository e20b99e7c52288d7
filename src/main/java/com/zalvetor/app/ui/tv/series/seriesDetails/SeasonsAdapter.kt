/*
 * Shows season numbers as "Season N" rows and reports a click as the season number plus its row
 * position; setList replaces the whole list and redraws every row.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R

class SeasonsAdapter : RecyclerView.Adapter<SeasonsAdapter.CategoryViewHolder>() {
    var onCategoryClickListener: ((Int, Int) -> Unit)? = null
    private var mList: ArrayList<Int> = ArrayList()

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sessionTitle: TextView? = itemView.findViewById(R.id.session_title)
        var sessionItem: View? = itemView.findViewById(R.id.session_item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_session_tv, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = mList[position]

        holder.sessionTitle!!.text = "Season ${item}"

        // Row 0 asks for focus every time it is bound, so any rebind of the first row, for example
        // after setList, pulls focus back to it.
        if (position==0)
        {
            holder.sessionItem!!.requestFocus()

        }

        holder.sessionItem!!.setOnClickListener {
            onCategoryClickListener?.invoke(mList[position], position)
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }
    fun setList(mList: ArrayList<Int>) {
        // The caller's list is stored as is, so changing it later without calling setList leaves
        // the rows out of step with the data.
        this.mList = mList
        notifyDataSetChanged()
    }
}
