/*
 * Maps one video entry of a JSON payload onto a mutable Moshi model. Each property takes its value
 * from the key named in its @Json annotation. Every property is nullable and starts as null, so a
 * key that is absent leaves its property null. The disposition and tags keys are nested objects,
 * read through their own classes.
 */
package com.zalveTor.app.data.model.series.seriesInfo

import com.squareup.moshi.Json

class Video {
    @Json(name = "avg_frame_rate")
    var avgFrameRate: String? = null

    @Json(name = "bit_rate")
    var bitRate: String? = null

    @Json(name = "bits_per_raw_sample")
    var bitsPerRawSample: String? = null

    @Json(name = "chroma_location")
    var chromaLocation: String? = null

    @Json(name = "codec_long_name")
    var codecLongName: String? = null

    @Json(name = "codec_name")
    var codecName: String? = null

    /**
     * codec_tag and codec_tag_string are separate keys, and each is kept exactly as received.
     */
    @Json(name = "codec_tag")
    var codecTag: String? = null

    @Json(name = "codec_tag_string")
    var codecTagString: String? = null

    @Json(name = "codec_time_base")
    var codecTimeBase: String? = null

    @Json(name = "codec_type")
    var codecType: String? = null

    /**
     * Coded and display dimensions are declared Int, so they can be compared directly. The fields
     * declared String, such as the rates and the duration, must be parsed before any arithmetic.
     */
    @Json(name = "coded_height")
    var codedHeight: Int? = null

    @Json(name = "coded_width")
    var codedWidth: Int? = null

    @Json(name = "display_aspect_ratio")
    var displayAspectRatio: String? = null

    @Json(name = "disposition")
    var disposition: Disposition? = null

    @Json(name = "duration")
    var duration: String? = null

    /**
     * Declared Int, so a value above 2147483647 does not fit, and Moshi rejects it instead of
     * reading it.
     */
    @Json(name = "duration_ts")
    var durationTs: Int? = null

    @Json(name = "has_b_frames")
    var hasBFrames: Int? = null

    @Json(name = "height")
    var height: Int? = null

    @Json(name = "index")
    var index: Int? = null

    /**
     * Declared String rather than Boolean, so callers must compare the text themselves.
     */
    @Json(name = "is_avc")
    var isAvc: String? = null

    @Json(name = "level")
    var level: Int? = null

    @Json(name = "nal_length_size")
    var nalLengthSize: String? = null

    @Json(name = "nb_frames")
    var nbFrames: String? = null

    @Json(name = "pix_fmt")
    var pixFmt: String? = null

    @Json(name = "profile")
    var profile: String? = null

    @Json(name = "r_frame_rate")
    var rFrameRate: String? = null

    @Json(name = "refs")
    var refs: Int? = null

    @Json(name = "sample_aspect_ratio")
    var sampleAspectRatio: String? = null

    @Json(name = "start_pts")
    var startPts: Int? = null

    @Json(name = "start_time")
    var startTime: String? = null

    @Json(name = "tags")
    var tags: Tags? = null

    @Json(name = "time_base")
    var timeBase: String? = null

    @Json(name = "width")
    var width: Int? = null
}
