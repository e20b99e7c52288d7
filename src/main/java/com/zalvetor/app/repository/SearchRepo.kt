/*
 * Searches movies, series and channels by name, turning the query into SQL LIKE patterns of the
 * form %text%. When the query holds one of the vowels u, e, o or a, it also builds an accented
 * variant and calls the DAO's two-pattern query, so accented names can match unaccented input.
 * Otherwise the single-pattern query is used. The vowel check is case-sensitive, so a query with
 * only uppercase vowels always takes the single-pattern path.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import javax.inject.Inject

class SearchRepo@Inject constructor(
    private val db : AppDao
) {
    fun getMoviesSearch(searchText : String): LiveData<List<MoviesModel>> {
        // This check lists the same vowels as the cases in getPortugalSearchName, so the accented
        // pattern built here is never just %%.
        return if (searchText.contains("u") || searchText.contains("e") || searchText.contains("o") || searchText.contains("a")){
            db.getMoviesSearchByPortogule("%$searchText%","%${getPortugalSearchName(searchText)}%")
        }else{
            db.getMoviesSearch("%$searchText%")
        }
    }

    fun getSeriesSearch(searchText: String): LiveData<List<SeriesModel>>{
        return if (searchText.contains("u") || searchText.contains("e") || searchText.contains("o") || searchText.contains("a")){
            db.getSeriesSearchByPortogule("%$searchText%","%${getPortugalSearchName(searchText)}%")
        }else{
            db.getSeriesSearch("%$searchText%")
        }
    }

    fun getChannelsSearch(searchText: String): LiveData<List<ChannelModel>>{
        return if (searchText.contains("u") || searchText.contains("e") || searchText.contains("o") || searchText.contains("a")){
            db.getChannelsSearchByPortogule("%$searchText%","%${getPortugalSearchName(searchText)}%")
        }else{
            db.getChannelsSearch("%$searchText%")
        }
    }

    /**
     * Only the first vowel that matches, in the order u, e, o, a, is replaced, and every
     * occurrence of it is replaced. For example, "cafe" contains e before a is checked, so it
     * becomes "café", while "a" stays unaccented.
     */
    private fun getPortugalSearchName(searchText: String): String {
        return when {
            searchText.contains("u") -> {
                searchText.replace("u", "ú")
            }
            searchText.contains("e") -> {
                searchText.replace("e", "é")
            }
            searchText.contains("o") -> {
                searchText.replace("o", "õ")
            }
            searchText.contains("a") -> {
                searchText.replace("a", "ã")
            }
            else -> ""
        }
    }
}
