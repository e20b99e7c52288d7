/*
 * Checks MainActivity's back handling and its update icon. On the home destination, back opens an
 * exit dialog; elsewhere, back returns home. Exit finishes the activity and enqueues the sync
 * worker. The update icon downloads only after a push to CinemaPushService has turned the update
 * dot to the error colour. Download requests are counted from the stub after reset.
 */
package com.zalvetor.app.ui.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.zalvetor.app.ui.fcm.CinemaPushService
import androidx.work.WorkManager
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Test
    fun backOnHomeAsksToExitAndElsewhereReturnsHome() {
        TestApp.stub()
        val main = TestApp.login().get()
        // On lastUpdateFragment, back shows the exit dialog, and cancel closes it again.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(dialog.isShowing)

        main.findViewById<View>(R.id.movies_icon).performClick()
        TestApp.waitUntil { main.navController.currentDestination!!.id == R.id.moviesFragment }
        // From movies, back only returns to lastUpdateFragment. The latest dialog is still the
        // earlier one, which proves no new dialog opened.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { main.navController.currentDestination!!.id == R.id.lastUpdateFragment }
        assertEquals(dialog, ShadowDialog.getLatestDialog())

        // Exit ends the app and leaves the sync to the worker.
        main.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        TestApp.waitUntil { main.isFinishing }
        // Exactly one work item tagged with the worker's class name must be enqueued.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(
            "com.zalvetor.app.common.CinemaWorker").get()
        assertEquals(1, work.size)
    }

    @Test
    fun updateIconDownloadsTheCatalogueOnlyAfterAPush() {
        val app = RuntimeEnvironment.getApplication()
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        val dot = main.findViewById<View>(R.id.update_dot)
        // reset clears the login's requests, so the counts below include only the update download.
        stub.reset()
        main.findViewById<View>(R.id.update_icon).performClick()
        // With no push received, the click shows the no-updates toast and downloads nothing.
        assertEquals(app.getString(R.string.No_available_updates), ShadowToast.getTextOfLatestToast())

        // An empty RemoteMessage is enough to flag an update, and the dot turns to the error
        // colour.
        Robolectric.setupService(CinemaPushService::class.java).onMessageReceived(RemoteMessage(Bundle()))
        TestApp.waitUntil { (dot.background as ColorDrawable).color == app.getColor(R.color.custom_error_color) }
        main.findViewById<View>(R.id.update_icon).performClick()
        // The download makes one request to last-updated-streams and one to favourites. The dot
        // then returns to light grey, and no dialog is left showing.
        TestApp.waitUntil(60) { (dot.background as ColorDrawable).color == app.getColor(R.color.light_grey) }
        assertEquals(1, stub.requestsTo("/api/mobile/get-last-updated-streams").size)
        assertEquals(1, stub.requestsTo("/api/mobile/favourites").size)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
