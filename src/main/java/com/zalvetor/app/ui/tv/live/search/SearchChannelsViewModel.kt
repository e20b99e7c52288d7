/*
 * Drives channel search: each value posted to searchText goes through switchMap to
 * getChannelsSearch, and observers of channelsLiveData only follow the results for the newest
 * text. Favorite toggles set the flag on the given channel, then on the main dispatcher update its
 * local row and send setFavourites with "live" and 1 or 0.
 */
package com.zalveTor.app.ui.tv.live.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchChannelsViewModel(
    private val repository: SearchRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {
    val searchText = MutableLiveData<String>()
    val channelsLiveData = Transformations.switchMap(
        searchText
    ) {text->
        repository.getChannelsSearch(text)
    }


    fun addChannelToFavorites(channel: ChannelModel) {
        channel.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
            val streamID = channel.streamId.toString()
            homeRepo.setFavourites("live", 1, streamID)
        }
    }

    /**
     * The flag changes before the launch, so the caller's object reads 0 even while the database
     * write is still pending.
     */
    fun removeChannelFromFavorites(channel: ChannelModel) {
        channel.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
            val streamID = channel.streamId.toString()
            homeRepo.setFavourites("live", 0, streamID)
        }
    }

}
