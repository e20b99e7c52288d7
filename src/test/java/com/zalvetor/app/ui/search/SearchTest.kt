/*
 * Exercises the search screen: typed text finds movies and series, each result opens its own
 * details destination, tab 1 narrows the results to movies, a long press offers accented letters,
 * and empty text clears everything. The helpers read the rows fragment and the leanback editor
 * through the search field. After navigating back, the field is set to the fragment now shown
 * before the helpers are used again.
 */
package com.zalvetor.app.ui.search

import android.view.KeyEvent
import android.widget.EditText
import android.widget.ListView
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.ScreensTesting
import com.zalvetor.app.ui.main.MainActivity
import com.zalvetor.app.ui.search.models.SearchEntity
import com.zalvetor.app.ui.search.searchRows.SearchRowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var search: SearchFragment

    private fun openSearch(main: MainActivity) {
        search = ScreensTesting.open(main, R.id.search_icon) as SearchFragment
    }

    private fun rows() = search.childFragmentManager.findFragmentById(R.id.fragment_container_search) as SearchRowFragment

    /**
     * This is the leanback search editor inside the fragment's view. The !! fails at once if it is
     * absent.
     */
    private fun text() = search.requireView().findViewById<EditText>(androidx.leanback.R.id.lb_search_text_editor)!!

    private fun results(): List<String> = Screens.rows(rows()).flatten().map { (it as SearchEntity).name }

    @Test
    fun typingPartOfATitleFindsItsMoviesAndSeriesAndEachOpensItsDetails() {
        TestApp.stub()
        val main = TestApp.login().get()
        openSearch(main)
        assertTrue(text().isShown)
        text().setText("ro")
        TestApp.waitUntil { results().isNotEmpty() }
        // "ro" matches one movie and one series, and the results are compared in order.
        assertEquals(listOf("Fast Road", "Robot Friends"), results())

        ScreensTesting.clickCard(rows(), "Fast Road")
        TestApp.waitUntil { main.navController.currentDestination?.id == R.id.movieDetailsFragment }
        // The movie's id, 101, reaches the details destination as its argument.
        assertEquals(101, main.navController.currentBackStackEntry!!.arguments!!.getInt("id"))

        main.navController.popBackStack()
        TestApp.waitUntil { Screens.current(main) is SearchFragment && results().isNotEmpty() }
        search = Screens.current(main) as SearchFragment
        ScreensTesting.clickCard(rows(), "Robot Friends")
        TestApp.waitUntil { main.navController.currentDestination?.id == R.id.seriesDetailsFragment }
        assertEquals(202, main.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun theMovieTabTheAccentPopupAndAnEmptyQuery() {
        TestApp.stub()
        openSearch(TestApp.login().get())
        text().setText("ro")
        // Tab 1 keeps only movies, so the series Robot Friends drops out.
        search.requireView().findViewById<TabLayout>(R.id.search_tab).getTabAt(1)!!.select()
        TestApp.waitUntil { results() == listOf("Fast Road") }

        // The letter is typed, then held: the popup offers its accented forms
        text().setText("cafe")
        // The cursor is placed after the e. A long-press key event for E then opens the popup, and
        // list item 1 replaces the letter with é.
        text().setSelection(4)
        text().dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E, 1, 0, -1, 0, KeyEvent.FLAG_LONG_PRESS))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<ListView>(R.id.listView).performItemClick(null, 1, 1)
        assertEquals("café", text().text.toString())
        TestApp.waitUntil { results() == listOf("Café Noir") }

        // Empty text leaves no results, and the row adapter is emptied as well.
        text().setText("")
        TestApp.waitUntil { results().isEmpty() }
        assertEquals(0, rows().adapter.size())
    }
}
