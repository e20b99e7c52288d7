/*
 * Exercises the favourites screen. Its rows are filled by the login's download, a favourite added
 * to the stub and rows written straight into the database. The tests click or long-click cards by
 * name, then check navigation arguments, started activities, the database and the sync preference.
 * names turns each row into display strings, taking FavouritesModel.name or RowsModel.displayName.
 * openFavourites opens the screen from the side menu, and back pops the navigation stack and finds
 * the rebuilt rows fragment. Row contents load asynchronously, so reads of names follow a
 * TestApp.waitUntil.
 */
package com.zalvetor.app.ui.favorites

import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.ui.ScreensTesting
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesModel
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesRowFragment
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import com.zalvetor.app.ui.live.player.LivePlayerActivity
import com.zalvetor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /** The names in each row of the favourites screen. */
    private fun names(rows: FavouritesRowFragment): List<List<String>> = Screens.rows(rows).map { row ->
        row.map { if (it is FavouritesModel) it.name else (it as RowsModel).displayName }
    }

    /**
     * The cast fails the test if the side-menu icon opened anything but FavoritesFragment. The
     * rows live in its child fragment at rows_favourites_fragment.
     */
    private fun openFavourites(main: MainActivity): FavouritesRowFragment {
        val favourites = ScreensTesting.open(main, R.id.favourites_icon) as FavoritesFragment
        val rows = favourites.childFragmentManager.findFragmentById(R.id.rows_favourites_fragment) as FavouritesRowFragment
        TestApp.waitUntil { names(rows).isNotEmpty() }
        return rows
    }

    /** Back from where a card led, to the favourites screen as it shows itself again. */
    private fun back(main: MainActivity): FavouritesRowFragment {
        // Returning rebuilds the favourites screen, so the earlier rows fragment is stale. The
        // helper waits for a resumed FavoritesFragment and looks up its current rows fragment,
        // which callers must use from then on.
        main.navController.popBackStack()
        TestApp.waitUntil { (Screens.current(main) as? FavoritesFragment)?.isResumed == true }
        val rows = Screens.current(main)!!.childFragmentManager.findFragmentById(R.id.rows_favourites_fragment) as FavouritesRowFragment
        TestApp.waitUntil { names(rows).isNotEmpty() }
        return rows
    }

    @Test
    fun favouritesAndLastWatchedShowInTheirRowsAndOpenWhereEachBelongs() {
        // Marked on another device: the login's download brings it with the data file's movie and channel
        TestApp.stub().favourites.add("series:201")
        val main = TestApp.login().get()
        // Left by playback: a movie watched past its first minute and an episode of The Valley
        ScreensTesting.database { db ->
            db.moviesDao.updateMovieTime(101, 90_000, 5_400_000, System.currentTimeMillis())
            // The episode row is written directly with playerTime 600_000 and isPlayedBefore set,
            // which puts The Harvest in the last-watched row. That 600_000 returns as lastMinute
            // when it is clicked.
            db.seriesDao.insertEpisodes(listOf(EpisodeEntity(id = 2011, episodeName = "The Harvest", seasonNum = 1,
                seriesId = 201, streamId = 2011, streamUrl = ".mp4", playerTime = 600_000, fullTime = 2_400_000,
                isPlayedBefore = true, currentTime = 600_000, watchedFullTime = 2_400_000, updatedAt = 1)))
        }

        var rows = openFavourites(main)
        // Rows in order: the favourite channel, the favourite movie and the favourite series. Last
        // comes the last-watched row, with movie 101 (Fast Road, 90_000 of 5_400_000 watched)
        // before the episode.
        assertEquals(listOf(listOf("City News"), listOf("Night Watch"), listOf("The Valley"),
            listOf("Fast Road", "The Harvest")), names(rows))

        // A favourite movie opens movie details, with its stream id 102 as the id argument.
        ScreensTesting.clickCard(rows, "Night Watch")
        TestApp.waitUntil { main.navController.currentDestination?.id == R.id.movieDetailsFragment }
        assertEquals(102, main.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
        rows = back(main)

        ScreensTesting.clickCard(rows, "The Valley")
        TestApp.waitUntil { main.navController.currentDestination?.id == R.id.seriesDetailsFragment }
        assertEquals(201, main.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
        rows = back(main)

        // What the activity started before (the notification permission request) is not the channel
        while (shadowOf(main).nextStartedActivity != null) continue
        // A channel does not navigate. It starts LivePlayerActivity, whose intent carries the
        // channel as the parcelable live extra; the queue was drained just above, so the next
        // started activity is this one.
        ScreensTesting.clickCard(rows, "City News")
        var started: android.content.Intent? = null
        TestApp.waitUntil { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(LivePlayerActivity::class.java.name, started!!.component!!.className)
        assertEquals(302, started!!.getParcelableExtra("live", LiveRowsModel::class.java)!!.id)

        // A last-watched episode goes straight to playback instead of series details, resuming at
        // its stored playerTime.
        ScreensTesting.clickCard(rows, "The Harvest")
        TestApp.waitUntil { main.navController.currentDestination?.id == R.id.playBackFragment }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals(2011, args.getInt("id"))
        assertTrue(args.getString("Url")!!.endsWith("/series/demo/secret/2011.mp4"))
        assertEquals(600_000L, args.getLong("lastMinute"))
    }

    @Test
    fun removingFavouritesUnmarksThemForTheNextSyncAndNoneLeftShowsTheMessage() {
        TestApp.stub()
        val main = TestApp.login().get()
        // As a finished sync leaves it
        TestApp.prefs().edit().putBoolean("syncFav", false).commit()
        val rows = openFavourites(main)
        assertEquals(listOf(listOf("City News"), listOf("Night Watch")), names(rows))

        // A long click removes the favourite: the card leaves its row, isFav of movie 102 becomes
        // 0 and syncFav turns true. syncFav was set to false just before, so its turning true
        // shows the removal set it.
        ScreensTesting.longClickCard(rows, "Night Watch")
        TestApp.waitUntil { names(rows) == listOf(listOf("City News")) }
        assertEquals(0L, TestApp.number("SELECT isFav FROM movies WHERE stream_id = 102"))
        assertTrue(TestApp.prefs().getBoolean("syncFav", false))

        ScreensTesting.longClickCard(rows, "City News")
        // With the last favourite gone, the no_favourites toast is shown and the screen has no
        // rows at all, not an empty one.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.no_favourites) }
        assertEquals(0L, TestApp.number("SELECT count(*) FROM live_streams WHERE isFav = 1"))
        assertEquals(emptyList<List<String>>(), names(rows))
    }
}
