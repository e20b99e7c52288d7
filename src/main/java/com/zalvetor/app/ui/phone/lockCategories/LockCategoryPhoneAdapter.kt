/*
 * Binds each lock-category model to one list row, showing its name and showing the lock icon only
 * while the category is locked.
 */
package com.zalveTor.app.ui.phone.lockCategories

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel

class LockCategoryPhoneAdapter :
    BaseQuickAdapter<LockCategoriesModel, BaseViewHolder>(R.layout.item_lock_category_phone) {
    override fun convert(helper: BaseViewHolder, item: LockCategoriesModel) {
        val categoryName = helper.getView<TextView>(R.id.category_name)
        val lockImg = helper.getView<ImageView>(R.id.lockImg)
        // Makes the row a child-click target, so taps reach the fragment's listener with the row
        // position.
        helper.addOnClickListener(R.id.category_item)


        categoryName.text = item.categoryName
        // Visibility is set on both branches because rows are reused for other items.
        if (item.isLocked) lockImg.visibility =
            View.VISIBLE
        else lockImg.visibility = View.GONE


    }
}
