/*
 * Drives the movie details screen on a TV-sized Robolectric screen against the stub server. Each
 * test calls TestApp.stub() first, then openMovie logs in through VodScreens.open, goes to Movies
 * and clicks one movie of the first row. After that, the test checks what the details show or what
 * a button does. Play and trailer checks read the navigation controller's current destination and
 * the arguments of its back stack entry, while the favourite check reads the Room DAO and the
 * shared preferences.
 */
package com.zalvetor.app.ui.details

import android.widget.TextView
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.actorsRow.ActorsFragment
import com.zalvetor.app.common.views.actorsRow.ActorsModel
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.ui.details.movies.MovieDetailsFragment
import com.zalvetor.app.ui.main.MainActivity
import com.zalvetor.app.ui.movies.MoviesFragment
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
class MovieDetailsTest {

    /**
     * Opens Movies from the side menu and clicks the movie [id] of the stub's Action category, as the user does.
     * (Action's 102 and 103 are not on the home screen, whose banner caches the details it shows without actors.)
     */
    private fun openMovie(id: Int): Pair<MainActivity, MovieDetailsFragment> {
        val main = VodScreens.open(R.id.movies_icon)
        val movies = VodScreens.screen<MoviesFragment>(main)
        // Rows fill after the screen appears, so the test waits before reading row 0. The click
        // index is the position of the movie with the wanted id, so the test does not rest on the
        // stub's order.
        TestApp.waitUntil { Screens.rows(movies.movieRowsFragment).isNotEmpty() }
        val row = Screens.rows(movies.movieRowsFragment)[0]
        VodScreens.click(movies.movieRowsFragment, 0, row.indexOfFirst { (it as RowsModel).id == id })
        val details = VodScreens.screen<MovieDetailsFragment>(main)
        // The banner's plot text is filled only once the details are fetched, so a non-empty text
        // marks the screen as loaded before any assertion.
        TestApp.waitUntil { main.findViewById<TextView>(R.id.media_banner_details).text.isNotEmpty() }
        return main to details
    }

    @Test
    fun detailsShowThePlotActorsAndSuggestionsAndPlayOpensThePlayerWithTheStoredAccount() {
        TestApp.stub()
        val (main, details) = openMovie(102)
        assertEquals("Night Watch", main.findViewById<TextView>(R.id.media_banner_title).text.toString())
        assertEquals("A guard sees what nobody else does.", main.findViewById<TextView>(R.id.media_banner_details).text.toString())

        // Actors and suggestions both come from the single ActorsFragment child of the details
        // screen. Waiting for two rows means both have arrived, and the destructuring below takes
        // actors from the first row and suggestions from the second.
        val extra = details.childFragmentManager.fragments.filterIsInstance<ActorsFragment>().single()
        TestApp.waitUntil { Screens.rows(extra).size == 2 }
        val (actors, suggestions) = Screens.rows(extra)
        assertEquals(listOf("Joao Reis"), actors.map { (it as ActorsModel).name })
        // Suggestions are sorted before comparing, so the check does not depend on their order;
        // the opened movie itself, Night Watch, is among them.
        assertEquals(listOf("Fast Road", "Harbour Heist", "Night Watch"), suggestions.map { (it as RowsModel).displayName }.sorted())

        main.findViewById<android.view.View>(R.id.play_btn).performClick()
        assertEquals(R.id.playBackFragment, main.navController.currentDestination?.id)
        // The URL is built from the stub's address, the stored account and stream id 102 with its
        // mkv extension. The other keys carry the title, id and type the player is given.
        val play = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals("http://127.0.0.1:8765/movie/demo/secret/102.mkv", play.getString("Url"))
        assertEquals("Night Watch", play.getString("mediaNAme"))
        assertEquals(102, play.getInt("id"))
        assertEquals("movie", play.getString("type"))
    }

    @Test
    fun trailerPlaysTheStubsLink() {
        val stub = TestApp.stub()
        val (main, _) = openMovie(103)
        main.findViewById<android.view.View>(R.id.trailer_btn).performClick()
        assertEquals(R.id.trailerFragment, main.navController.currentDestination?.id)
        // The link follows the stub's trailer path for id 103. The wait on the stub's recorded
        // requests shows the trailer player really began loading it, not only that navigation
        // happened.
        val link = "http://127.0.0.1:8765/movie/trailer/trailer/103.mp4"
        assertEquals(link, main.navController.currentBackStackEntry!!.arguments!!.getString("Url"))
        TestApp.waitUntil { stub.requestsTo("/movie/trailer/trailer/103.mp4").isNotEmpty() }
    }

    @Test
    fun favouriteMarksTheMovieAndTheSyncFlag() {
        TestApp.stub()
        val (main, _) = openMovie(103)
        main.findViewById<android.view.View>(R.id.fav_btn).performClick()
        val movies = Screens.database().moviesDao
        // The lookup runs in runBlocking on Dispatchers.IO, off the main thread. The favourite is
        // written asynchronously, hence the wait, and syncFav set to true marks favourites to be
        // sent at the next sync.
        TestApp.waitUntil { runBlocking(Dispatchers.IO) { movies.getMovieById(103) }?.favorite == true }
        assertTrue(TestApp.prefs().getBoolean("syncFav", false))
    }
}
