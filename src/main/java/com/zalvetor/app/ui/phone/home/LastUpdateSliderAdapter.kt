/*
 * Pages through last-update entries in a ViewPager and inflates one card per page, showing the
 * entry's icon and its padded name. submitList replaces the list as a whole. It must run before
 * the pager instantiates pages, because each page reads lasUpdate by its position. A tap on a card
 * reports its position and entry. Whenever the pager sets a page as primary, that page's entry
 * goes to the selected callback.
 */
package com.zalveTor.app.ui.phone.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zalveTor.app.R
import com.zalveTor.app.data.model.NewLastUpdateModel
import com.zalveTor.app.utils.setTextViewDrawableColor

class LastUpdateSliderAdapter : PagerAdapter() {


    /**
     * Receives the position captured when the page was instantiated, together with the entry at
     * that position.
     */
    var onLastUpdateItemClicked: ((position: Int, item: NewLastUpdateModel) -> Unit)? = null
    var onLastUpdateItemFocused: ((Boolean, NewLastUpdateModel) -> Unit)? =null
    /**
     * Called from setPrimaryItem, which the pager may call several times for the same page, so
     * handlers should cope with repeats.
     */
    var onLastUpdateItemSelected: ((NewLastUpdateModel) ->Unit)? =null


    val lasUpdate = ArrayList<NewLastUpdateModel>()
    /**
     * A page is matched by its root ConstraintLayout, which is the same object that
     * instantiateItem returns as the page key.
     */
    override fun isViewFromObject(view: View, imgv: Any): Boolean {
        return view == imgv as ConstraintLayout
    }

    override fun getCount(): Int {
        return 6
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val imageTest = (`object` as View).findViewById<ImageView>(R.id.lastUpdateImage)
        onLastUpdateItemSelected?.invoke(lasUpdate[position])
        super.setPrimaryItem(container, position, `object`)
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mLayoutInflater = LayoutInflater.from(container.context)
        val itemView = mLayoutInflater.inflate(
            R.layout.last_update_slider_item,
            container, false
        ) as ConstraintLayout
        val requestOptions = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        // PagerAdapter leaves attaching to the adapter, so the page is added here and removed
        // again in destroyItem.
        container.addView(itemView)

        val imgv = itemView.findViewById<ImageView>(R.id.lastUpdateImage)


        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        Glide.with(container.context)
            .load(lasUpdate[position].stream_icon)
            .apply(options)
            .into(imgv)

        val slideCard = itemView.findViewById<ConstraintLayout>(R.id.slidCard)
        // The click listener sits on the inner card, not on the page root, so taps outside the
        // card do nothing.
        slideCard.setOnClickListener {

            onLastUpdateItemClicked?.invoke(position, lasUpdate[position])
        }
        val vodName = itemView.findViewById<TextView>(R.id.vod_name)
        vodName.text = " " + lasUpdate[position].stream_display_name + " "
        setTextViewDrawableColor(itemView.context, vodName, true)

        return itemView

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until it is submitted again.
     */
    fun submitList(imagesList: ArrayList<NewLastUpdateModel>) {

        lasUpdate.clear()
        lasUpdate.addAll(imagesList)
        // Without this call the pager keeps its existing pages and count.
        this.notifyDataSetChanged()
    }
}
