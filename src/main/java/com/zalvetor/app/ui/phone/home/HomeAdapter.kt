/*
 * Turns each test list item into a row layout, binding no data and only forwarding taps on the
 * item container to the adapter's child-click listeners.
 */
package com.zalveTor.app.ui.phone.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.utils.TestList

class HomeAdapter : BaseQuickAdapter<TestList.TestItem, BaseViewHolder>(R.layout.item_vod_phone) {

    override fun convert(helper: BaseViewHolder, item: TestList.TestItem) {
        helper.addOnClickListener(R.id.vod_item)

    }

}
