package com.zalvetor.app.data.local.entities.series

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats an id of 0 as unset and assigns a new one on insert. SeriesDao.updateEpisodeState
 * writes the full time to cTime and the position to fTime, so fullTime and playerTime sit on those
 * columns; currentTime and watchedFullTime are the columns getLastWatchedEpisodes reads, which
 * SeriesDao.updateEpisodeWatched writes with the same position and length.
 */
@Entity(tableName = "episodes")
data class EpisodeEntity (
    @PrimaryKey(autoGenerate = true) var id:Int=0,
    val episodeName: String? = null,
    val episodeNum: Int? = null,
    val seasonNum: Int? = null,
    @ColumnInfo(name = "serieId")
    val seriesId: Int? = null,
    val seriesImage: String? = null,
    var streamId: Int? = null,
    val streamUrl: String? = null,
    @ColumnInfo(name = "fTime")
    var playerTime: Long = 0L,
    @ColumnInfo(name = "cTime")
    var fullTime: Long = 0L,
    @ColumnInfo(name = "isRead")
    var isPlayedBefore: Boolean = false,
    var subtitles: Map<String, MutableList<String>> = mutableMapOf(),
    var cId: Int = 0,
    var currentTime: Long = 0L,
    @ColumnInfo(name = "fullTime")
    var watchedFullTime: Long = 0L,
    var updatedAt: Long = 0L
)
