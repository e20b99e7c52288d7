/*
 * Checks that logging in moves data from the old database into the new one. The old database is
 * seeded with favourites: a movie in an unlocked category, a movie in a locked one, a series whose
 * episode has a saved position, and a channel. After clicking login, the test steps the main
 * looper one task at a time until all five old tables are empty. It then checks what arrived in
 * the new database. Finally it waits for MainActivity to be started and checks the favourite
 * channels again after the first-run download.
 */
package com.zalvetor.app.data.old

import android.os.Looper
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.di.CinemaPrimeModule
import com.zalvetor.app.data.io
import com.zalvetor.app.data.old.db.AppDB
import com.zalvetor.app.data.old.oldentities.live.ChannelModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesCategoriesModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesModel
import com.zalvetor.app.data.old.oldentities.series.EpisodeModel
import com.zalvetor.app.data.old.oldentities.series.SeriesModel
import com.zalvetor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a login the older release's favourites and played items move into the new database. */
@RunWith(RobolectricTestRunner::class)
class OldDatabaseMigrationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loginMovesOldFavouritesAndPlayedItemsIntoTheNewDatabaseAndEmptiesTheOldOne() {
        val old = CinemaPrimeModule.provideOldAppDatabase(app)
        io {
            val dao = old.channelDao()
            // Category "11" is locked, so movie 109 in it is expected to stay behind.
            dao.insertMoviesCategory(listOf(MoviesCategoriesModel("10", "Action", 0), MoviesCategoriesModel("11", "Hidden", 0, isLocked = 1)))
            dao.insertMovies(listOf(
                MoviesModel(1, "Night Watch", 102, "", "10", null, favorite = 1),
                MoviesModel(2, "Locked Away", 109, "", "11", null, favorite = 1),
            ))
            dao.insertSeries(listOf(SeriesModel(1, "The Valley", 201, "", "20", episodeRunTime = "", favorite = 1, selectedEpisod = 2012, updatedAt = 5L)))
            // The position and length are set after construction, and both must arrive in the new
            // episode row.
            dao.insertEpisodes(listOf(EpisodeModel(2012, 201, "First Frost", "", "First Frost", "", null, 2, 1).apply {
                playerTime = 1_200_000
                fullTime = 3_600_000
            }))
            dao.insertChannel(listOf(ChannelModel(1, "News 24", null, 301, "", null, "30", null, 0, null, null, favorite = 1)))
        }

        TestApp.stub()
        // The stub is in place before the login screen opens with the code 123456.
        val login = TestApp.openLogin("123456").get()
        login.findViewById<android.view.View>(R.id.login_btn).performClick()
        // The migration runs inside the login; step the main looper one task at a time, so the first-run
        // download that the login starts next has not begun when the old database turns out empty.
        val end = System.currentTimeMillis() + 30_000
        while (rows(old) > 0) {
            assertTrue("the old database was never emptied", System.currentTimeMillis() < end)
            val looper = shadowOf(Looper.getMainLooper())
            // runOneTask runs just the next queued main-looper task; when the queue is idle, a
            // short sleep lets background work post more tasks.
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(10)
        }

        val db = CinemaPrimeModule.provideAppDatabase(app)
        io {
            assertTrue(db.moviesDao.getMovieById(102) != null)
            assertNull("a movie of a locked category stays behind", db.moviesDao.getMovieById(109))
            assertEquals(listOf(201), db.seriesDao.getFavoriteSeries().map { it.seriesId })
            val episode = db.seriesDao.getEpisodeById(2012)!!
            assertEquals(1_200_000L to 3_600_000L, episode.playerTime to episode.fullTime)
            // The episode carries a saved position, so it also appears among the last watched.
            assertEquals(listOf(2012), db.seriesDao.getLastWatchedEpisodes().map { it.id })
            assertEquals(listOf(301), db.liveDao.getFavoriteList().map { it.id })
        }

        // The first-run download refreshes the channels: the moved favourite stays a favourite.
        TestApp.waitUntil(60, "the first-run download") {
            // peekNextStartedActivity reads the next started intent without consuming it.
            shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        // 302 arrives as a favourite with the download, and 301 is kept alongside it.
        assertEquals(setOf(301, 302), io { db.liveDao.getFavoriteList() }.map { it.id }.toSet())
    }

    /**
     * Counts the rows in the five old tables through raw COUNT(*) queries. moveToFirst selects the
     * single result row, and use closes each cursor.
     */
    private fun rows(old: AppDB): Long =
        listOf("movies", "movies_categories", "Series", "Series_episodes_stream", "live_channels").sumOf { table ->
            old.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getLong(0) }
        }
}
