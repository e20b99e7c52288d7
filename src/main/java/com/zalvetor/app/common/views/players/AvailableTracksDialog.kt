/*
 * Sets a caller-supplied view as this dialog's content. Each time the dialog starts, it sizes the
 * window to 85% of the screen's width and height over a transparent background.
 */
package com.zalvetor.app.common.views.players

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

class AvailableTracksDialog(private val cntxt: Context, private val view: View) : Dialog(cntxt) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080-pixel-wide screen gives 918 pixels.
        val width = (cntxt.resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = (cntxt.resources.displayMetrics.heightPixels * 0.85).toInt()

        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.window?.setLayout(width, height)
    }
}
