package com.zalvetor.app.ui.search

import android.view.KeyEvent
import android.widget.EditText
import android.widget.ListView
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.ScreensTesting
import com.zalvetor.app.ui.search.models.SearchEntity
import com.zalvetor.app.ui.search.searchRows.SearchRowFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun typedTextFindsTitlesOfTheTabsTypeAndAResultOpensItsDetails() {
        TestApp.stub()
        val main = TestApp.login().get()
        val search = ScreensTesting.open(main, R.id.search_icon) as SearchFragment
        val rows = search.childFragmentManager.findFragmentById(R.id.fragment_container_search) as SearchRowFragment
        val text = search.requireView().findViewById<EditText>(androidx.leanback.R.id.lb_search_text_editor)
        fun results(): List<String> = ScreensTesting.rows(rows).flatten().map { (it as SearchEntity).name }

        text.setText("ro")
        TestApp.waitUntil { results().isNotEmpty() }
        assertEquals(listOf("Fast Road", "Robot Friends"), results())

        search.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.search_tab).getTabAt(1)!!.select()
        TestApp.waitUntil { results().size == 1 }
        assertEquals(listOf("Fast Road"), results())

        // The letter is typed, then held: the popup offers its accented forms
        text.setText("cafe")
        text.setSelection(4)
        text.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E, 1, 0, -1, 0, KeyEvent.FLAG_LONG_PRESS))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val accents = popup.contentView.findViewById<ListView>(R.id.listView)
        accents.performItemClick(null, 1, 1)
        assertEquals("café", text.text.toString())
        TestApp.waitUntil { results() == listOf("Café Noir") }

        text.setText("")
        TestApp.waitUntil { results().isEmpty() }

        text.setText("night")
        TestApp.waitUntil { results().isNotEmpty() }
        ScreensTesting.clickCard(rows, "Night Watch")
        TestApp.waitUntil { main.navController.currentDestination?.id == R.id.movieDetailsFragment }
        assertEquals(102, main.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }
}
