/*
 * Passes each non-empty subtitle URL to the fragment's updateSubtitle after fixSubtitleUrl
 * rewrites it. Empty strings are dropped, so updateSubtitle is not called for them.
 */
package com.zalvetor.app.common.views.players

import android.util.Log
import com.zalvetor.app.common.utils.fixSubtitleUrl
import kotlinx.coroutines.flow.FlowCollector

class SubtitleUrlCollector(private val fragment: PlayBackFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isEmpty()) return

        val fixed = fixSubtitleUrl(value)
        Log.e("subtitle", "addObservers:$fixed ")
        fragment.updateSubtitle(fixed)
    }
}
