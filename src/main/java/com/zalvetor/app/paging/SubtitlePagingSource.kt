/*
 * Loads subtitle search results page by page for the Paging library, passing the search fields
 * held in the constructor and a 1-based page number to the repository's getMySubtitle. A missing
 * key starts at page 1. Any exception is logged and returned as LoadResult.Error.
 */
package com.zalveTor.app.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalveTor.app.data.model.newSubtitle.Result
import com.zalveTor.app.repository.SubtitleRepo

class SubtitlePagingSource(val subtitleApi: SubtitleRepo,
                           var name:String,
                           var type:String,
                           var seasonNum:Int,
                           var episodeNum:Int,
                           var languages:String
) : PagingSource<Int, Result>() {
    override fun getRefreshKey(state: PagingState<Int, Result>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh key is taken from a neighbouring page: a prevKey of 2 gives 3, and a
            // first page with a null prevKey and a nextKey of 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
        try {
            val nextPage: Int = params.key ?: 1
            val response =
                subtitleApi.getMySubtitle(
                    name, nextPage,type,seasonNum,episodeNum,languages)
            // Page 1 has no earlier page, so prevKey is null. Page 4 gets prevKey 3.
            val nextPageNumber = if (nextPage == 1) {
                null
            } else {
                nextPage - 1
            }
                // An empty result list sets nextKey to null, which ends forward paging. Otherwise
                // page 4 leads to key 5.
                return LoadResult.Page(
                    data = response.results!!.requireNoNulls(),
                    prevKey = nextPageNumber,
                    nextKey = if (response.results.isNullOrEmpty()) null else nextPage + 1
                )

        } catch (e: Exception) {
            Log.e("paginationSource ", seasonNum.toString()+","+ e.toString())
            return LoadResult.Error(e)
        }
    }
}
