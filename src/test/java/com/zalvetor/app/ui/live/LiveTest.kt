/*
 * Tests the live TV screen. openLive clicks the side-menu icon and waits until LiveFragment's
 * category strip and channel rows both hold items. names turns either kind of row into display
 * names, and play clicks a channel and builds LivePlayerActivity from the intent MainActivity
 * started. The tests check filtering by category, hiding a locked category, the player's stream
 * URL, user agent and programme label, and what toggling a favourite stores. Each test stubs the
 * server and logs in first.
 */
package com.zalvetor.app.ui.live

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.leanback.app.RowsSupportFragment
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.utils.getUserAgent
import com.zalvetor.app.common.views.categoriesRow.CategoriesRowFragment
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.ui.live.liveRows.LiveRowsFragment
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import com.zalvetor.app.ui.live.player.LivePlayerActivity
import com.zalvetor.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    /** Opens live TV from the side menu and returns its category strip and channel rows once both are filled. */
    private fun openLive(main: MainActivity): Pair<CategoriesRowFragment, LiveRowsFragment> {
        main.findViewById<View>(R.id.live_icon).performClick()
        // The result is set inside the wait lambda, because the child fragments are created and
        // filled after the click and may only be ready on a later pass.
        var screen: Pair<CategoriesRowFragment, LiveRowsFragment>? = null
        TestApp.waitUntil {
            val children = (Screens.current(main) as? LiveFragment)?.childFragmentManager?.fragments.orEmpty()
            val categories = children.filterIsInstance<CategoriesRowFragment>().firstOrNull()
            val channels = children.filterIsInstance<LiveRowsFragment>().firstOrNull()
            // Both fragments must hold items, not merely exist, since callers read names straight
            // after openLive returns.
            if (categories != null && channels != null && Screens.rows(categories).flatten().isNotEmpty() && Screens.rows(channels).flatten().isNotEmpty()) {
                screen = categories to channels
            }
            screen != null
        }
        return screen!!
    }

    /** Clicks channel [id] and starts the player activity with the intent that click started. */
    private fun play(main: MainActivity, channels: RowsSupportFragment, id: Int): LivePlayerActivity {
        // Screens.click picks the card by predicate, here the channel id. Robolectric records the
        // started intent instead of launching it, so buildActivity with setup runs the player from
        // that intent.
        Screens.click(channels) { (it as LiveRowsModel).id == id }
        return Robolectric.buildActivity(LivePlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun names(rows: RowsSupportFragment) = Screens.rows(rows).flatten().map {
        if (it is CategoryEntity) it.categoryName else (it as LiveRowsModel).streamDisplayName
    }

    @Test
    fun channelsShowUnderTheirCategories() {
        TestApp.stub()
        val main = TestApp.login().get()
        val (categories, channels) = openLive(main)
        assertEquals(listOf("News", "Sports"), names(categories))
        assertEquals(listOf("News 24", "City News"), names(channels))
        // Clicking Sports narrows the channel rows to that category's channels, which load
        // asynchronously.
        Screens.click(categories) { (it as CategoryEntity).categoryName == "Sports" }
        TestApp.waitUntil { names(channels) == listOf("Sport One") }
    }

    @Test
    fun aLockedCategoryAndItsChannelsAreHidden() {
        val stub = TestApp.stub()
        // Locking category 30 before login hides it; the assertions show it is News, and both its
        // channels vanish with it.
        stub.lockedCategories.add(30)
        val main = TestApp.login().get()
        val (categories, channels) = openLive(main)
        assertEquals(listOf("Sports"), names(categories))
        assertEquals(listOf("Sport One"), names(channels))
    }

    @Test
    fun aChannelPlaysItsStreamWithTheAppsUserAgentAndShowsTheProgrammeOnAir() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        val player = play(main, openLive(main).second, 301)
        // The player's media item points at the stub's live path for channel 301, with the ts
        // extension.
        assertEquals("http://127.0.0.1:8765/live/demo/secret/301.ts", player.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The programme label comes from the short EPG request, which the stub records exactly
        // once, with channel_id 301.
        TestApp.waitUntil { player.livePlayerBinding!!.liveTimer.labelText == "Morning News" }
        assertEquals(View.VISIBLE, player.livePlayerBinding!!.infoBarContainer.visibility)
        assertEquals("301", stub.requestsTo("/api/mobile/get-short-epg-streams").single().query["channel_id"])
        TestApp.waitUntil { stub.requestsTo("/live/demo/secret/301.ts").isNotEmpty() }
        // The stream request sent to the stub must carry the same user agent that getUserAgent
        // gives for the player.
        assertEquals(getUserAgent(player), stub.requestsTo("/live/demo/secret/301.ts").first().userAgent)
    }

    @Test
    fun aChannelWithoutEpgAsksForNone() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        val player = play(main, openLive(main).second, 302)
        TestApp.waitUntil { stub.requestsTo("/live/demo/secret/302.ts").isNotEmpty() }
        // Channel 302 has no EPG. Once its stream is requested, no EPG request has been made and
        // the info bar stays GONE.
        assertTrue(stub.requestsTo("/api/mobile/get-short-epg-streams").isEmpty())
        assertEquals(View.GONE, player.livePlayerBinding!!.infoBarContainer.visibility)
    }

    @Test
    fun aFavouriteToggledHereIsStoredAndMarkedForSync() {
        TestApp.stub()
        val main = TestApp.login().get()
        val channels = openLive(main).second
        // The card is found by walking the view tree for a CardView whose media_name reads News
        // 24; single fails the test if it is shown more than once.
        val card = Screens.views(channels.requireView()) {
            it is CardView && it.findViewById<TextView>(R.id.media_name)?.text == "News 24"
        }.single()
        card.performLongClick()
        // The long click stores the favourite asynchronously, so the test waits on the DAO lookup,
        // run inside runBlocking.
        TestApp.waitUntil { runBlocking { Screens.database().liveDao.getLiveById(301) }.isFavourite }
        assertTrue(TestApp.prefs().getBoolean("syncFav", false))
    }
}
