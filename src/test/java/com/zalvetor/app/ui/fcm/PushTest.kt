package com.zalvetor.app.ui.fcm

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.download.DownloadDialog
import com.zalvetor.app.ui.main.MainActivity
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
        TestApp.stub()
        val main = TestApp.login()
        val service = Robolectric.buildService(CinemaPushService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("google.message_id", "1") }))
        TestApp.waitUntil { CinemaPushService.newMessagesState.value == true }

        Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        assertTrue(ShadowDialog.getLatestDialog() is DownloadDialog)
    }

    @Test
    fun receiverKeepsTheMarkOnlyForThisAppsPackage() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = TestApp.prefs()
        CinemaBroadCastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE").setPackage("other.app"))
        assertFalse(prefs.getBoolean("fcm", false))
        CinemaBroadCastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName))
        assertTrue(prefs.getBoolean("fcm", false))
    }
}
