/*
 * Maps the settings response into flat nullable strings, with each property bound to its JSON key
 * through SerializedName.
 */
package com.zalvetor.app.data.remote.dto.response.settings

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys the response omits leave properties null rather than
 * failing deserialization; codes and links stay raw strings and are not parsed here.
 */
data class SettingsResponse(
    @SerializedName("first_sub_code")
    val firstSubCode: String? = null,
    @SerializedName("first_sub_qr_code")
    val firstSubQrCode: String? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("password_category")
    val passwordCategory: String? = null,
    @SerializedName("qr_android")
    val qrAndroid: String? = null,
    @SerializedName("qr_iphone")
    val qrIphone: String? = null,
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("rc_qr_android")
    val rcQrAndroid: String? = null,
    @SerializedName("rc_qr_iphone")
    val rcQrIphone: String? = null,
    @SerializedName("second_sub_code")
    val secondSubCode: String? = null,
    @SerializedName("second_sub_qr_code")
    val secondSubQrCode: String? = null,
    @SerializedName("storage_firebase_link")
    val storageFirebaseLink: String? = null
)
