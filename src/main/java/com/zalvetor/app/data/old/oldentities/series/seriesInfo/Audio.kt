/*
 * Carries the decoded description of one audio stream for Moshi. Every property starts as null and
 * stays null when its key is absent. Values arrive as strings or ints, typed per key, and
 * disposition and tags nest further objects.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.squareup.moshi.Json

class Audio() {


    /**
     * Kept as a string, so no parsing of the rate happens here, and the same holds for
     * r_frame_rate.
     */
    @Json(name = "avg_frame_rate")
    var avgFrameRate: String? = null

    /**
     * Bit rates stay strings even though they hold numbers, unlike channels or index, which are
     * Int.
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

    @Json(name = "disposition")
    var disposition: Disposition? = null

    /**
     * duration is a string while durationTs below is an Int, so the two forms are read
     * independently and nothing keeps them consistent.
     */
    @Json(name = "duration")
    var duration: String? = null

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

    @Json(name = "start_pts")
    var startPts: Int? = null

    @Json(name = "start_time")
    var startTime: String? = null

    @Json(name = "tags")
    var tags: Tags? = null

    @Json(name = "time_base")
    var timeBase: String? = null
}
