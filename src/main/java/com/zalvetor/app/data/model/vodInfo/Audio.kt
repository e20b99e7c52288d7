/*
 * Maps one audio entry of a JSON payload onto a mutable Moshi model. Each property is bound by its
 * @Json key. Every property defaults to null, so a missing key simply stays null. The disposition
 * and tags keys are nested objects, read through the Disposition_ and Tags_ classes.
 */
package com.zalveTor.app.data.model.vodInfo

import com.squareup.moshi.Json

class Audio {
    @Json(name = "avg_frame_rate")
    var avgFrameRate: String? = null

    @Json(name = "bit_rate")
    var bitRate: String? = null

    /**
     * Bits per sample and channel count are declared Int. Sample rate and bit rates are declared
     * String and need parsing before any math.
     */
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
    var disposition: Disposition_? = null

    @Json(name = "duration")
    var duration: String? = null

    /**
     * Declared Int, so a timestamp count above 2147483647 causes the parse to fail instead of
     * being stored.
     */
    @Json(name = "duration_ts")
    var durationTs: Int? = null

    @Json(name = "index")
    var index: Int? = null

    /**
     * max_bit_rate is a separate key from bit_rate, and either one may be absent independently.
     */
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
    var tags: Tags_? = null

    @Json(name = "time_base")
    var timeBase: String? = null
}
