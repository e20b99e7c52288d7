/*
 * Fetches a device's channel list from the remote service, decrypts and parses it, and rewrites
 * the local channel table while keeping favourites. Progress is reported as a flow of Result
 * values: Loading first, then one Success or Failure. Favourite rows are read before the table is
 * cleared, so the read, the clear and the inserts must stay in that order.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.liveStreams.ChannelsData
import com.zalvetor.app.data.remote.dto.response.liveStreams.toChannelEntities
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LiveStreamsRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

/**
 * Retrofit is only built when the flow is collected and reads retrofit.value.
 */
class LiveStreamsRepoImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>,
    private val dataBase: CinemaDataBase
) : LiveStreamsRepository {
    override fun getLatestLive(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Flow<Result<Any?>> = flow {
        emit(Result.Loading())
        val cinemaService = retrofit.value.create(CinemaService::class.java)

        val latestLiveResponse =
            cinemaService.getChannels(
                activeCode,
                macAddress,
                uid,
                app,
                device
            )

        // Only a Success response is parsed here. The error and exception handlers below do
        // nothing for Success responses.
        if (latestLiveResponse is ApiResponse.Success) {
            val res = latestLiveResponse.response.body()
            // A null body, null or empty data, or success not being true ends as Failure with code
            // 0, and the database is left untouched.
            if (res?.data.isNullOrEmpty() || res?.success != true) {
                emit(Result.Failure(res?.message, 0))
            }else {
                val decryptedMsg = EncryptionManager.decrypt(res.data)
                Log.e("latest live",": $decryptedMsg")

                val listType = object : TypeToken<List<ChannelsData>>() {}.type
                val channelsData: List<ChannelsData> = Gson().fromJson(decryptedMsg, listType)
                val channelEntitiesData = channelsData.toChannelEntities()

                // Favourite channels take over the ids and EPG data of the refreshed channel with the same name
                val oldLiveEntities = dataBase.liveDao.getAllChannels().onEach {
                    // If several new channels share a favourite's name, the last one wins.
                    // Unmatched favourites keep their old ids, and old non-favourite rows are
                    // dropped. Example: a favourite "News" with id 5 and a new "News" with id 12
                    // leaves the favourite with id 12 and the new EPG fields.
                    for (newEntity in channelEntitiesData) {
                        if (it.streamDisplayName == newEntity.streamDisplayName) {
                            if (it.isFavourite) {
                                it.id = newEntity.id
                                it.channelId = newEntity.channelId
                                it.hasEpg = newEntity.hasEpg
                                it.epgId = newEntity.epgId
                                it.type = newEntity.type
                            }
                        }
                    }
                }

                dataBase.liveDao.clearChannels()
                dataBase.liveDao.insertChannel(channelEntitiesData)
                // Favourites go in last, so the fresh rows of the same ids do not replace them
                dataBase.liveDao.insertChannel(oldLiveEntities.filter { it.isFavourite })
                emit(Result.Success(null))
            }
        }
        latestLiveResponse.suspendOnError {
            message()
            // Server errors and transport exceptions both report code -1, unlike the 0 used for an
            // empty or unsuccessful payload.
            emit(Result.Failure("Erro ao obter dados", -1))

        }.suspendOnException {
            message()
            emit(Result.Failure("Erro ao obter dados", -1))
        }
    }.catch { cause ->
        Sentry.captureException(cause)
        // Any upstream exception, such as a decrypt, parse or database error, goes to Sentry and
        // is then emitted as Failure with code 0.
        emit(Result.Failure(cause.message ?: "Failure", 0))
    }
}
