/*
 * Plays one live channel in ExoPlayer and shows its programme info. onCreate reads the
 * LiveRowsModel from the "live" extra. It builds a player that fetches over HTTP with the device
 * user agent, then streams the channel's .ts URL. For channels with EPG it asks LiveViewModel for
 * short EPG. Each non-empty epgData emission shows the info bar and fills in the channel name and
 * icon. It also starts a loop that writes the playback position into liveTimer every five seconds.
 * Playback errors are trimmed, sent to the view model as a StreamError with the media URI, and
 * shown as a toast.
 */
package com.zalvetor.app.ui.live.player

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.utils.getUserAgent
import com.zalvetor.app.data.remote.dto.response.epg.EpgListings
import com.zalvetor.app.databinding.ActivityLivePlayerBinding
import com.zalvetor.app.domain.models.StreamError
import com.zalvetor.app.ui.live.LiveViewModel
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class LivePlayerActivity : Hilt_LivePlayerActivity() {

    private var streamItem: LiveRowsModel? = null

    private val liveViewModel: LiveViewModel by viewModels()

    var livePlayerBinding: ActivityLivePlayerBinding? = null
    lateinit var player: ExoPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        livePlayerBinding = ActivityLivePlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(livePlayerBinding!!.root)


        // Registered before the EPG request below, and collected only while the activity is at
        // least STARTED, the default state for flowWithLifecycle.
        addObservers()

        // Cross-protocol redirects let an http stream URL redirect to https or back, which
        // DefaultHttpDataSource refuses by default.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(getUserAgent(this)).setAllowCrossProtocolRedirects(true)
        // PREFER ranks extension decoders, when the app bundles them, ahead of the platform
        // decoders.
        val renderersFactory =  DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        // The progressive source factory reads every media item as a single container stream,
        // which suits a raw .ts URL.
        player = ExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(ProgressiveMediaSource.Factory(httpDataSourceFactory)).build()
        addPlayerListener()

        // The typed getParcelableExtra exists only from API 33, so older devices use the untyped
        // call with a cast.
        streamItem =  if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("live") as LiveRowsModel?
        else
            intent.getParcelableExtra("live", LiveRowsModel::class.java)

        // Without a "live" extra nothing is played or requested.
        if (streamItem!= null){
            Log.e("hasEpg", "onCreate: ${streamItem!!.hasEpg} ", )
            if (streamItem!!.hasEpg){
                // getMac must return a value here, or the !! throws inside onCreate.
                liveViewModel.getShortEpg(
                    getMac(this)!!,
                    getDeviceId(this),
                    "mycn",
                    "android-box",
                    "live",
                    streamItem!!.id.toString()
                )
            }else{
                livePlayerBinding!!.infoBarContainer.visibility = View.GONE
            }

            streamTheChannel(streamItem!!)
        }

    }

    private fun addPlayerListener(){
        player.addListener(object : Player.Listener {
            // Buffering shows the spinner and ready hides it; ended and idle leave it as it is.
            override fun onPlaybackStateChanged(playbackState: Int) {
                when(playbackState){
                    Player.STATE_READY->{
                        livePlayerBinding!!.playerProgress.visibility = View.GONE
                    }
                    Player.STATE_BUFFERING->{
                        livePlayerBinding!!.playerProgress.visibility = View.VISIBLE
                    }
                    Player.STATE_ENDED->{
                    }
                    Player.STATE_IDLE->{
                    }
                }
            }


            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // Kotlin's toString on a null Uri yields the text "null", so a missing media item
                // still produces a StreamError.
                liveViewModel.addError(StreamError(findErrorReason(error.stackTraceToString()), player.currentMediaItem?.localConfiguration?.uri.toString()))
                Toast.makeText(this@LivePlayerActivity, R.string.source_error, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun addObservers(){
        lifecycleScope.launch { liveViewModel.epgData.flowWithLifecycle(lifecycle).collect(object : FlowCollector<List<EpgListings?>> {
            override suspend fun emit(value: List<EpgListings?>) {
                // An empty list changes nothing, so the info bar keeps its current visibility.
                if(value.isNotEmpty()){
                    livePlayerBinding!!.infoBarContainer.visibility = View.VISIBLE
                    fillInfoBar()
                    // The programme now on air names the progress bar of the info bar.
                    livePlayerBinding!!.liveTimer.labelText = (value.firstOrNull { it?.now_playing == 1 } ?: value[0])?.title
                }
            }

        }) }
    }

    /**
     * Relies on streamItem having been set in onCreate, and starts a progress loop on each call.
     */
    fun fillInfoBar(){
        livePlayerBinding!!.channelInfo1.text = streamItem!!.streamDisplayName
        // Caches the icon on disk only and shows the broken-image drawable both while loading and
        // on failure.
        Glide.with(this).load(streamItem!!.streamIcon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .error(R.drawable.baseline_broken_image_24)
            .placeholder(R.drawable.baseline_broken_image_24)
            .into(livePlayerBinding!!.channelIcon)

        listenToStreamProgress()
}

    private fun streamTheChannel(stream: LiveRowsModel){
        // For a channel id of 42 the URL becomes "<media url>/42.ts".
        val streamUrl = "${liveViewModel.getLiveMediaUrl()}/${stream.id}.ts"
        Log.e("streamUrl", "streamTheChannel: $streamUrl ", )
        // A LiveConfiguration with every value left unset marks the item as live and leaves the
        // offsets to the player's defaults.
        val mediaItem = MediaItem.Builder().setUri(streamUrl)
            .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build())
            .build()
        player.setMediaItem(mediaItem)
        livePlayerBinding!!.channelPlayer.player = player
        player.prepare()
        player.volume =0.8f
        player.play()
    }

    private fun listenToStreamProgress(){
        // The loop belongs to lifecycleScope, so it ends only when the activity is destroyed and
        // keeps running while the activity is stopped.
        lifecycleScope.launch {
            while (true){
                updateProgress()
                delay(5 * 1000)
            }
        }
    }

    // Cuts the stack trace down to the part from "Caused by" up to shortly after "Response code"
    private fun findErrorReason(error: String): String {
       try {
           val startString ="Caused by"
           val endString = "Response code"
           val underIndex = 20
           val indexOfStartString = error.indexOf(startString)
           // If "Caused by" is at 100 and "Response code" at 250, the end is 270 and the result
           // spans 100 to 270. If either string is missing, or the end runs past the text,
           // substring throws, and the catch returns the whole trace.
           val indexOfEndString = error.indexOf(endString,indexOfStartString)+underIndex
           return error.substring(indexOfStartString,indexOfEndString)
       }catch (e: Throwable){
           Sentry.captureException(e)
           return error
       }

    }

    private suspend fun updateProgress(){
        // Dividing the position by 1000 gives whole seconds, so 65400 ms becomes 65.
        val currentDurationSec = (livePlayerBinding?.channelPlayer?.player?.currentPosition ?: 0L)/1000
        val totalDurationMs = livePlayerBinding?.channelPlayer?.player?.duration ?: 0L
        Log.e("progress", "updateProgress: $currentDurationSec ,   $totalDurationMs" )
        // liveTimer receives seconds; the duration is only logged.
        livePlayerBinding?.liveTimer?.progress = currentDurationSec.toFloat()

    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The player is stopped and released before finish.
        player.stop()
        player.release()
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Guards the case where onStop runs before onCreate assigned the player.
        if (::player.isInitialized)
            player.pause()
    }
    override fun onResume() {
        super.onResume()
        // Resumes after the pause in onStop; onCreate always assigns the player before onResume
        // runs.
        player.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and its decoders whichever way the activity ends.
        if (::player.isInitialized)
            player.release()
    }
}
