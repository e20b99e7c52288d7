/*
 * Holds one programme-guide entry for a channel, with times and timestamps kept as strings.
 */
package com.zalvetor.app.data.remote.dto.response.epg

/**
 * The property names match the JSON keys exactly, so no serialization annotations are needed.
 */
data class EpgListings(
    val channel_id: String,
    val day: String,
    val description: String,
    val end: String,
    val epg_id: String,
    val id: String,
    val lang: String,
    val now_playing: Int,
    val playback_url: String,
    val start: String,
    val start_timestamp: String,
    val stop_timestamp: String,
    val stream_id: String,
    val title: String
)
