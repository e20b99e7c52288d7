package com.zalvetor.app.data.local.entities.movies

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zalvetor.app.common.getNormalizedName

/**
 * A movie row needs a matching movie_category row first, or the insert fails the foreign key
 * check.
 */
@Entity(
    tableName = "movies",
    foreignKeys = [
        ForeignKey(
            entity = MovieCategoryEntity::class,
            parentColumns = ["categoryId"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * normalizedName is computed from name only at construction, so reassigning name later leaves it
 * stale.
 */
data class MovieEntity(
    @PrimaryKey
    var streamId: Int = 0,
    var name: String,
    var streamIcon: String,
    var categoryId: String,
    var vodUrl: String,
    var year:String = "",
    var genre:String = "",
    var rating:String = "0",
    var pics: String = "",
    var trailer: String = "",
    var description: String = "",
    var runTime: String = "",
    var containerExtension: String = "",
    var favorite: Boolean = false,
    var playerTime: Long = 0,
    var fullTime: Long = 0,
    var  priority: Boolean = false,
    var subtitles: Map<String, List<String>> = mutableMapOf<String,List<String>>(),
    var normalizedName:String = getNormalizedName(name)
)
