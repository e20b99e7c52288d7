/*
 * Holds one video stream's technical properties within a movie-details response, such as codec,
 * frame size, frame rates, timing and aspect ratios, with nested Disposition and Tags objects for
 * further per-stream data; it carries no logic of its own.
 */
package com.zalvetor.app.data.remote.dto.response.movieDetails

/**
 * Every property is nullable, so callers must null-check each field before use; rates, durations
 * and aspect ratios are kept as text and need parsing before any arithmetic.
 */
data class Video(
    val avg_frame_rate: String?,
    val bit_rate: String?,
    val bits_per_raw_sample: String?,
    val chroma_location: String?,
    val codec_long_name: String?,
    val codec_name: String?,
    val codec_tag: String?,
    val codec_tag_string: String?,
    val codec_time_base: String?,
    val codec_type: String?,
    val coded_height: Int?,
    val coded_width: Int?,
    val display_aspect_ratio: String?,
    val disposition: Disposition?,
    val duration: String?,
    val duration_ts: Int?,
    val has_b_frames: Int?,
    val height: Int?,
    val index: Int?,
    val is_avc: String?,
    val level: Int?,
    val nal_length_size: String?,
    val nb_frames: String?,
    val pix_fmt: String?,
    val profile: String?,
    val r_frame_rate: String?,
    val refs: Int?,
    val sample_aspect_ratio: String?,
    val start_pts: Int?,
    val start_time: String?,
    val tags: Tags?,
    val time_base: String?,
    val width: Int?
)
