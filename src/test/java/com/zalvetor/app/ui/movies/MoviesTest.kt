/*
 * Checks the TV movies screen, opened through VodScreens with the TV qualifier. It covers the
 * category side menu, the movies listed for a category, a locked category, and the horizontal rows
 * view with its banner. categories returns the side menu's names in adapter order. movies sorts
 * the titles, so the assertions do not depend on the order of the rows.
 */
package com.zalvetor.app.ui.movies

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.ui.details.VodScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = VodScreens.TV)
class MoviesTest {

    private fun categories(movies: MoviesFragment) =
        Screens.rows(movies.categoryFragment).flatten().map { (it as CategoryEntity).categoryName }

    private fun movies(movies: MoviesFragment) =
        Screens.rows(movies.movieRowsFragment).flatten().map { (it as RowsModel).displayName }.sorted()

    @Test
    fun theSideMenuShowsTheMoviesOfEachCategory() {
        TestApp.stub()
        val movies = VodScreens.screen<MoviesFragment>(VodScreens.open(R.id.movies_icon))
        TestApp.waitUntil { movies(movies).isNotEmpty() }
        assertEquals(listOf("Action", "Comedy"), categories(movies))
        assertEquals(listOf("Fast Road", "Harbour Heist", "Night Watch"), movies(movies))

        // The click selects Comedy. The wait keys on a title that only Comedy holds, and then the
        // whole list must be Comedy's two movies.
        VodScreens.click(movies.categoryFragment, 0, 1)
        TestApp.waitUntil { movies(movies).contains("Café Noir") }
        assertEquals(listOf("Café Noir", "Wedding Mix-up"), movies(movies))
    }

    @Test
    fun aLockedCategoryIsNotShown() {
        // Category 10 is locked in the stub before login, so Action and its movies are hidden and
        // only Comedy remains.
        TestApp.stub().lockedCategories.add(10)
        val movies = VodScreens.screen<MoviesFragment>(VodScreens.open(R.id.movies_icon))
        TestApp.waitUntil { movies(movies).isNotEmpty() }
        assertEquals(listOf("Comedy"), categories(movies))
        assertEquals(listOf("Café Noir", "Wedding Mix-up"), movies(movies))
    }

    @Test
    fun theHorizontalViewShowsARowPerCategoryAndTheFocusedMoviesBanner() {
        TestApp.stub()
        val main = VodScreens.open(R.id.movies_icon)
        val movies = VodScreens.screen<MoviesFragment>(main)
        TestApp.waitUntil { movies(movies).isNotEmpty() }
        // The D-pad moves over the view toggle's tabs, which selects them: the grid tab, then the rows tab.
        val toggle = main.findViewById<TabLayout>(R.id.movie_view_toggle)
        // Tab 0 is only selected again after tab 1, so the selection really changes and the rows
        // view is applied.
        toggle.getTabAt(1)!!.select()
        toggle.getTabAt(0)!!.select()

        // The rows view shows one header per category, shows the banner and hides the category
        // side menu.
        TestApp.waitUntil { Screens.headers(movies.movieRowsFragment) == listOf("Action", "Comedy") }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.banner_fragment).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.categories_container).visibility)
        // The focused movie's pictures and trailer from the stub fill the banner.
        TestApp.waitUntil { movies.bannerFragment.pagerAdapter?.itemCount == 4 }
    }
}
