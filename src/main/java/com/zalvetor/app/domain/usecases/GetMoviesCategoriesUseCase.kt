/*
 * Loads movie categories by reading the stored active codes and forwarding them, with the caller's
 * identifiers, to the categories repository, whose flow is returned without mapping.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMoviesCategoriesUseCase @Inject constructor(
    private val getMoviesCategoriesRepository: GetMoviesCategoriesRepository,
    private val preferencesRepository: PreferencesRepository,
) {
     operator fun invoke(
        macAddress: String, uid: String, app: String, device: String
    ): Flow<Result<Any?>> {
        // The codes are read synchronously here, before the repository flow exists, so each invoke
        // reflects the codes stored at that moment.
        val activeCode = preferencesRepository.getActiveCodes()
        return  getMoviesCategoriesRepository.getMoviesCategories(activeCode, macAddress, uid, app, device)
    }
}
