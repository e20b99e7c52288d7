/*
 * Shows a splash screen, then moves to the auth destination. onViewCreated builds a 200 ms
 * CountDownTimer and starts it. onStart cancels and restarts the timer and onStop cancels it, so
 * the finishing callback that navigates runs only while the fragment is started. A second path,
 * initializePlayer, plays a bundled intro clip with ExoPlayer. When playback reaches its end
 * state, the fragment releases the player, hides the video view and navigates with the same
 * action.
 */
package com.zalveTor.app.ui.tv.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SplashFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Fragment(), Player.EventListener, VideoListener {
    /**
     * Holds the ExoPlayer instance, not a view; it is null until initializePlayer runs and again
     * after releasePlayer, hence the safe calls.
     */
    private var playerView: SimpleExoPlayer? = null
    lateinit var biniding: SplashFragmentBinding

    /**
     * Null until goToAuth creates it, so the safe calls in onStart and onStop do nothing before
     * then.
     */
    var timer: CountDownTimer? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        biniding = SplashFragmentBinding.inflate(layoutInflater)
        return biniding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        goToAuth()
    }

    private fun goToAuth() {
        // Total of 200 ms with 100 ms ticks; onTick is empty, so only onFinish matters and
        // navigation happens about 200 ms after the last start.
        timer = object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {

                findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)

            }
        }
        timer?.start()
    }

    /**
     * Pops splash_fragment inclusively while navigating, so Back from the target does not return
     * to the splash.
     */
    private fun navigate(fragmentId: Int) {
        val options = NavOptions
            .Builder()
            .setPopUpTo(R.id.splash_fragment, true)
            .build()
        findNavController().navigate(fragmentId, null, options)
    }

    override fun onStart() {
        super.onStart()

        // Restart the countdown so the auth screen still opens after returning to the foreground.
        timer?.cancel()
        // goToAuth already started this timer in onViewCreated, which runs before onStart, so the
        // cancel above lets the countdown begin again from 200 ms.
        timer?.start()
    }

    override fun onStop() {
        super.onStop()

        // Cancelling here keeps onFinish from reaching the nav controller while the fragment is
        // stopped; onStart starts it again.
        timer?.cancel()
    }


    private fun initializePlayer() {
        biniding.videoView.visibility = View.VISIBLE
        val bandwidthMeter = DefaultBandwidthMeter()
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory((bandwidthMeter as BandwidthMeter?)!!))
        playerView = ExoPlayerFactory.newSimpleInstance(requireActivity(), trackSelector)
        biniding.videoView.player = playerView

        // Prepare the player with the source.
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.intro))
        // The source is opened before the media source is built because its uri, read below, is
        // set by opening the DataSpec; a failure is only logged.
        val rawResourceDataSource = RawResourceDataSource(requireActivity())
        try {
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }

        // The factory hands back this same already opened source for every request.
        val factory = DataSource.Factory { rawResourceDataSource }
        val videoSource = ExtractorMediaSource(rawResourceDataSource.uri, factory, Mp4Extractor.FACTORY, null, null)

        playerView?.prepare(videoSource)
        playerView?.playWhenReady = true
        // No playback controls, and fill resizing plus crop scaling make the clip cover the whole
        // view.
        biniding.videoView.useController = false
        playerView?.addListener(this)
        playerView?.addVideoListener(this)

        biniding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        playerView?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only the end state acts; idle, buffering and ready changes are ignored.
        if (playbackState == Player.STATE_ENDED) {
            releasePlayer()
            biniding.videoView.visibility = View.GONE
            findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)
        }
    }

    private fun releasePlayer() {
        // The null check and the reset to null make a second call do nothing.
        if (playerView != null) {
            playerView!!.removeListener(this)
            playerView!!.removeVideoListener(this)
            playerView!!.release()
            playerView = null
        }
    }

    /**
     * The remaining listener callbacks are required by the interfaces and left empty.
     */
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSeekProcessed() {}

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}

    override fun onRenderedFirstFrame() {}
}
