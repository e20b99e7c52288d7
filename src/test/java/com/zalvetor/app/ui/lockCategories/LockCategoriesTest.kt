/*
 * Drives the category-lock flow under Robolectric: a stub login opens settings, the password
 * dialog leads to the lock screen, and clicks on category cards lock categories. The single test
 * depends on call order, because each step reads the database rows and preferences left by the
 * click before it. waitUntil polls for the asynchronous navigation, loading and saving before each
 * assertion.
 */
package com.zalvetor.app.ui.lockCategories

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.ScreensTesting
import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoriesRowsFragment
import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoryItem
import com.zalvetor.app.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LockCategoriesTest {

    @Test
    fun theCategoryPasswordOpensTheScreenWhereLockingHidesACategoryButNotTheLastOne() {
        TestApp.stub()
        // The controller is kept as well as the activity, so the end of the test can check that
        // the controller no longer holds the same activity instance.
        val controller = TestApp.login()
        val main = controller.get()
        val settings = ScreensTesting.open(main, R.id.settings_icon) as SettingsFragment
        settings.requireView().findViewById<View>(R.id.lock_categories_container).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val password = dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_input_layout).editText!!
        // A wrong password shows the wrong-password toast and leaves navigation on the settings
        // destination. The same dialog and field are reused below.
        password.setText("1234")
        dialog.findViewById<View>(R.id.enter_lock_categories).performClick()
        assertEquals(main.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingsFragment, main.navController.currentDestination!!.id)

        // The password as the code gives it before any change
        password.setText("0000")
        dialog.findViewById<View>(R.id.enter_lock_categories).performClick()
        // Navigation runs asynchronously, so the test waits until the fragment is both current and
        // resumed before it reads the fragment's child rows fragment.
        TestApp.waitUntil { Screens.current(main) is LockCategoriesFragment && Screens.current(main)!!.isResumed }
        val screen = Screens.current(main) as LockCategoriesFragment
        val rows = screen.childFragmentManager.findFragmentById(R.id.rows_categories_fragment) as LockCategoriesRowsFragment
        // This is a local function so that each wait reads the adapter's current rows rather than
        // a snapshot.
        fun names() = Screens.rows(rows).flatten().map { (it as LockCategoryItem).categoryName }
        TestApp.waitUntil { names().isNotEmpty() }
        assertEquals(listOf("Action", "Comedy"), names())
        // Nothing is locked yet, so syncCats is unset and the false default is returned.
        assertFalse(TestApp.prefs().getBoolean("syncCats", false))

        ScreensTesting.clickCard(rows, "Comedy")
        // Locking Comedy sets isSelected to 1 for category 11 and raises the syncCats flag.
        TestApp.waitUntil { TestApp.number("SELECT isSelected FROM categories WHERE category_id = 11") == 1L }
        assertTrue(TestApp.prefs().getBoolean("syncCats", false))
        // The movie tab shown again lists only what is still unlocked
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.categories_filter_tab)
        // Tab 1 lists the other categories, Drama, Kids and Documentary, which this lock does not
        // touch.
        tabs.getTabAt(1)!!.select()
        TestApp.waitUntil { names() == listOf("Drama", "Kids", "Documentary") }
        tabs.getTabAt(0)!!.select()
        TestApp.waitUntil { names() == listOf("Action") }

        // The last unlocked movie category stays unlocked
        ScreensTesting.clickCard(rows, "Action")
        // Locking Action would leave no unlocked movie category. Instead the unknown-error toast
        // appears, the controller then holds a different activity, and category 10 keeps
        // isSelected 0.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.unknown_error) }
        TestApp.waitUntil { controller.get() !== main }
        assertEquals(0L, TestApp.number("SELECT isSelected FROM categories WHERE category_id = 10"))
    }
}
