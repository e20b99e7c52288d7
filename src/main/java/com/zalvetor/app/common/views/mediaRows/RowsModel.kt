/*
 * Holds one media entry for a media row: category, metadata, playback progress and favourite
 * state. normalizedName defaults to getNormalizedName(displayName), evaluated once at
 * construction.
 */
package com.zalvetor.app.common.views.mediaRows

import com.zalvetor.app.common.getNormalizedName

/**
 * Every constructor property feeds the generated equals and hashCode, so changing a var such as
 * isFavorite changes equality and hash.
 */
data class RowsModel(
        val categoryId: Int,
        val categoryName: String = "",
        var date: String,
        var genre: List<String>,
        val id: Int,
        var rating: String,
        val displayName: String,
        val mediaIcon: String,
        var picsUrls: List<String> = emptyList(), // pictures URLs
        var trailerUrl: String = "",
        val type: String,
        var description: String = "",
        var runTime: String = "",
        var durationInSec: Long = 0,
        val isPlayedBefore: Boolean = false,
        val lastProgress: Long = 0,
        var isFavorite: Boolean = false,
        val streamUrl: String = "",
        var normalizedName: String = getNormalizedName(displayName),
)
