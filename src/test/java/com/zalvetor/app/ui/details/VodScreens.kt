package com.zalvetor.app.ui.details

import android.app.ActivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRowPresenter
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the movie and series tests share: opening a screen from the side menu and reading leanback rows. */
object VodScreens {

    /** A television screen (the default Robolectric screen is a small phone). */
    const val TV = "w1280dp-h720dp-land"

    /** Logs in against the stub and opens the screen of a side-menu icon (R.id.movies_icon, R.id.series_icon). */
    fun open(menuIcon: Int): MainActivity {
        // A TV box with 4 GB of memory: the app switches devices of 1 GB or less to lite mode.
        val activities = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        shadowOf(activities).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30 })
        val main = TestApp.login().get()
        main.findViewById<View>(menuIcon).performClick()
        return main
    }

    /** The screen the nav host shows, once it is of type [T]. */
    inline fun <reified T : Fragment> screen(main: MainActivity): T {
        var found: T? = null
        TestApp.waitUntil {
            found = main.supportFragmentManager.findFragmentById(R.id.Cinema_nav)
                ?.childFragmentManager?.fragments?.lastOrNull() as? T
            found?.view != null
        }
        return found!!
    }

    /** Clicks the card of [item] in [row], as the remote's OK does on a focused card. */
    fun click(rows: RowsSupportFragment, row: Int, item: Int) {
        var card: View? = null
        TestApp.waitUntil {
            val holder = rows.getRowViewHolder(row) as ListRowPresenter.ViewHolder?
            card = (holder?.gridView?.findViewHolderForAdapterPosition(item) as ItemBridgeAdapter.ViewHolder?)?.viewHolder?.view
            card != null
        }
        card!!.performClick()
    }
}
