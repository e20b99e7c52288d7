/*
 * Favourites operations that reach FavouritesRepository, some of them adding the stored active
 * code first. Remote save, bulk save and fetch-all read the code from preferences on each call and
 * pass it along with the caller's device identifiers. The local save and the by-type lookup work
 * without it, and the local save raises the favourites-need-sync flag in preferences before
 * writing.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.FavouritesRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavouritesUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository,
    private val preferencesRepository: PreferencesRepository
) {

    suspend fun saveFavourite(
        mediaId: Int,
        categoryId: String,
        type: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String, favourite: String
    ): Result<*> {
        // Read on every call, so a code changed in preferences applies to the next request.
        val code = preferencesRepository.getActiveCodes()
        return favouritesRepository.saveFavourite(
            mediaId,
            categoryId,
            type,
            code,
            macAddress,
            uid,
            app,
            device, favourite
        )
    }

    suspend fun saveLocally(
        id: Int,
        type: String,
        isFavourite: String,
        lastUpdate: Boolean
    ) {
        // The flag is set before the local write, so it stays set even if that write fails,
        // leaving the change marked as needing sync.
        preferencesRepository.saveFavouritesNeedSync(true)
        return favouritesRepository.saveFavouritesLocally(
            id,
            type,
            isFavourite,
            lastUpdate
        )
    }

    suspend fun getAllFavourites(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
    ): Flow<Result<*>> {
        val code = preferencesRepository.getActiveCodes()
        return favouritesRepository.getAllFavourites(code, macAddress, uid, app, device)
    }
     /**
      * Local lookup only; no active code or device identifiers are involved.
      */
     suspend fun getFavouritesByType(type: String): List<FavouritesModel> {
        return favouritesRepository.getFavoritesByType(type)
    }

    suspend fun saveFavouriteBulk(
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        streams: Any?
    ): Result<*> {
        // streams is passed through untyped, and its shape is left to the repository.
        val code = preferencesRepository.getActiveCodes()
        return favouritesRepository.saveFavouriteBulk(
            code,
            macAddress,
            uid,
            app,
            device,
            streams
        )
    }
}
