/*
 * Leanback Row subclass that only forwards an id and a header item to Row.
 */
package com.zalvetor.app.ui.main

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.Row

class CustomHeaderRow(id: Long, headerItem: HeaderItem) :
    Row(id, headerItem) {

}
