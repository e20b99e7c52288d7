/*
 * Converts movie, series and live-channel entities into the shared favourites row item, and turns
 * row items into stream entries for a bulk favourites request.
 */
package com.zalvetor.app.ui.favorites.favouritsRows

import com.zalvetor.app.data.local.entities.live.ChannelEntity
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.data.remote.dto.requests.bulk.BulkFavouritesRequest

fun List<MovieEntity>.movieToFavourites():List<FavouritesModel>{
    return if(this.isNotEmpty()){
        this.map{
            // The type strings "movie", "series" and "live" set here are what long-click listeners
            // and bulk requests later receive.
            FavouritesModel(it.name,it.streamId,it.categoryId,"movie",it.streamIcon)
        }
    } else emptyList()
}


fun List<SeriesEntity>.seriesToFavourites():List<FavouritesModel>{

    return if(this.isNotEmpty()){
        this.map{
            FavouritesModel(it.name,it.seriesId,it.categoryId,"series",it.cover)
        }
    } else emptyList()
}





fun List<ChannelEntity>.liveToFavourites():List<FavouritesModel>{

    return if(this.isNotEmpty()){
        this.map{
            // Live channels use their display name, and their category id is converted to text to
            // fit the String field.
            FavouritesModel(it.streamDisplayName,it.id,it.categoryId.toString(),"live",it.streamIcon)
        }
    } else emptyList()
}

fun List<FavouritesModel>.toFavouriteStreams():List<BulkFavouritesRequest.Stream>{
    val streams = mutableListOf<BulkFavouritesRequest.Stream>()
    this.forEach {
        val stream = BulkFavouritesRequest.Stream(
            categoryId = 0,
            streamId = it.id,
            streamType = it.type
        )
        streams.add(stream)
    }
    return streams
}
