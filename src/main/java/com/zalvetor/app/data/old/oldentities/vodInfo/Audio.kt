/*
 * Describes one audio stream as Moshi reads it, with each property bound to a snake_case JSON key
 * by its @Json name. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

class Audio {
    @Json(name = "avg_frame_rate")
    var avgFrameRate: String? = null

    /**
     * Rates are kept as strings, as is sample_rate below, so callers must parse them before doing
     * arithmetic.
     */
    @Json(name = "bit_rate")
    var bitRate: String? = null

    @Json(name = "bits_per_sample")
    var bitsPerSample: Int? = null

    @Json(name = "channel_layout")
    var channelLayout: String? = null

    @Json(name = "channels")
    var channels: Int? = null

    @Json(name = "codec_long_name")
    var codecLongName: String? = null

    @Json(name = "codec_name")
    var codecName: String? = null

    @Json(name = "codec_tag")
    var codecTag: String? = null

    @Json(name = "codec_tag_string")
    var codecTagString: String? = null

    @Json(name = "codec_time_base")
    var codecTimeBase: String? = null

    @Json(name = "codec_type")
    var codecType: String? = null

    /**
     * This refers to Disposition_, not Disposition, for the stream's flags.
     */
    @Json(name = "disposition")
    var disposition: Disposition_? = null

    @Json(name = "duration")
    var duration: String? = null

    /**
     * This is an Int, unlike the text duration just above.
     */
    @Json(name = "duration_ts")
    var durationTs: Int? = null

    @Json(name = "index")
    var index: Int? = null

    @Json(name = "max_bit_rate")
    var maxBitRate: String? = null

    @Json(name = "nb_frames")
    var nbFrames: String? = null

    @Json(name = "profile")
    var profile: String? = null

    @Json(name = "r_frame_rate")
    var rFrameRate: String? = null

    @Json(name = "sample_fmt")
    var sampleFmt: String? = null

    @Json(name = "sample_rate")
    var sampleRate: String? = null

    /**
     * start_pts is an Int, while start_time stays a string.
     */
    @Json(name = "start_pts")
    var startPts: Int? = null

    @Json(name = "start_time")
    var startTime: String? = null

    @Json(name = "tags")
    var tags: Tags_? = null

    @Json(name = "time_base")
    var timeBase: String? = null
}
