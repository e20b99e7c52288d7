/*
 * Pairs a group index and a track index with an optional track format.
 */
package com.zalvetor.app.common.views.players

import com.google.android.exoplayer2.Format

data class TrackCustom(
    val groupIndex: Int,
    val trackIndex: Int,
    val format: Format? = null
)
