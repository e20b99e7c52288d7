/*
 * Shows a supplied view as a dialog sized to a share of the screen width, with height following
 * content, over a custom background.
 */
package com.zalvetor.app.common.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zalvetor.app.R

class SettingsDialog(private val cntxt: Context, private val view: View) : Dialog(cntxt) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
    }

    override fun onStart() {
        super.onStart()
        // Computed on each onStart from current display metrics; a 1920 px wide screen gives 1152
        // px.
        val width = (cntxt.resources.displayMetrics.widthPixels * 0.60).toInt()
        val height = (cntxt.resources.displayMetrics.heightPixels * 0.35).toInt()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
