/*
 * Represents one series episode as a Room row in Series_episodes_stream, keyed by id, with Gson
 * and Moshi names for the JSON keys. info holds a nested Info object from the JSON. lastPlayedAt,
 * currentTime and fullTime carry the playback state, and the last two are set as properties
 * outside the constructor. toEpisodeEntities copies these values into EpisodeEntity.
 */
package com.zalvetor.app.data.old.oldentities.series

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.zalvetor.app.data.old.oldentities.vodInfo.Info
import com.squareup.moshi.Json

import java.util.Objects

@Entity(tableName = "Series_episodes_stream")
class EpisodeModel(
    @PrimaryKey @field:SerializedName("id") @field:Json(name = "id") var id: Int,
    @field:SerializedName("series_id") @field:Json(name = "series_id") var seriesId: Int?,
    @field:Json(name = "name") var name: String?,
    @field:SerializedName("series_image") @field:Json(name = "series_image") var cover: String?,
    @field:SerializedName("episode_name") @field:Json(name = "episode_name") var title: String?,
    @field:SerializedName("episode_num") @field:Json(name = "episode_num") var containerExtension: String,
    @field:SerializedName("stream_url") @field:Json(name = "stream_url") var link: String?,
    @field:Json(name = "episode_num") var episodeNum: Int?,
    @field:SerializedName("season_num") @field:Json(name = "season") var season: Int?,
    @field:Json(name = "info") var info: Info? = null,
    @ColumnInfo(name = "lastPlayedAt") var updatedAt: Long? = null
) {
    var fullTime = 0

    /**
     * Saved in the currentTime column rather than under its property name.
     */
    @ColumnInfo(name = "currentTime")
    var playerTime = 0


    /**
     * Equality uses id, seriesId, name, episodeNum and season; title, link, cover and the playback
     * fields are ignored, and hashCode hashes the same set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as EpisodeModel
        return id == that.id && seriesId == that.seriesId && name == that.name && episodeNum == that.episodeNum && season == that.season
    }

    override fun hashCode(): Int {
        return Objects.hash(id, seriesId, name, episodeNum, season)
    }
}
