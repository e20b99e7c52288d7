/*
 * A header item holding only a Drawable icon, with a null name.
 */
package com.zalvetor.app.ui.main

import android.graphics.drawable.Drawable
import androidx.leanback.widget.HeaderItem

class IconOnlyHeaderItem(id: Long, val icon: Drawable) : HeaderItem(id, null)
