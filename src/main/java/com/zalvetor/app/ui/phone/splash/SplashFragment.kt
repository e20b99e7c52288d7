/*
 * Splash screen that locks the activity to portrait and, after a two-second CountDownTimer,
 * navigates to the auth screen. The timer is cancelled in onStop and started again in onStart, so
 * leaving and returning restarts the wait. initializePlayer holds a second route: it plays the raw
 * intro video through ExoPlayer and navigates to auth when playback ends. The fragment registers
 * itself as both the player and video listener, and releasePlayer removes it again.
 */
package com.zalveTor.app.ui.phone.splash

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SplashFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Fragment(), Player.EventListener, VideoListener {
     /**
      * Assigned in onCreateView, so it must not be read before the view exists.
      */
     lateinit var biniding: SplashFragmentPhoneBinding
    private var playerView: SimpleExoPlayer? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Set to null once the countdown finishes, so onStop only acts on a timer that has not yet
     * fired.
     */
    var timer: CountDownTimer? = null
    /**
     * Records that onStop cancelled a pending timer, which tells onStart to start it again.
     */
    private var timerStopped = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        biniding = SplashFragmentPhoneBinding.inflate(layoutInflater)
        return biniding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        goToAuth()

    }

    private fun goToAuth() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs 2000 ms and ticks every 100 ms. onTick is empty, so only onFinish matters.
        timer = object : CountDownTimer(1000*2, 100) {
            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                // Cleared before navigating, so the onStop that follows navigation finds no timer
                // and does not set timerStopped.
                timer = null
                findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment,)
            }
        }
        timer!!.start()

    }

    override fun onStop() {
        super.onStop()
        if (timer!=null){
            timer!!.cancel()
            timerStopped = true
        }
    }

    override fun onStart() {
        super.onStart()
        if (timerStopped) {
            timerStopped = false
            // CountDownTimer.start begins again from the full 2000 ms, not from the time left when
            // it was cancelled.
            timer?.start()
        }
    }

    /**
     * Hides the splash content, shows the video view and builds a SimpleExoPlayer with an adaptive
     * track selector to play the raw intro resource.
     */
    private fun initializePlayer() {
        biniding.videoView.visibility=View.VISIBLE
        biniding.splashContent.visibility=View.GONE
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: TrackSelection.Factory =
            AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        playerView = ExoPlayerFactory.newSimpleInstance(requireActivity(), trackSelector)
        biniding.videoView.player=playerView
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.intro))
        val rawResourceDataSource = RawResourceDataSource(requireActivity())
        try {
            // Opening the data source is what sets its uri, which the media source below reads. If
            // opening fails, the exception is only printed.
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory hands back the same already-opened instance on every call.
        val factory = DataSource.Factory { rawResourceDataSource }
        val audioSource: MediaSource =
            ExtractorMediaSource(rawResourceDataSource.uri, factory, Mp4Extractor.FACTORY, null, null)
        playerView?.prepare(audioSource)
        playerView?.playWhenReady = true
        biniding.videoView.useController=false
        playerView?.addListener(this)
        playerView?.addVideoListener(this)
        // Fill resize mode plus scale-to-fit-with-cropping makes the video cover the whole view.
        biniding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        playerView?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

    }
    override fun onPlayerStateChanged(play_when_ready: Boolean, playbackState: Int) {
        // When playback ends, the player is released and hidden, and the app moves to auth using
        // the same action as the timer.
        if (playbackState == Player.STATE_ENDED) {
            releasePlayer()
            biniding.videoView.visibility=View.GONE
            findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)
        }
    }
    override fun onRenderedFirstFrame() {
    }
    /**
     * Removes both listeners before release and nulls the field, so a second call does nothing.
     */
    private fun releasePlayer() {
        if (playerView != null) {
            playerView!!.removeListener(this)
            playerView!!.removeVideoListener(this)
            playerView!!.release()
            playerView = null
        }
    }
    /**
     * The remaining callbacks are empty bodies that exist only to satisfy the listener interfaces.
     */
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSeekProcessed() {}
    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }



}
