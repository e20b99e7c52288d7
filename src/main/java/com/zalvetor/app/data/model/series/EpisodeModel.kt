/*
 * Describes one episode that can be read from JSON by Gson or Moshi, whose key names differ for
 * some fields. For example, season comes from season_num under Gson and from season under Moshi.
 * Equality uses only identifying fields.
 */
package com.zalveTor.app.data.model.series

import com.google.gson.annotations.SerializedName
import com.zalveTor.app.data.model.vodInfo.Info
import com.squareup.moshi.Json
import java.util.Objects

class EpisodeModel(
    @SerializedName("id") @Json(name = "id") var id: Int,
    @SerializedName("series_id") @Json(name = "series_id") var seriesId: Int?,
    @Json(name = "name") var name: String?,
    @SerializedName("series_image") @Json(name = "series_image") var cover: String?,
    @SerializedName("episode_name") @Json(name = "episode_name") var title: String?,
    @SerializedName("episode_num") @Json(name = "episode_num") var containerExtension: String,
    @SerializedName("stream_url") @Json(name = "stream_url") var link: String?,
    @Json(name = "episode_num") var episodeNum: Int?,
    @SerializedName("season_num") @Json(name = "season") var season: Int?,
    @Json(name = "info") var info: Info? = null,
    var updatedAt: Long? = null

) {
    /**
     * These are not constructor parameters, so they start at 0 and are ignored by equals and
     * hashCode.
     */
    var playerTime: Int = 0
    var fullTime: Int = 0
    /**
     * Compares id, seriesId, name, episodeNum and season, so two copies differing only in link,
     * cover or progress still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as EpisodeModel
        return id == that.id &&
                seriesId == that.seriesId &&
                name == that.name &&
                episodeNum == that.episodeNum &&
                season == that.season
    }

    /**
     * Hashes the same five fields that equals compares, so equal episodes always share a hash
     * code.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, seriesId, name, episodeNum, season)
    }
}
