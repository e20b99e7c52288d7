package com.zalveTor.app.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalveTor.app.R

class ColorsAdapter(private val mList: List<ColorObject>) :
    RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {
    private var mListener: OnItemClicked? = null

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the color item layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.color_spinner_item, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the color at the current position of the list
        val item: ColorObject = mList[position]

        holder.itemView.setOnClickListener {
            mListener?.onItemClick(
                position, item
            )
        }

        holder.colorNameBG?.text = item.name
        holder.colorNameBG?.setTextColor(Color.parseColor(item.contrastHexHash))
        holder.colorNameItem?.text=item.name
        holder.colorHexItem?.text=item.hex
        holder.colorBlob?.background?.setTint(Color.parseColor(item.hexHash))

    }

    // returns the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // this method is used for setting item on click listener for all views
    fun setOnItemClickListener(clickListener: OnItemClicked) {
        mListener = clickListener
    }

    // which is used to hold the item
    class ViewHolder(ItemView: View) :
        RecyclerView.ViewHolder(ItemView) {
        // views of a single color row
        val colorNameItem = itemView.findViewById<TextView>(R.id.colorName)
        val colorHexItem = itemView.findViewById<TextView>(R.id.colorHex)
        val colorNameBG = itemView.findViewById<TextView>(R.id.colorNameBG)
        val colorBlob: View? = itemView.findViewById(R.id.colorBlob)

    }

    // which is used for  click events
    interface OnItemClicked {
        fun onItemClick(position: Int, item: ColorObject)
    }
}
