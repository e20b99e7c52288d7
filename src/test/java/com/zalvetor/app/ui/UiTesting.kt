package com.zalvetor.app.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.RowHeaderView
import androidx.navigation.fragment.NavHostFragment
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.home.mediaDestinations.lastUpdate.LastUpdateFragment
import com.zalvetor.app.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Properties

/** What the login, main and home tests share beyond TestApp. */
object UiTesting {
    private const val REMOTE_CONFIG = "firebase.remoteconfig.file"

    /** Remote Config as the stub's file has it, with [values] changed, for the next fetches. */
    fun remoteConfig(vararg values: Pair<String, String>) {
        val props = Properties()
        File("stubs/remote-config.properties").reader().use { props.load(it) }
        values.forEach { (k, v) -> props.setProperty(k, v) }
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        file.writer().use { props.store(it, null) }
        System.setProperty(REMOTE_CONFIG, file.path)
    }

    /** Whether [view] shows the picture the stub serves at [path] (the stub paints it in a colour of the path). */
    fun shows(view: ImageView, path: String): Boolean {
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return false
        return bitmap.getPixel(0, 0) == (0xff000000.toInt() or (path.hashCode() and 0xffffff))
    }

    /** The home screen the nav host of [main] shows. */
    fun home(main: MainActivity): LastUpdateFragment =
        (main.supportFragmentManager.findFragmentById(R.id.Cinema_nav) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<LastUpdateFragment>().single()

    /** The views under [root] with [id] that are shown, in drawing order. */
    fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (if (root.id == id) listOf(root) else emptyList()) +
            (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
        root.id == id -> listOf(root)
        else -> emptyList()
    }

    /** The rows [rows] shows, moving down through them: each row's header (or null) and the names on its cards. */
    fun rows(rows: RowsSupportFragment): List<Pair<String?, List<String>>> {
        val grid = rows.verticalGridView ?: return emptyList()
        val shown = (0 until (rows.adapter?.size() ?: 0)).map { i ->
            grid.selectedPosition = i
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val row = grid.findViewHolderForAdapterPosition(i)?.itemView ?: return emptyList()
            headers(row).firstOrNull()?.text?.toString() to shown(row, R.id.media_name).map { (it as TextView).text.toString() }
        }
        grid.selectedPosition = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shown
    }

    /** The card of the rows that shows [name] (once the rows are laid out). */
    fun card(rows: RowsSupportFragment, name: String): View {
        var card: View? = null
        TestApp.waitUntil { card = shown(rows.requireView(), R.id.media_name).singleOrNull { (it as TextView).text == name }; card != null }
        while (card !is CardView) card = card!!.parent as View
        return card!!
    }

    private fun headers(root: View): List<RowHeaderView> = when {
        !root.isShown -> emptyList()
        root is RowHeaderView -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { headers(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Remote Config from the stub's file again. */
    fun defaultRemoteConfig() {
        System.clearProperty(REMOTE_CONFIG)
    }
}
