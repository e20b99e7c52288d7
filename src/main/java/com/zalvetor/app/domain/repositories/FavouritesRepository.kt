/*
 * Declares favourites access: the bulk fetch, bulk save and single save each take the same five
 * account and device identifiers, while the type query and the local save need none.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesModel
import kotlinx.coroutines.flow.Flow

interface FavouritesRepository {

    /**
     * This is a suspend function that returns a Flow, so a caller must already be in a coroutine
     * to obtain the Flow and then collect it.
     */
    suspend fun getAllFavourites(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<List<Any>>>

    suspend fun getFavoritesByType(type: String): List<FavouritesModel>

    suspend fun saveFavouriteBulk(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        streams: Any?
    ): Result<Any?>

    suspend fun saveFavouritesLocally(mediaId: Int, type: String, favourite: String, lastUpdate: Boolean)

    suspend fun saveFavourite(
        mediaId: Int,
        categoryId: String,
        type: String,
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        favourite: String,
    ): Result<Any?>

}
