/*
 * Carries the same twelve disposition keys and types as Disposition, but as a separate class,
 * which is the one Audio's disposition property refers to. Moshi fills each nullable Int from its
 * @Json key and leaves it null when the key is missing.
 */
package com.zalvetor.app.data.old.oldentities.vodInfo

import com.squareup.moshi.Json

class Disposition_ {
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
