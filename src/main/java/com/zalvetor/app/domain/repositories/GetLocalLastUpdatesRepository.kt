/*
 * Reads stored last-update entries: all of them as a Flow, one by id and type, or suggestions by
 * category.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity
import kotlinx.coroutines.flow.Flow

interface GetLocalLastUpdatesRepository {

    fun getMediaLocalUpdates(): Flow<List<LastUpdateEntity>>
    suspend fun getLatestMovieById(id: Int, type: String): LastUpdateEntity
    suspend fun getMovieSuggestions(category: Int): List<LastUpdateEntity>
}
