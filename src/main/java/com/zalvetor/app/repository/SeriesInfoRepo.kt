/*
 * Loads one series' details from a remote service, either directly or through the proxy API
 * according to a stored preference. The encrypted payload is decrypted and parsed with Gson into a
 * SeriesInfoResponse. Before returning, it gathers each season's episodes into episode rows,
 * stores them through the DAO and writes back any playback progress that was saved earlier.
 * getSeriesInfo wraps this work in safeApiCall to produce a DataResource. The season and episode
 * getters read the stored rows back as LiveData, so they show data only after a fetch has run.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalveTor.app.data.model.EncryptedResponse
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.seriesInfo.Episodes
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfoResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.EncryptionManager
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class SeriesInfoRepo @Inject constructor(
    private val proxyRetrofitApiService: ProxyRetrofitApiService,
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {
    suspend fun getSeriesInfo(seriesId: String): DataResource<SeriesInfoResponse> =
        safeApiCall { seriesInfoCall(seriesId) }

    private suspend fun seriesInfoCall(seriesId: String): SeriesInfoResponse{
        // Both branches send the same arguments. Only the service that is called differs.
        val infoResponse: EncryptedResponse =
            if (!preferencesHelper.is_proxy()){
                retrofitApiService.getSeriesInfo(
                    preferencesHelper.baseUrl + Constants.baseSingleSeries,
                    preferencesHelper.activeCode,
                    Constants.MAC_ADDRESS,
                    Constants.UID,
                    "mycn2",
                    Constants.DEVICE_TYPE,
                    "series",
                    seriesId
                )
            }else{
                proxyRetrofitApiService.getSeriesInfo(
                    preferencesHelper.baseUrl + Constants.baseSingleSeries,
                    preferencesHelper.activeCode,
                    Constants.MAC_ADDRESS,
                    Constants.UID,
                    "mycn2",
                    Constants.DEVICE_TYPE,
                    "series",
                    seriesId
                )
            }
        // The response's data field holds encrypted JSON, so it must be decrypted before Gson can
        // parse it.
        val decryptedData : String = EncryptionManager.decrypt(infoResponse.data)
        val infoState: SeriesInfoResponse = Gson().fromJson(decryptedData, SeriesInfoResponse::class.java)
        // Episodes are saved before the response is returned. A seriesId that is not numeric
        // throws NumberFormatException here.
        fuckFunction(infoState.seasons,seriesId.toInt())
        val sortedSeason = infoState.seasons
        return infoState
    }


    /**
     * Season lists are reached by name through callMethod, from get_1 to get_30. The loop index
     * becomes each episode's season number, and seriesId tags each row so the DAO queries can find
     * it.
     */
    private fun fuckFunction(infoState: Episodes,seriesId:Int) {
        val allEpisodes = ArrayList<EpisodeModel>()
        // Fetch all episodes from `get_1` to `get_30`
        for (i in 1..30) {
            val methodName = "get_$i"
            try {
                val episodeList: List<EpisodeModel> = infoState.callMethod(methodName)
                episodeList.forEach {
                    it.seriesId = seriesId
                    it.season = i
                    allEpisodes.add(it)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        // Saved progress is read before the insert and written back after it, so the stored rows
        // keep their playerTime, fullTime and updatedAt values.
        val watchedEpisodes = db.getSeriesEpisodesForUpdate(seriesId)
        val mergedEpisodes = ArrayList<EpisodeModel>()

        for (episode in allEpisodes) {
            // This relies on EpisodeModel's equals. Duplicates are dropped and the first
            // occurrence is kept, at a quadratic cost in the episode count.
            if (mergedEpisodes.contains(episode).not()) {
                mergedEpisodes.add(episode)
            }
        }

        db.insertEpisodes(mergedEpisodes)

        for (episode in watchedEpisodes) {
            db.updateEpisode(
                episode.id,
                episode.playerTime,
                episode.fullTime,
                episode.updatedAt
            )
        }
    }

    /**
     * The ID is parsed to Int to match how episode rows store seriesId.
     */
    fun getSeriesSeasons(seriesId: String) : LiveData<List<Int>>{
        return db.getSeason(seriesId.toInt())
    }

    fun getSeasonEpisodes(seriesId: String, season: Int) : LiveData<List<EpisodeModel>>{
        return db.getEpisodesBySeason(seriesId.toInt(),season)
    }
}
