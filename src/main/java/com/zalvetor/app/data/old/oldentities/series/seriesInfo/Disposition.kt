/*
 * Holds the flags of the disposition object that Audio nests, as Moshi reads them. Each flag is an
 * Int? that stays null when its key is missing, and nothing here turns a flag into a Boolean.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

import com.squareup.moshi.Json

class Disposition() {

    @Json(name = "attached_pic")
    var attachedPic: Int? = null

    @Json(name = "clean_effects")
    var cleanEffects: Int? = null

    @Json(name = "comment")
    var comment: Int? = null

    @Json(name = "default")
    var default: Int? = null

    @Json(name = "dub")
    var dub: Int? = null

    @Json(name = "forced")
    var forced: Int? = null

    @Json(name = "hearing_impaired")
    var hearingImpaired: Int? = null

    @Json(name = "karaoke")
    var karaoke: Int? = null

    @Json(name = "lyrics")
    var lyrics: Int? = null

    @Json(name = "original")
    var original: Int? = null

    @Json(name = "timed_thumbnails")
    var timedThumbnails: Int? = null

    @Json(name = "visual_impaired")
    var visualImpaired: Int? = null
}
