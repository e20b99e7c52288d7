/*
 * Holds one live channel both as a Room row in the live_channels table and as a JSON object for
 * Gson or Moshi, whose annotations map some properties to different keys.
 */
package com.zalvetor.app.data.old.oldentities.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@Entity(tableName = "live_channels")
class ChannelModel(
    @ColumnInfo(name = "channelNum")
    @Json(name = "num")
    @SerializedName("num")
    var num: Int?,

    @Json(name = "name")
    @SerializedName("stream_display_name")
    var name: String?,

    @Json(name = "stream_type")
    @SerializedName("type")
    var streamType: String?,

    @PrimaryKey
    @Json(name = "stream_id")
    @SerializedName("id")
    var streamId: Int?,

    @SerializedName("stream_icon")
    @Json(name = "stream_icon")
    var streamIcon: String?,

    @Json(name = "added")
    var added: String?,

    @Json(name = "category_id")
    @SerializedName("category_id")
    var categoryId: String?,

    @Json(name = "custom_sid")
    var customSid: String?,

    @Json(name = "tv_archive")
    var tvArchive: Int?,

    @Json(name = "stream_url")
    @SerializedName("stream_url")
    var directSource: String?,

    @Json(name = "tv_archive_duration")
    var tvArchiveDuration: Int?,

    @ColumnInfo(name = "isFavorite")
    var favorite: Int = 0,

    var isRadio: Int = 0,

    var isLocked: Int = 0
)
