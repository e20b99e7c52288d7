package com.zalvetor.app.data.local.entities.series

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats an id of 0 as unset and assigns a new one on insert.
 */
@Entity
data class EpisodeEntity (
    @PrimaryKey(autoGenerate = true) var id:Int=0,
    val episodeName: String? = null,
    val episodeNum: Int? = null,
    val seasonNum: Int? = null,
    val seriesId: Int? = null,
    val seriesImage: String? = null,
    var streamId: Int? = null,
    val streamUrl: String? = null,
    var playerTime: Long = 0L,
    var fullTime: Long = 0L,
    var isPlayedBefore: Boolean = false,
    var subtitles: Map<String, MutableList<String>> = mutableMapOf()
)
