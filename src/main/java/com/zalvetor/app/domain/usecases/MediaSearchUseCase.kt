/*
 * Sends a search query to the repository search that matches a media type string.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.repositories.SearchRepository
import com.zalvetor.app.ui.search.models.SearchEntity
import javax.inject.Inject

class MediaSearchUseCase @Inject constructor(private val searchRepository: SearchRepository) {
    /**
     * Matching is exact and case-sensitive on "movie", "series" or "all"; any other type, such as
     * "Movie", returns an empty list without calling the repository.
     */
    suspend operator fun invoke(type: String, query: String): List<SearchEntity> {
        return when (type) {
            "movie" -> searchRepository.getMoviesSearch(query)
            "series" -> searchRepository.getSeriesSearch(query)
            "all" -> searchRepository.getMediaSearch(query)
            else -> emptyList()
        }
    }
}
