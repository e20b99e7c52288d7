/*
 * Offers accented variants of a vowel in a small popup list and reports the chosen one through a
 * listener. showPopupAboveKeyboard inflates the list for the given base character, wraps it in a
 * focusable grey PopupWindow and shows it offset from the anchor key. A tap on an entry sends that
 * string to the listener and dismisses the window. The listener should be set before the user
 * picks, since with a null listener the selection is silently dropped.
 */
package com.zalvetor.app.common.views.keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

import com.zalvetor.app.R

class AccentedCharacterPopup(private val context: Context) {

    private var onCharacterSelectedListener: OnCharacterSelectedListener? = null
    /**
     * Held so the item click handler can dismiss the window that is showing; each show call
     * replaces it.
     */
    private var popupWindow: PopupWindow? = null

    interface OnCharacterSelectedListener {
        fun onCharacterSelected(character: String)
    }

    fun setOnCharacterSelectedListener(listener: OnCharacterSelectedListener) {
        this.onCharacterSelectedListener = listener
    }

    fun showPopupAboveKeyboard(anchorView: View, baseCharacter: Char) {
        val popupView = createPopupView(baseCharacter)

        // Create PopupWindow with the size of the content
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set focusable to handle key events
        popupWindow?.isFocusable = true

        // Set background drawable to make it look like a dropdown
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.GRAY))

        // Calculate position relative to the anchor view
        val xOffset = anchorView.width / 2
        // Example: a 100x60 key gives xOffset 50 and yOffset -120, and since showAsDropDown
        // measures from the anchor's bottom-left, the popup's top lands one key height above the
        // key's top.
        val yOffset = -anchorView.height * 2
        // Show the PopupWindow
        popupWindow?.showAsDropDown(anchorView, xOffset, yOffset)
    }

    private fun createPopupView(baseCharacter: Char): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.keyboard_popup, null)

        val characters = getAccentedCharacters(baseCharacter)

        // Get reference to ListView in the popup layout
        val listView = popupView.findViewById<ListView>(R.id.listView)
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            android.R.id.text1,
            characters
        )
        listView.adapter = adapter

        // Handle item selection
        listView.setOnItemClickListener { adapterView, view, position, id ->
            val selectedCharacter = characters[position]
            onCharacterSelectedListener?.onCharacterSelected(selectedCharacter)
            popupWindow?.dismiss()
        }

        return popupView
    }

    /**
     * Only the five plain vowels in either case have variants, each list starting with the base
     * letter itself; any other character yields an empty list and so an empty popup.
     */
    private fun getAccentedCharacters(baseCharacter: Char): List<String> {
        return when (baseCharacter) {
            'a' -> listOf("a", "á", "ä", "â")
            'e' -> listOf("e", "é", "ë", "ê")
            'i' -> listOf("i", "í", "ï", "î")
            'o' -> listOf("o", "ó", "ö", "ô")
            'u' -> listOf("u", "ú", "ü", "û")
            'A' -> listOf("A", "Á", "Ä", "Â")
            'E' -> listOf("E", "É", "Ë", "Ê")
            'I' -> listOf("I", "Í", "Ï", "Î")
            'O' -> listOf("O", "Ó", "Ö", "Ô")
            'U' -> listOf("U", "Ú", "Ü", "Û")
            else -> emptyList()
        }
    }
}
