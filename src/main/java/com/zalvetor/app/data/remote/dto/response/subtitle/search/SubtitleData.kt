/*
 * Holds the decrypted subtitle search results and maps each result to a domain Subtitles that
 * keeps its title, id and url.
 */
package com.zalvetor.app.data.remote.dto.response.subtitle.search

import com.zalvetor.app.domain.models.Subtitles

/**
 * The decrypted answer of the subtitle search.
 */
data class SubtitleData(val subTitlesResults: List<SubtitleResult>)

data class SubtitleResult(val title: String, val id: Int, val url: String)

fun List<SubtitleResult>.toSubTitles(): List<Subtitles> = map { Subtitles(it.title, it.id, it.url) }
