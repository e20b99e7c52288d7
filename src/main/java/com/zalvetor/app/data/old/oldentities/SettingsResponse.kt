/*
 * Settings reply holding a Boolean data flag, an optional message and a nullable SettingModel
 * under the settings key.
 */
package com.zalvetor.app.data.old.oldentities

import com.squareup.moshi.Json

data class SettingsResponse(
    @Json(name = "data")
    var data:Boolean,
    @Json(name = "message")
    var message:String?="",
    @Json(name = "settings")
    var settings : SettingModel?
)
