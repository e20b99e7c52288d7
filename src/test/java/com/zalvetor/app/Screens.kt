package com.zalvetor.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ListRow
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.google.android.exoplayer2.C
import com.zalvetor.app.common.views.players.PlayBackFragment
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: the screen on show, leanback rows, the stored data, a player held still. */
object Screens {

    /** The destination the nav host of MainActivity shows. */
    fun current(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.Cinema_nav) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The items of each row of [rows]. */
    fun rows(rows: RowsSupportFragment): List<List<Any?>> {
        val adapter = rows.adapter ?: return emptyList()
        return (0 until adapter.size()).map { r ->
            val items = (adapter.get(r) as ListRow).adapter
            (0 until items.size()).map { items.get(it) }
        }
    }

    /** The header of each row of [rows]. */
    fun headers(rows: RowsSupportFragment): List<String?>? =
        rows.adapter?.let { adapter -> (0 until adapter.size()).map { (adapter.get(it) as ListRow).headerItem?.name } }

    /** Clicks, as leanback reports a click, the first item of [rows] that [match]es. */
    fun click(rows: RowsSupportFragment, match: (Any) -> Boolean) {
        val adapter = rows.adapter
        for (r in 0 until adapter.size()) {
            val row = adapter.get(r) as ListRow
            for (i in 0 until row.adapter.size()) {
                if (match(row.adapter.get(i))) {
                    rows.onItemViewClickedListener.onItemClicked(null, row.adapter.get(i), null, row)
                    return
                }
            }
        }
        error("no such item in $rows")
    }

    /** The views under [root] that [match]. */
    fun views(root: View, match: (View) -> Boolean): List<View> =
        if (root is android.view.ViewGroup) {
            (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } + listOf(root).filter(match)
        } else listOf(root).filter(match)

    /** The app's database, opened once more to read what the program stored. */
    fun database(): CinemaDataBase =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), CinemaDataBase::class.java, "CinemaDataBase")
            .allowMainThreadQueries().build()

    /** Runs the main looper, without moving the clock, and waits for background work until [done] holds. */
    fun settle(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done())
    }

    /**
     * Robolectric's AudioTrack takes any amount of sound at once, so a stream with sound plays to its end in an
     * instant. The next PlayBackFragment gets its sound turned off as soon as its view exists: its player then keeps
     * to the test's clock, which [settle] does not move.
     */
    fun holdNextPlayback(main: MainActivity) {
        val host = main.supportFragmentManager.findFragmentById(R.id.Cinema_nav) as NavHostFragment
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                if (f is PlayBackFragment) {
                    f.player.trackSelectionParameters = f.player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
                    fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)
    }
}
