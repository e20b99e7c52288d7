package com.zalvetor.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.di.CinemaPrimeModule
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** What the tests of search, favourites, settings and lock categories share. */
object ScreensTesting {

    /** Runs [block] on the app's database file, off the main thread as Room wants. */
    fun <T> database(block: suspend (CinemaDataBase) -> T): T {
        val db = CinemaPrimeModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        try {
            return runBlocking(Dispatchers.IO) { block(db) }
        } finally {
            db.close()
        }
    }

    /** Clicks a side-menu icon and returns the screen the nav host then shows. */
    fun open(main: MainActivity, icon: Int): Fragment {
        val before = Screens.current(main)
        main.findViewById<View>(icon).performClick()
        TestApp.waitUntil { Screens.current(main).let { it != before && it?.isResumed == true } }
        return Screens.current(main)!!
    }

    /** Clicks the card that shows [text], after moving down to its row as the remote's D-pad does. */
    fun clickCard(rows: RowsSupportFragment, text: String) {
        card(rows, text).performClick()
    }

    /** Holds the centre key on the card that shows [text]. */
    fun longClickCard(rows: RowsSupportFragment, text: String) {
        card(rows, text).performLongClick()
    }

    /** The card (the view that takes clicks) around the text [text]. */
    private fun card(rows: RowsSupportFragment, text: String): View {
        var view: View? = null
        for (row in 0 until (rows.adapter?.size() ?: 0)) {
            rows.setSelectedPosition(row, false)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            view = find(rows.requireView(), text)
            if (view != null) break
        }
        checkNotNull(view) { "no \"$text\" on screen" }
        while (!view!!.hasOnClickListeners() && !view.isLongClickable) {
            view = view.parent as View
        }
        return view
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
