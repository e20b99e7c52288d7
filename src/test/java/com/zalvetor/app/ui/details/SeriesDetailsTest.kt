/*
 * Drives the details of the series "The Valley" (stub id 201) on a TV-sized screen against the
 * stub. openTheValley goes from the Series screen into the details and waits for episodes, and
 * episodes reads the episode rows back as EpisodeEntity items. The tests check three things: the
 * season spinner switches the episode list, even after the screen is rebuilt on return from the
 * trailer; an episode click hands URL, season and number to the player; and a stored watch
 * position survives a second fetch of the details.
 */
package com.zalvetor.app.ui.details

import android.view.View
import android.widget.Spinner
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.ui.details.series.SeriesDetailsFragment
import com.zalvetor.app.ui.main.MainActivity
import com.zalvetor.app.ui.series.SeriesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = VodScreens.TV)
class SeriesDetailsTest {

    /** Opens Series from the side menu and clicks "The Valley" (stub id 201), as the user does. */
    private fun openTheValley(main: MainActivity): SeriesDetailsFragment {
        // The caller must already have opened Series; VodScreens.screen waits until the nav host's
        // last fragment is a SeriesFragment with a view.
        val series = VodScreens.screen<SeriesFragment>(main)
        TestApp.waitUntil { Screens.rows(series.seriesRowsFragment).isNotEmpty() }
        val row = Screens.rows(series.seriesRowsFragment)[0]
        VodScreens.click(series.seriesRowsFragment, 0, row.indexOfFirst { (it as RowsModel).id == 201 })
        val details = VodScreens.screen<SeriesDetailsFragment>(main)
        // The details view appears before its episodes are fetched, so the helper returns only
        // once the episode rows have items.
        TestApp.waitUntil { episodes(details).isNotEmpty() }
        return details
    }

    /**
     * Rows are flattened, so the list holds every episode shown across all rows of
     * episodesRowFragment, each cast to EpisodeEntity.
     */
    private fun episodes(details: SeriesDetailsFragment) =
        Screens.rows(details.episodesRowFragment).flatten().map { it as EpisodeEntity }

    @Test
    fun detailsShowTheSeasonsAndChoosingAnotherSeasonChangesTheEpisodes() {
        TestApp.stub()
        val main = VodScreens.open(R.id.series_icon)
        val details = openTheValley(main)
        val seasons = main.findViewById<Spinner>(R.id.seasons_spinner)
        // Labels are read position by position through getItemAtPosition. Season 1 is the first
        // selection and lists three episodes.
        assertEquals(listOf("Season 1", "Season 2"), (0 until seasons.count).map { seasons.getItemAtPosition(it).toString() })
        assertEquals(listOf("The Harvest", "First Frost", "Old Debts"), episodes(details).map { it.episodeName })

        // Selecting position 1 (Season 2) reloads the episodes asynchronously, so the test waits
        // for that season's two instead of asserting at once.
        seasons.setSelection(1)
        TestApp.waitUntil { episodes(details).map { it.episodeName } == listOf("New Vines", "The Sale") }

        // Back from the trailer the screen is built again and still follows the season chosen.
        main.findViewById<View>(R.id.trailer_btn).performClick()
        // Navigating to the trailer destroys the details view, and waiting for it to be null makes
        // sure the old view is gone before going back.
        TestApp.waitUntil { details.view == null }
        main.navController.popBackStack()
        // After the pop, the same fragment instance builds a new view. The spinner is looked up
        // again because the old one belonged to the destroyed view, and a count of 2 shows the
        // seasons were loaded anew.
        TestApp.waitUntil { details.view != null && main.findViewById<Spinner>(R.id.seasons_spinner).count == 2 }
        main.findViewById<Spinner>(R.id.seasons_spinner).setSelection(0)
        TestApp.waitUntil { episodes(details).map { it.episodeName } == listOf("The Harvest", "First Frost", "Old Debts") }
    }

    @Test
    fun anEpisodeOpensThePlayerWithItsUrlSeasonAndNumber() {
        TestApp.stub()
        val main = VodScreens.open(R.id.series_icon)
        val details = openTheValley(main)
        // Row 0, item 1 is the second card of season 1, whose stream id 2012 ends the URL checked
        // below.
        VodScreens.click(details.episodesRowFragment, 0, 1)
        assertEquals(R.id.playBackFragment, main.navController.currentDestination?.id)
        val play = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals("http://127.0.0.1:8765/series/demo/secret/2012.mp4", play.getString("Url"))
        assertEquals(1, play.getInt("season"))
        assertEquals(1, play.getInt("episodeNum"))
        assertEquals(201, play.getInt("SeriesId"))
        assertTrue(play.getBoolean("series"))
    }

    @Test
    fun aWatchedEpisodeKeepsItsStateWhenTheDetailsAreFetchedAgain() {
        TestApp.stub()
        val main = VodScreens.open(R.id.series_icon)
        // This first visit only gets the episodes fetched and stored, so episode 2012 exists for
        // the state update; its screen is not used again.
        openTheValley(main)
        // What the player stores when it stops in the middle of an episode.
        runBlocking(Dispatchers.IO) { Screens.database().seriesDao.updateEpisodeState(1_200_000, 300_000, 2012, true) }

        // Back to Series and into the details again: a new details screen fetches and saves the episodes again.
        main.navController.popBackStack()
        // The point is that this second save keeps isPlayedBefore and the playerTime of 300_000
        // written for episode 2012, instead of replacing them with what the server sends.
        val details = openTheValley(main)
        val watched = episodes(details).single { it.id == 2012 }
        assertTrue(watched.isPlayedBefore)
        assertEquals(300_000L, watched.playerTime)
    }
}
