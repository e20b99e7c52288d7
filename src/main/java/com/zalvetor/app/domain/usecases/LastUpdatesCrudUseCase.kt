/*
 * Gives read-only access to locally stored last-update media: a flow of all entries, a lookup of
 * one entry by id and type, and category suggestions converted into RowsModel rows.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity
import com.zalvetor.app.data.local.entities.lastUpdate.toMediaRowModel
import com.zalvetor.app.domain.repositories.GetLocalLastUpdatesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LastUpdatesCrudUseCase @Inject constructor(
    private val getLocalLastUpdatesRepository: GetLocalLastUpdatesRepository) {

    /**
     * Returns the repository flow as is; nothing is collected here.
     */
    operator fun invoke(): Flow<List<LastUpdateEntity>> {
        return getLocalLastUpdatesRepository.getMediaLocalUpdates()
    }

    /**
     * The lookup takes the type along with the id, not the id alone.
     */
    suspend fun getMediaById(id: Int,type: String): LastUpdateEntity {
        return getLocalLastUpdatesRepository.getLatestMovieById(id,type)
    }

    /**
     * The repository's suggestion list is converted with toMediaRowModel before it is returned.
     */
    suspend fun getSuggestions(category: Int): List<RowsModel> {
        return  getLocalLastUpdatesRepository.getMovieSuggestions(category).toMediaRowModel()
    }

}
