package com.zalvetor.app.ui.main

import android.graphics.drawable.Drawable
import androidx.leanback.widget.HeaderItem

/**
 * A side-menu header with both an icon and a name.
 */
class CustomHeaderItem(id: Long, name: String, val icon: Drawable) : HeaderItem(id, name)
