package com.zalvetor.app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.navigation.fragment.NavHostFragment
import com.zalvetor.app.R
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

    /** The app's preferences file. */
    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("ZalveTor", Context.MODE_PRIVATE)

    /** Runs [block] on the app's database file, off the main thread as Room wants. */
    fun <T> database(block: suspend (CinemaDataBase) -> T): T {
        val db = CinemaPrimeModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        try {
            return runBlocking(Dispatchers.IO) { block(db) }
        } finally {
            db.close()
        }
    }

    /** The single number [sql] gives on the app's database. */
    fun number(sql: String): Long = database { db ->
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getLong(0) }
    }

    /** Clicks a side-menu icon and returns the screen the nav host then shows. */
    fun open(main: MainActivity, icon: Int): Fragment {
        val before = shown(main)
        main.findViewById<View>(icon).performClick()
        TestApp.waitUntil { shown(main).let { it != before && it?.isResumed == true } }
        return shown(main)!!
    }

    /** The screen the nav host shows. */
    fun shown(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.Cinema_nav) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The items of each row a rows fragment shows. */
    fun rows(rows: RowsSupportFragment): List<List<Any?>> {
        val adapter: ObjectAdapter = rows.adapter ?: return emptyList()
        return (0 until adapter.size()).map { r ->
            val items = (adapter.get(r) as ListRow).adapter
            (0 until items.size()).map { items.get(it) }
        }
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
