/*
 * Feeds a list of ColorObject entries to a spinner: the closed spinner shows a color_spinner_bg
 * view and the open list shows color_spinner_item rows. Both go through one private binder that
 * sets the names, the hex text and the tint. Each view is looked up by id and skipped when the
 * layout lacks it, so the two layouts can hold different subsets of views.
 */
package com.zalveTor.app.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zalveTor.app.R

class ColorSpinnerAdapter(context: Context, list: List<ColorObject>) :
    ArrayAdapter<ColorObject>(context, 0, list) {
    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Inflates a fresh view on every call and ignores convertView, so the closed spinner's view is
     * always rebuilt.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return view(
            layoutInflater.inflate(R.layout.color_spinner_bg, null, true),
            position
        )
    }

    /**
     * Reuses convertView when the spinner passes one back; otherwise inflates a row with parent's
     * layout params but not attached to it.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        if (v == null) {
            v = layoutInflater.inflate(R.layout.color_spinner_item, parent, false)
        }
        v?.isFocusable = true
        v?.requestFocus()

        return view(
            v!!,
            position,
        )
    }

    private fun view(convertView: View, pos: Int): View {
        convertView.requestFocus()
        val message = getItem(pos)

        // A position with no item leaves the view exactly as inflated or recycled.
        if (message == null) {
            return convertView
        } else {
            val colorNameText = convertView.findViewById<TextView>(R.id.colorName)
            val colorHexText = convertView.findViewById<TextView>(R.id.colorHex)
            val colorName = convertView.findViewById<TextView>(R.id.colorNameBG)
            val colorBlob: View? = convertView.findViewById(R.id.colorBlob)

            colorName?.text = message.name
            // parseColor throws IllegalArgumentException when a stored hex is not a valid color
            // code, for example "ZZZZZZ" giving "#ZZZZZZ".
            colorName?.setTextColor(Color.parseColor(message.contrastHexHash))
            colorNameText?.text = message.name
            colorHexText?.text = message.hex
            colorBlob?.background?.setTint(Color.parseColor(message.hexHash))

        }

        return convertView
    }
}
