package com.zalvetor.app.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.di.CinemaPrimeModule
import com.zalvetor.app.data.io
import com.zalvetor.app.ui.UiTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** On a TV's screen (the default one of Robolectric is a small phone's). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The names of the stub's last updates in [list] ("movies" or "series"), in the order it sends them. */
    private fun updates(list: String, name: String) = TestApp.stub().data()[list].asJsonArray
        .map { it.asJsonObject }.filter { it.has("date") }.map { it[name].asString }

    @Test
    fun homeRowsShowTheLastUpdatesMoviesBeforeSeries() {
        val movies = updates("movies", "name")
        val series = updates("series", "title")
        val home = UiTesting.home(TestApp.login().get())
        TestApp.waitUntil { UiTesting.rows(home.mediaRowsFragment).isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.latest_media) to movies + series), UiTesting.rows(home.mediaRowsFragment))
        // Each update keeps the genres the server gave it.
        assertEquals(1L, TestApp.number("SELECT count(*) FROM lastUpdate2 WHERE id = 101 AND genres = 'Action'"))
    }

    @Test
    fun tabsShowOnlyTheirTypeInRowsByCategory() {
        TestApp.stub()
        val home = UiTesting.home(TestApp.login().get())
        TestApp.waitUntil { UiTesting.rows(home.mediaRowsFragment).isNotEmpty() }
        val tabs = home.lastUpdateBinding!!.lastUpdateTab

        tabs.getTabAt(1)!!.select()
        val movieRows = listOf("Action" to listOf("Fast Road"), "Comedy" to listOf("Café Noir"))
        TestApp.waitUntil { UiTesting.rows(home.mediaRowsFragment).size == 2 }
        assertEquals(movieRows, UiTesting.rows(home.mediaRowsFragment))
        // A change of the stored updates (a favourite) brings the tab's rows back as they were.
        val shownRows = home.mediaRowsFragment.adapter
        UiTesting.card(home.mediaRowsFragment, "Fast Road").performLongClick()
        TestApp.waitUntil { home.mediaRowsFragment.adapter !== shownRows && UiTesting.rows(home.mediaRowsFragment).isNotEmpty() }
        assertEquals(movieRows, UiTesting.rows(home.mediaRowsFragment))
        assertEquals(1L, TestApp.number("SELECT favourite FROM lastUpdate2 WHERE id = 101"))

        tabs.getTabAt(2)!!.select()
        TestApp.waitUntil { UiTesting.rows(home.mediaRowsFragment).size == 1 }
        assertEquals(listOf("Drama" to listOf("The Valley")), UiTesting.rows(home.mediaRowsFragment))

        tabs.getTabAt(0)!!.select()
        TestApp.waitUntil { UiTesting.rows(home.mediaRowsFragment).singleOrNull()?.first == app.getString(R.string.latest_media) }
    }

    @Test
    fun focusedItemFillsTheBannerFromTheStubAndKeepsIt() {
        val stub = TestApp.stub()
        val home = UiTesting.home(TestApp.login().get())
        // The first card takes the focus when the rows come up.
        TestApp.waitUntil(30) { TestApp.number("SELECT count(*) FROM banners WHERE id = 101") == 1L }
        assertEquals("101", stub.requestsTo("/api/mobile/get-movies-streams/single").single().query["movie_id"])
        assertEquals("9101", stub.requestsTo("/api/mobile/get-youtube_link").single().query["imdb_id"])
        // The trailer slide comes first and plays the trailer the stub named; the pictures follow.
        TestApp.waitUntil { stub.requestsTo("/movie/trailer/trailer/101.mp4").isNotEmpty() }
        val pager = home.bannerFragment.requireView().findViewById<ViewPager2>(R.id.view_pager)
        TestApp.waitUntil { picture(pager)?.findViewById<TextView>(R.id.media_banner_title)?.text == "Fast Road" }
        assertEquals("7.5/10 ", picture(pager)!!.findViewById<TextView>(R.id.media_banner_rate).text)
        assertEquals("Two drivers race across the desert.", picture(pager)!!.findViewById<TextView>(R.id.media_banner_details).text)

        UiTesting.card(home.mediaRowsFragment, "The Valley").requestFocus()
        TestApp.waitUntil(30) { picture(pager)?.findViewById<TextView>(R.id.media_banner_title)?.text == "The Valley" }
        assertEquals("201", stub.requestsTo("/api/mobile/get-series-streams/single").single().query["series_id"])
        assertEquals(1L, TestApp.number("SELECT count(*) FROM banners WHERE id = 201"))

        // Back on the movie, the stored banner serves it.
        UiTesting.card(home.mediaRowsFragment, "Fast Road").requestFocus()
        TestApp.waitUntil { picture(pager)?.findViewById<TextView>(R.id.media_banner_title)?.text == "Fast Road" }
        assertEquals(1, stub.requestsTo("/api/mobile/get-movies-streams/single").size)

        // With the stored banners cleared, as an update does, the series (the last item fetched) is fetched and shown again.
        CinemaPrimeModule.provideAppDatabase(app).run { io { bannerDao.clear() }; close() }
        UiTesting.card(home.mediaRowsFragment, "The Valley").requestFocus()
        TestApp.waitUntil(30) { picture(pager)?.findViewById<TextView>(R.id.media_banner_title)?.text == "The Valley" }
    }

    @Test
    fun focusedSeriesWithoutGenreFillsTheBanner() {
        val valley = TestApp.stub().data()["series"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == "201" }
        val genre = valley.remove("genre")
        try {
            val home = UiTesting.home(TestApp.login().get())
            TestApp.waitUntil(30) { TestApp.number("SELECT count(*) FROM banners WHERE id = 101") == 1L }
            UiTesting.card(home.mediaRowsFragment, "The Valley").requestFocus()
            TestApp.waitUntil(30) { TestApp.number("SELECT count(*) FROM banners WHERE id = 201") == 1L }
        } finally {
            valley.add("genre", genre)
        }
    }

    /** The banner's first picture slide (after the trailer). */
    private fun picture(pager: ViewPager2): View? {
        pager.currentItem = 1
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView
    }

    @Test
    fun favouriteToggledOnHomeIsSavedAndMarkedForSync() {
        TestApp.stub()
        val home = UiTesting.home(TestApp.login().get())
        TestApp.waitUntil { UiTesting.rows(home.mediaRowsFragment).isNotEmpty() }
        // The first download marked the stub's favourites for sync; that sync is taken as done.
        TestApp.prefs().edit().putBoolean("syncFav", false).commit()
        val favourite = "SELECT favourite FROM lastUpdate2 WHERE id = 101"

        for (round in 1..2) {
            UiTesting.card(home.mediaRowsFragment, "Fast Road").performLongClick()
            TestApp.waitUntil { TestApp.number(favourite) == 1L }
            assertTrue(TestApp.prefs().getBoolean("syncFav", false))
            assertTrue(UiTesting.shown(UiTesting.card(home.mediaRowsFragment, "Fast Road"), R.id.fav_icon).isNotEmpty())

            // Taking it off again says so, every time.
            UiTesting.card(home.mediaRowsFragment, "Fast Road").performLongClick()
            TestApp.waitUntil { TestApp.number(favourite) == 0L && ShadowToast.shownToastCount() == round }
            assertEquals(app.getString(R.string.favourites_removed), ShadowToast.getTextOfLatestToast())
        }
    }
}
