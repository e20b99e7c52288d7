/*
 * Describes one movie as a Room row in the movies table, keyed by streamId, with Gson and Moshi
 * names for the JSON keys. The lastPlayedAt, isFavorite and isPlayed columns hold playback and
 * favorite state. fullTime and playerTime are declared outside the constructor, so they are set as
 * plain properties. getMovieStreamUrl uses a stored vodUrl when one exists and otherwise builds a
 * path from the server, the credentials, streamId and the extension.
 */
package com.zalvetor.app.data.old.oldentities.movie

import android.util.Log
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.util.Objects

@Entity(tableName = "movies")
class MoviesModel(
    var num: Int?,
    @field:SerializedName("stream_display_name") @field:Json(name = "name") var name: String?,
    @PrimaryKey @field:SerializedName("id") @field:Json(name = "stream_id") var streamId: Int?,
    @field:SerializedName("movie_image") @field:Json(name = "stream_icon") var streamIcon: String?,
    @field:SerializedName("category_id") @field:Json(name = "category_id") var categoryId: String?,
    @field:SerializedName("stream_url") @field:Json(name = "vod_url") var vodUrl: String?,
    @field:Json(name = "stream_type") var streamType: String? = null,
    @field:Json(name = "rating") var rating: String? = null,
    @ColumnInfo(name = "rating_5based") @field:Json(name = "rating_5based") var rating5based: Double? = null,
    @field:Json(name = "added") var added: String? = null,
    @field:Json(name = "container_extension") var containerExtension: String? = null,
    @field:Json(name = "custom_sid") var customSid: String? = null,
    @field:Json(name = "direct_source") var directSource: String? = null,
    @ColumnInfo(name = "lastPlayedAt") var updatedAt: Long? = null,
    @ColumnInfo(name = "isFavorite") var favorite: Int = 0,
    var isSelected: Int = 0,
) {
    var fullTime = 0

    /**
     * Stored in the isPlayed column rather than under its property name; toMovieEntities copies it
     * as the player time.
     */
    @ColumnInfo(name = "isPlayed")
    var playerTime = 0


    /**
     * Equality uses favorite, num, name and streamId only, so fields such as vodUrl or playerTime
     * never affect it; hashCode hashes the same four.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MoviesModel
        return favorite == that.favorite && num == that.num && name == that.name && streamId == that.streamId
    }

    override fun hashCode(): Int {
        return Objects.hash(num, name, streamId, favorite)
    }

    /**
     * With vodUrl null, a url "base", a user "u", a streamId of 7 and an extension of "mkv" give
     * base/movie/u/<Password>/7.mkv; a null streamId or extension appears as "null" in the path.
     */
    fun getMovieStreamUrl(url: String, userName: String, Password: String): String? {
        var getMovieStreamUrl: String? = null
        if (vodUrl == null) {
            // The password is masked in the log output
            Log.e("getStreamUrl1", "$url/movie/$userName/***/$streamId.$containerExtension");
            getMovieStreamUrl = "$url/movie/$userName/$Password/$streamId.$containerExtension"
        } else {
            // vodUrl is a mutable property, so Kotlin cannot smart-cast it, and the !! relies on
            // the null check above.
            Log.e("getStreamUrl2", vodUrl!!)
            getMovieStreamUrl = vodUrl
        }

        return getMovieStreamUrl
    }
}
