/*
 * Checks the TV series screen. It covers the category side menu with its series, the rows view
 * that leaves out categories holding no series, and a banner built for a series without a genre.
 * rowsTab waits for rows to load, then selects tab 1 and then tab 0 of the view toggle, so that
 * tab 0's selection actually changes and the rows view is applied.
 */
package com.zalvetor.app.ui.series

import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.categoriesRow.CategoriesRowFragment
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
class SeriesTest {

    @Test
    fun theSideMenuShowsTheSeriesOfEachCategory() {
        TestApp.stub()
        val series = VodScreens.screen<SeriesFragment>(VodScreens.open(R.id.series_icon))
        // The side menu is the only CategoriesRowFragment child, and single() fails if there are
        // none or several.
        val categories = series.childFragmentManager.fragments.filterIsInstance<CategoriesRowFragment>().single()
        fun shown() = Screens.rows(series.seriesRowsFragment).flatten().map { (it as RowsModel).displayName }
        TestApp.waitUntil { shown().isNotEmpty() }
        assertEquals(listOf("Drama", "Kids", "Documentary"), Screens.rows(categories).flatten().map { (it as CategoryEntity).categoryName })
        assertEquals(listOf("The Valley"), shown())

        // Selecting the second category replaces the list with that category's one series.
        VodScreens.click(categories, 0, 1)
        TestApp.waitUntil { shown() == listOf("Robot Friends") }
    }

    /** Opens the series screen and switches it to its rows tab. */
    private fun rowsTab(): SeriesFragment {
        val main = VodScreens.open(R.id.series_icon)
        val series = VodScreens.screen<SeriesFragment>(main)
        TestApp.waitUntil { Screens.rows(series.seriesRowsFragment).isNotEmpty() }
        val toggle = main.findViewById<TabLayout>(R.id.series_view_toggle)
        toggle.getTabAt(1)!!.select()
        toggle.getTabAt(0)!!.select()
        return series
    }

    @Test
    fun theRowsTabLeavesOutACategoryWithoutSeries() {
        TestApp.stub()
        val series = rowsTab()
        // The stub's "Documentary" category holds no series.
        TestApp.waitUntil { Screens.headers(series.seriesRowsFragment) == listOf("Drama", "Kids") }
    }

    @Test
    fun aFocusedSeriesWithoutGenreFillsTheBanner() {
        // Series 201 is taken from the stub's JSON and its genre is removed in place, so the
        // backend serves it without one. The finally block puts the field back, so later tests see
        // the stub data unchanged.
        val valley = TestApp.stub().data()["series"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == "201" }
        val genre = valley.remove("genre")
        try {
            rowsTab()
            // A single banners row for id 201 shows that the banner was stored despite the missing
            // genre.
            TestApp.waitUntil(30) { TestApp.number("SELECT count(*) FROM banners WHERE id = 201") == 1L }
        } finally {
            valley.add("genre", genre)
        }
    }
}
