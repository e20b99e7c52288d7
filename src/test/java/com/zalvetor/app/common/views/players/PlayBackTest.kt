package com.zalvetor.app.common.views.players

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.MimeTypes
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.ui.UiTesting
import com.zalvetor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlayBackTest {

    /** Opens movie [id] (an mp4) as its details screen does, from what is stored of it. */
    private fun playMovie(main: MainActivity, id: Int = 101): PlayBackFragment {
        val movie = Screens.database().moviesDao.getMovieById(id)!!
        main.navController.navigate(R.id.playBackFragment, Bundle().apply {
            putString("Url", "http://127.0.0.1:8765/movie/demo/secret/$id.mp4")
            putString("mediaNAme", movie.name)
            putInt("id", movie.streamId)
            putString("type", "movie")
            putBoolean("isPlayed", movie.playerTime != 0L)
            putLong("lastMinute", movie.playerTime)
        })
        Screens.settle { (Screens.current(main) as? PlayBackFragment)?.isResumed == true }
        return Screens.current(main) as PlayBackFragment
    }

    /** Opens the details of series 201 and returns its episode row once it is filled. */
    private fun seriesDetails(main: MainActivity): RowsSupportFragment {
        main.navController.navigate(R.id.seriesDetailsFragment, Bundle().apply { putInt("id", 201) })
        var episodes: RowsSupportFragment? = null
        TestApp.waitUntil {
            episodes = Screens.current(main)?.childFragmentManager?.fragments?.filterIsInstance<RowsSupportFragment>()
                ?.firstOrNull { rows -> Screens.rows(rows).flatten().any { it is EpisodeEntity } }
            episodes != null
        }
        return episodes!!
    }

    @Test
    fun movieResumesAtItsStoredPositionOrRestartsAndItsPositionIsSavedOnStop() {
        TestApp.stub()
        val app = TestApp.login()
        val main = app.get()
        Screens.holdNextPlayback(main)
        playMovie(main).player.seekTo(1500)
        app.pause().stop()
        TestApp.waitUntil { Screens.database().moviesDao.getMovieById(101)?.playerTime == 1500L }
        app.start().resume()
        main.onBackPressedDispatcher.onBackPressed()

        val resumed = playMovie(main)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.continue_watching).performClick()
        assertEquals(1500L, resumed.player.currentPosition)
        assertTrue(resumed.player.playWhenReady)
        main.onBackPressedDispatcher.onBackPressed()

        val restarted = playMovie(main)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.play_from_start).performClick()
        assertEquals(0L, restarted.player.currentPosition)
        assertTrue(restarted.player.playWhenReady)
    }

    @Test
    fun aSubtitleOfTheEpisodesListIsSetWithTheCaptionStyleOfTheSettings() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        TestApp.prefs().edit().putInt("FontSize", 45).putInt("FontColor", Color.YELLOW)
            .putInt("FontBackGround", Color.BLUE).commit()
        val episodes = seriesDetails(main)
        Screens.holdNextPlayback(main)
        Screens.click(episodes) { (it as EpisodeEntity).id == 2011 }
        Screens.settle { (Screens.current(main) as? PlayBackFragment)?.isResumed == true }
        val playback = Screens.current(main) as PlayBackFragment

        playback.binding!!.playerView.findViewById<View>(R.id.exo_subtitle).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_subtitles).performClick()
        Screens.settle { ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.subs_container) != null }
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.subs_container).getChildAt(0).performClick()
        Screens.settle { playback.player.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.isNotEmpty() }

        val subtitle = playback.player.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single()
        assertEquals("http://127.0.0.1:8765/subtitles/en.vtt", subtitle.uri.toString())
        assertEquals(MimeTypes.TEXT_VTT, subtitle.mimeType)
        val view = playback.binding!!.playerView.findViewById<SubtitleView>(com.google.android.exoplayer2.R.id.exo_subtitles)
        val style = SubtitleView::class.java.getDeclaredField("style").apply { isAccessible = true }.get(view) as CaptionStyleCompat
        assertEquals(Color.YELLOW, style.foregroundColor)
        assertEquals(Color.BLUE, style.backgroundColor)
        assertEquals(Cue.TEXT_SIZE_TYPE_ABSOLUTE, SubtitleView::class.java.getDeclaredField("defaultTextSizeType").apply { isAccessible = true }.get(view))
        assertEquals(45f, SubtitleView::class.java.getDeclaredField("defaultTextSize").apply { isAccessible = true }.get(view))
        TestApp.waitUntil { stub.requestsTo("/subtitles/en.vtt").isNotEmpty() }
    }

    @Test
    fun withAutoplayTheNextEpisodesFollowAndTheLastReturnsToTheSeriesDetails() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        TestApp.prefs().edit().putBoolean("AutoPlay", true).commit()
        val episodes = seriesDetails(main)
        Screens.click(episodes) { (it as EpisodeEntity).id == 2011 }
        val played = { stub.requests.map { it.path }.filter { it.startsWith("/series/") }.distinct() }
        TestApp.waitUntil(60) {
            played().size == 5 && main.navController.currentDestination?.id == R.id.seriesDetailsFragment
        }
        assertEquals(listOf(2011, 2012, 2013, 2021, 2022).map { "/series/demo/secret/$it.mp4" }, played())
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(201, 2, 1), listOf(args.getInt("id"), args.getInt("season"), args.getInt("episodeNum")))
    }

    private fun exit(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle { Screens.current(main) !is PlayBackFragment }
        main.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
    }

    @Test
    fun aRefusedStreamIsLoggedThenUploadedAndClearedOnExit() {
        val stub = TestApp.stub()
        stub.refusedStreams.add("105")
        val main = TestApp.login().get()
        val errors = { TestApp.prefs().getString("ERROR_KEY", "[]")!! }
        playMovie(main, 105)
        TestApp.waitUntil { errors().contains("http://127.0.0.1:8765/movie/demo/secret/105.mp4") }
        assertTrue(errors().contains("Response code: 403"))

        exit(main)
        TestApp.waitUntil { stub.errorLogs.isNotEmpty() && errors() == "[]" }
        val log = stub.errorLogs.single()
        assertEquals("123456", log.get("code").asString)
        assertTrue(log.getAsJsonArray("logList").first().asString.startsWith("http://127.0.0.1:8765/movie/demo/secret/105.mp4:$$"))
    }

    @Test
    fun nothingIsSentWhenErrorLoggingIsOff() {
        UiTesting.remoteConfig("error_logging_enabled" to "false")
        try {
            val stub = TestApp.stub()
            stub.refusedStreams.add("105")
            val main = TestApp.login().get()
            val errors = { TestApp.prefs().getString("ERROR_KEY", "[]")!! }
            playMovie(main, 105)
            TestApp.waitUntil { errors().contains("105.mp4") }

            exit(main)
            TestApp.waitUntil { main.isFinishing }
            val settled = System.currentTimeMillis() + 1000
            TestApp.waitUntil { System.currentTimeMillis() > settled }
            assertTrue(stub.requestsTo("/logs/api/logs").isEmpty())
            assertTrue(errors().contains("105.mp4"))
        } finally {
            UiTesting.defaultRemoteConfig()
        }
    }
}
