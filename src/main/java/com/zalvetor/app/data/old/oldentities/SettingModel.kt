/*
 * Moshi-mapped settings payload: each property is bound to the JSON key named in its @Json
 * annotation, and every property defaults to an empty string.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

/**
 * Only firebaseInstanceUrl is read-only and non-nullable; each of the other properties is mutable
 * and may hold null.
 */
data class SettingModel(
    @Json(name = "qr_iphone")
    var qr_iphone:String?="",
    @Json(name = "qr_android")
    var qr_android:String?="",
    @Json(name = "first_sub_qr_code")
    var first_sub_qr_code:String?="",
    @Json(name = "second_sub_qr_code")
    var second_sub_qr_code:String?="",
    @Json(name = "lang")
    var lang:String?="",
    @Json(name = "password_category")
    var password_category:String?="",
    @Json(name = "rc")
    var rc:String?="",

    /**
     * firebase storage link
     */
    @Json(name = "storage_firebase_link")
    val firebaseInstanceUrl:String=""
)
