/*
 * Describes one audio stream's codec, timing, bit rate, channel and sample properties, with nested
 * Disposition and Tags objects, and every field may be null.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

/**
 * Several numeric quantities, such as bit_rate, duration, sample_rate and nb_frames, are typed
 * String, so callers must parse them before doing arithmetic and must handle null for every
 * property.
 */
data class Audio(
    val avg_frame_rate: String?,
    val bit_rate: String?,
    val bits_per_sample: Int?,
    val channel_layout: String?,
    val channels: Int?,
    val codec_long_name: String?,
    val codec_name: String?,
    val codec_tag: String?,
    val codec_tag_string: String?,
    val codec_time_base: String?,
    val codec_type: String?,
    val disposition: Disposition?,
    val duration: String?,
    val duration_ts: Int?,
    val index: Int?,
    val max_bit_rate: String?,
    val nb_frames: String?,
    val profile: String?,
    val r_frame_rate: String?,
    val sample_fmt: String?,
    val sample_rate: String?,
    val start_pts: Int?,
    val start_time: String?,
    val tags: Tags?,
    val time_base: String?
)
