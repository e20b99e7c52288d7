package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSeriesCategoriesUseCase @Inject constructor(
    private val getSeriesCategoriesRepository: GetSeriesCategoriesRepository,
    private val seriesCategoriesCrudUseCase: SeriesCategoriesCrudUseCase,
    private val preferencesRepository: PreferencesRepository
) {
        /**
         * Reads the active code once per invoke, before the flow is collected.
         */
        operator fun invoke(macAddress: String, uid: String, app: String, device: String):Flow<Result<Any?>>{
            val activeCode = preferencesRepository.getActiveCodes()
        // Each upstream emission maps to exactly one result; failures keep their message and
        // status code, and success data is saved instead of passed on.
        return getSeriesCategoriesRepository.getSeriesCategories(activeCode,macAddress,uid,app,device).map { result ->
            when (result) {
                // The loaded categories are saved; success carries no data, as readers load them
                // from the database.
                is Result.Success -> {
                    seriesCategoriesCrudUseCase.saveSeriesCategories(result.value)
                    Result.Success(null)
                }
                is Result.Failure -> Result.Failure(result.message, result.statusCode)
                is Result.Loading -> Result.Loading()
            }
        }
}
}
