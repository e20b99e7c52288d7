/*
 * Binds each season number into an item_session_tv row and shows it as "Season" followed by that
 * number.
 */
package com.zalveTor.app.ui.tv.series

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R

class SessionsAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_session_tv) {
    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setText(R.id.session_title,"Season $item")

    }
}
