/*
 * Reads playback parameters from the launching Intent, keeps them in fields, and hands them on to
 * PlayerExo in a new Intent before finishing itself. The four companion start() overloads each
 * write a different subset of extras under the keys onCreate reads back, and missing extras fall
 * back to 0, null, false or empty lists. The activity can also play a bundled raw intro clip
 * through a SimpleExoPlayer that reports back to the activity itself. When that player reaches the
 * ready or ended state, it either opens MainActivity (no url) or forwards to PlayerExo, and
 * onDestroy releases the player.
 */
package com.zalveTor.app.ui.vodIntro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class VodIntroActivity : Hilt_VodIntroActivity(), Player.EventListener, VideoListener {
    lateinit var playerView: PlayerView
    var player: SimpleExoPlayer? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    var url: String? = null

    var type: String? = null
    /**
     * Nullable in type, but onCreate fills these three with getIntExtra, so after onCreate they
     * hold 0 rather than null when the extra is absent.
     */
    var movieId: Int? = null
    var selectedEpisode: Int? = null
    var season: Int? = null
    var title1: String? = ""
    var image: String = ""
    var name: String = ""
    var subtitleNamesList: ArrayList<String> = arrayListOf()
    var subtitleUrlsList: ArrayList<String> = arrayListOf()
    var isSubtitle: Boolean = false

    companion object {


        /**
         * Only overload that writes season and selectedEpisode; the extra keys here must stay
         * identical to those read in onCreate and re-sent in gotoMedia.
         */
        fun start(context: Context,
                  type: String? = null,
                  id: Int? = null,
                  season: Int? = null,
                  selected: Int? = null,
                  url: String? = null,
                  imageUrl: String,
                  subtitleNamesList: ArrayList<String>? = null,
                  subtitleUrlsList: ArrayList<String> = arrayListOf()
        ) {
            val intent = Intent(context, VodIntroActivity::class.java).apply {
                putExtra("type", type)
                putExtra("movieId", id)
                putExtra("selectedEpisode", selected)
                putExtra("season", season)
                putExtra("url", url)
                putExtra("vodImage", imageUrl)
                putExtra("subtitlesNames", subtitleNamesList)
                putExtra("subtitlesUrls", subtitleUrlsList)

            }
            context.startActivity(intent)
        }

        /**
         * Only overload that writes isSubtitle; every other start() leaves it unset, so onCreate
         * reads false for them.
         */
        fun start(context: Context,
                  type: String? = null,
                  id: Int? = null,
                  url: String? = null,
                  imageUrl: String? = null,
                  isSubtitle: Boolean,
                  subtitleNamesList: ArrayList<String>? = null,
                  subtitleUrlsList: ArrayList<String> = arrayListOf()) {
            val intent = Intent(context, VodIntroActivity::class.java).apply {
                Log.e("subtitlevodintroativity", isSubtitle.toString())
                putExtra("type", type)
                putExtra("movieId", id)
                putExtra("url", url)
                putExtra("vodImage", imageUrl)
                putExtra("isSubtitle", isSubtitle)
                putExtra("subtitlesNames", subtitleNamesList)
                putExtra("subtitlesUrls", subtitleUrlsList)


            }
            context.startActivity(intent)
        }

        /**
         * Carries a title but no type or id, so the forwarded Intent gets movieId, selectedEpisode
         * and season as 0.
         */
        fun start(context: Context, url: String?, title: String?, imageUrl: String?, subtitleNamesList: ArrayList<String>? = null,
                  subtitleUrlsList: ArrayList<String> = arrayListOf()) {
            val intent = Intent(context, VodIntroActivity::class.java).apply {

                putExtra("url", url)
                putExtra("title", title)
                putExtra("vodImage", imageUrl)
                putExtra("subtitlesNames", subtitleNamesList)
                putExtra("subtitlesUrls", subtitleUrlsList)
            }
            context.startActivity(intent)
        }

        /**
         * Writes no subtitle lists, so onCreate falls back to empty lists and gotoMedia forwards
         * those empty lists.
         */
        fun start(context: Context, url: String?, title: String?, type: String?, imageUrl: String) {
            val intent = Intent(context, VodIntroActivity::class.java).apply {

                putExtra("url", url)
                putExtra("title", title)
                putExtra("type", type)
                putExtra("vodImage", imageUrl)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_vod_intro)
        playerView = findViewById(R.id.playerView)
        if (intent != null) {
            type = intent.getStringExtra("type")
            // Example: a launch through the url/title overload has no movieId extra, so this
            // yields 0, and gotoMedia still puts movieId = 0.
            movieId = intent.getIntExtra("movieId", 0)
            selectedEpisode = intent.getIntExtra("selectedEpisode", 0)
            season = intent.getIntExtra("season", 0)
            url = intent.getStringExtra("url")
            title1 = intent.getStringExtra("title")
            isSubtitle = intent.getBooleanExtra("isSubtitle", false)
            // Not every start() overload puts the subtitle lists or an image
            subtitleNamesList = intent.getStringArrayListExtra("subtitlesNames") ?: arrayListOf()
            subtitleUrlsList = intent.getStringArrayListExtra("subtitlesUrls") ?: arrayListOf()
            image = intent.getStringExtra("vodImage") ?: ""


        }

        // Forwarding happens right after the extras are read, with no wait for any player
        // callback.
        gotoMedia()
    }

    private fun initializePlayer() {
        playerView.visibility = View.VISIBLE
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // The track selector adapts video tracks using the bandwidth meter built just above.
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        playerView.player = player

        val videoUrl = RawResourceDataSource.buildRawResourceUri(R.raw.intro)
        val dataSpec = DataSpec(videoUrl)
        val rawResourceDataSource = RawResourceDataSource(this)
        try {
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory hands back this same already-opened instance instead of creating a new data
        // source per request.
        val factory: DataSource.Factory = DataSource.Factory { rawResourceDataSource }
        val audioSource: MediaSource = ExtractorMediaSource(rawResourceDataSource.uri, factory, Mp4Extractor.FACTORY, null, null)
        player!!.prepare(audioSource)
        player!!.playWhenReady = true
        // Hides the playback controls so the clip cannot be paused or scrubbed.
        playerView.useController = false
        player!!.addListener(this)
        player!!.addVideoListener(this)
        // Fill resize mode combined with crop scaling makes the video cover the whole view,
        // trimming edges when aspect ratios differ.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        player!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
            }
            // Ended and ready take the same branch: with no url, the user goes to MainActivity;
            // otherwise the saved extras go to PlayerExo.
            Player.STATE_ENDED ->
            {
                if (url.isNullOrEmpty()) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }else {
                    gotoMedia()
                }
            }
            Player.STATE_READY -> {
                if (url.isNullOrEmpty()) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }else {
                    gotoMedia()
                }
            }
            Player.STATE_IDLE -> {
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Nulling after release keeps a second onDestroy pass from releasing the same player
        // again.
        if (player != null) {
            player!!.release()
            player = null
        }
        super.onDestroy()
    }

    private fun gotoMedia() {

        Log.e("gotoMedia", "Enabled")
        val intent = Intent(this, PlayerExo::class.java)
        // Only url, type and title can still be null here; the Int fields were set by getIntExtra,
        // so their checks pass whenever onCreate ran with an Intent.
        if (url != null)
            intent.putExtra("url", url)
        if (type != null)
            intent.putExtra("type", type)
        if (movieId != null)
            intent.putExtra("movieId", movieId)
        if (selectedEpisode != null)
            intent.putExtra("selectedEpisode", selectedEpisode)
        if (season != null)
            intent.putExtra("season", season)
        if (title1 != null)
            intent.putExtra("title", title1)
        intent.putExtra("isSubtitle", isSubtitle)
        intent.putExtra("subtitlesNames", subtitleNamesList)
        intent.putExtra("subtitlesUrls", subtitleUrlsList)

        startActivity(intent)
        // Finishing removes this activity from the back stack, so backing out of PlayerExo does
        // not return here.
        finish()
    }
}
