/*
 * Fetches series streams from the remote repository with the stored active code as the token. Each
 * successful payload is saved through SeriesCrudUseCase, and the result is then passed on with its
 * data removed. Collectors see only loading, failure or a null success, so the series data itself
 * reaches them only through what saveSeriesStreams stores.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.PreferencesRepository
import com.zalvetor.app.domain.repositories.SeriesStreamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSeriesStreamUseCase @Inject constructor(
    private val seriesStreamsRepository: SeriesStreamsRepository,
    private val seriesCrudUseCase: SeriesCrudUseCase,
    private val preferencesRepository: PreferencesRepository
) {
    operator fun invoke(
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> {

        val token = preferencesRepository.getActiveCodes()
        // The save runs inside map, so it happens only when the returned flow is collected, and
        // once for each Success emission.
        return seriesStreamsRepository.getSeriesStreams(token,macAddress,uid,app,device).map{result ->
            when (result) {
                is Result.Success -> {
                    // Success(null) is emitted only after saveSeriesStreams returns; if that call
                    // throws, the exception propagates through the flow instead of becoming a
                    // Failure.
                    seriesCrudUseCase.saveSeriesStreams(result.value)
                    Result.Success(null)
                }

                is Result.Failure -> Result.Failure(
                    result.message,
                    result.statusCode,
                )

                is Result.Loading -> Result.Loading()
            }
        }
    }
}
