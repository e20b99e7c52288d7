/*
 * Shows a centred long toast with the generic unknown-error text for each non-empty subtitle error
 * message. The message text itself is never shown, and null or empty values are ignored.
 */
package com.zalvetor.app.common.views.players

import android.view.Gravity
import android.widget.Toast
import com.zalvetor.app.R
import kotlinx.coroutines.flow.FlowCollector

class SubtitleErrorCollector(private val fragment: PlayBackFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.unknown_error),
                Toast.LENGTH_LONG
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }
}
