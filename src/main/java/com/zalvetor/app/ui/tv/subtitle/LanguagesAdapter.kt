/*
 * Lists subtitle languages in a RecyclerView, each row showing the language name and a FlagKit
 * flag. onBindViewHolder reads mList by position and fills the holder's text and image. It wires
 * clicks on both the row and its text to the listener given through setOnItemClickListener,
 * passing the bound position and item. The flag name comes from language_code: codes longer than
 * four characters use their fourth and fifth characters, and shorter ones use the code itself with
 * a few overrides.
 */
package com.zalveTor.app.ui.tv.subtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.murgupluoglu.flagkit.FlagKit
import com.zalveTor.app.R
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponseItem

class LanguagesAdapter(private val mList: List<LanguagesResponseItem>) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private var mListener: OnItemClicked? = null

    interface OnItemClicked {
        fun onItemClick(position: Int, item: LanguagesResponseItem)
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item_subtitle_tv layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subtitle_tv, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]
        // position is captured at bind time, so it is the index this row had when last bound.
        holder.itemView.setOnClickListener { v -> if (mListener != null) mListener!!.onItemClick(position, ItemsViewModel) }
        holder.textView.setOnClickListener { v -> if (mListener != null) mListener!!.onItemClick(position, ItemsViewModel) }
        // sets the text to the textview from our itemHolder class
        holder.textView.text = " " + ItemsViewModel.language_name
        ItemsViewModel?.let {
            // A null language_code throws here through the non-null assertion.
            val language_code = it.language_code!!
            // For example, "pt-BR" has length 5, so characters 3 and 4 give the flag name "BR".
            if (language_code.length > 4) {
                holder.imageView.setImageDrawable(FlagKit.getDrawable(holder.itemView.context, "" + language_code[3] + language_code[4]))
            } else {
                holder.imageView.setImageDrawable(FlagKit.getDrawable(holder.itemView.context, it.language_code.toString()))
                // For these four language codes the flag is replaced with a country code, for
                // example "en" shows GB and "cs" shows CZ.
                when (language_code) {
                    "en" -> holder.imageView.setImageDrawable(FlagKit.getDrawable(holder.itemView.context, "GB"))
                    "uk" -> holder.imageView.setImageDrawable(FlagKit.getDrawable(holder.itemView.context, "UA"))
                    "ar" -> holder.imageView.setImageDrawable(FlagKit.getDrawable(holder.itemView.context, "SA"))
                    "cs" -> holder.imageView.setImageDrawable(FlagKit.getDrawable(holder.itemView.context, "CZ"))
                }
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // An empty list gives a count of 0, so no rows are shown.
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.subtitle_name)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemClickListener(clickListener: OnItemClicked) {
        mListener = clickListener
    }

}
