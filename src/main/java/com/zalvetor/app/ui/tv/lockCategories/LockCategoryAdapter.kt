/*
 * Binds each LockCategoriesModel to a row that shows the category name and a lock icon. A click on
 * the row is passed to the adapter's child-click listener.
 */
package com.zalveTor.app.ui.tv.lockCategories

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel

class LockCategoryAdapter :
    BaseQuickAdapter<LockCategoriesModel, BaseViewHolder>(R.layout.item_lock_category_tv) {

    override fun convert(helper: BaseViewHolder, item: LockCategoriesModel) {
        val txt = helper.getView<TextView>(R.id.category_name)
        val lockImg = helper.getView<ImageView>(R.id.lockImg)
        helper.addOnClickListener(R.id.category_item)
        txt.text = item.categoryName

        // The icon is set in both branches so that a recycled row does not keep the previous
        // item's state.
        if (item.isLocked) {
            lockImg.visibility = View.VISIBLE
        } else {
            lockImg.visibility = View.GONE
        }
    }
}
