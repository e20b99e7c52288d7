/*
 * Feeds the live TV screens with stored live categories, and with channels picked by posting a key
 * into liveTrigger, which switchMap turns into the repository's channel LiveData. Favorite changes
 * set the flag on the channel object at once, then, in a coroutine on the main dispatcher, update
 * the local database before calling setFavourites with type "live", so both stores get the same 1
 * or 0.
 */
package com.zalveTor.app.ui.tv.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.LiveRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveViewModel(
    private val repository: LiveRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {

    var storedLiveCategoriesLiveData : LiveData<List<LiveCategoriesModel>> = repository.getStoredLiveCategories()

    val liveTrigger = MutableLiveData<String>()
    /**
     * Until liveTrigger gets its first value this emits nothing, and each new value drops the
     * previous source, so observers only see channels for the latest key.
     */
    val storedChannelLiveData = Transformations.switchMap(
        liveTrigger
    ) { trigger ->
        repository.getStoredChannels(trigger)
    }

    fun addChannelToFavorites(channel: ChannelModel) {
        channel.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
            val streamID = channel.streamId.toString()
            homeRepo.setFavourites("live", 1, streamID)
        }
    }

    fun removeChannelFromFavorites(channel: ChannelModel) {
        channel.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
            val streamID = channel.streamId.toString()
            homeRepo.setFavourites("live", 0, streamID)
        }
    }

}
