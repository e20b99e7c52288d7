/*
 * Covers push messages. A message received by CinemaPushService sets newMessagesState to true, and
 * the next start of MainActivity shows a DownloadDialog whose download sets it back to false. The
 * receiver test checks that the fcm preference is set only for intents aimed at this app's
 * package.
 */
package com.zalvetor.app.ui.fcm

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.download.DownloadDialog
import com.zalvetor.app.ui.main.MainActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun pushMessageMarksNewContentAndTheNextStartOffersTheDownload() {
        val stub = TestApp.stub()
        val main = TestApp.login()
        val service = Robolectric.buildService(CinemaPushService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("google.message_id", "1") }))
        // The flag may change after onMessageReceived returns, hence the wait rather than a direct
        // assertion.
        TestApp.waitUntil { CinemaPushService.newMessagesState.value == true }

        // The server has since dropped a movie and a series category; the download drops them too.
        val categories = stub.data()["categories"].asJsonArray
        // Replaces the stub's categories with a copy that leaves out ids 11 and 22. The original
        // array is kept in categories so the finally block can put the stub's data back whole.
        stub.data().add("categories", JsonArray().apply { categories.filter { it.asJsonObject["id"].asInt !in setOf(11, 22) }.forEach(::add) })
        try {
            // A fresh MainActivity built with the logged-in activity's intent plays the next
            // start, and its setup must show the DownloadDialog at once.
            Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
            assertTrue(ShadowDialog.getLatestDialog() is DownloadDialog)
            // The whole download gets a longer wait than the default; when it ends, the flag is
            // false and the dropped categories are gone from the table.
            TestApp.waitUntil(60, "the download") { CinemaPushService.newMessagesState.value == false }
            assertEquals(0L, TestApp.number("SELECT count(*) FROM categories WHERE category_id IN (11, 22)"))
        } finally {
            stub.data().add("categories", categories)
        }
    }

    @Test
    fun receiverKeepsTheMarkOnlyForThisAppsPackage() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = TestApp.prefs()
        // The receiver looks at the intent's package: one for another package leaves fcm unset,
        // one for the app's own package sets it to true.
        CinemaBroadCastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE").setPackage("other.app"))
        assertFalse(prefs.getBoolean("fcm", false))
        CinemaBroadCastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName))
        assertTrue(prefs.getBoolean("fcm", false))
    }
}
