/*
 * Covers the activation-code login screen against the stub backend: a known code, an empty or
 * unknown code, device login, the remote-config gates for renewal, IP remapping and shutdown, and
 * a second start from a stored code. Each test starts the stub, drives LoginActivity by clicks,
 * and then checks several things: the requests the stub recorded, the SQLite tables, the shared
 * preferences and the next started activity. Tests that set remote config rely on the @After hook
 * to restore the defaults for later tests.
 */
package com.zalvetor.app.ui.login

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.UID
import com.zalvetor.app.ui.UiTesting
import com.zalvetor.app.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.StubBackend

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The application is used for string resources and for the shadow's queue of started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restoreRemoteConfig() = UiTesting.defaultRemoteConfig()

    private fun LoginActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun knownCodeLogsInDownloadsTheCatalogueAndOpensMain() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()

        // TestApp.login uses code 123456. single() fails unless exactly one get-data request was
        // made, and that request must carry the code.
        assertEquals("123456", stub.requestsTo("/api/active-codes/actions/get-data").single().query["code"])
        val data = stub.data()
        // Each catalogue table must hold one row per element of the matching stub JSON array. For
        // example, a movies array of N entries gives a count(*) of N.
        assertEquals(data["movies"].asJsonArray.size().toLong(), TestApp.number("SELECT count(*) FROM movies"))
        assertEquals(data["series"].asJsonArray.size().toLong(), TestApp.number("SELECT count(*) FROM series"))
        assertEquals(data["channels"].asJsonArray.size().toLong(), TestApp.number("SELECT count(*) FROM live_streams"))
        assertEquals(data["categories"].asJsonArray.size().toLong(), TestApp.number("SELECT count(*) FROM categories"))
        // Only movies and series entries that carry a date field produce a lastUpdate2 row, which
        // is why the expected count filters on has("date").
        val updates = (data["movies"].asJsonArray + data["series"].asJsonArray).count { it.asJsonObject.has("date") }
        assertEquals(updates.toLong(), TestApp.number("SELECT count(*) FROM lastUpdate2"))
        // The stub's favourites (movie 102, channel 302) are marked in the catalogue.
        assertEquals(102L, TestApp.number("SELECT stream_id FROM movies WHERE isFav = 1"))
        assertEquals(302L, TestApp.number("SELECT stream_id FROM live_streams WHERE isFav = 1"))
        // isFirst becomes false once the first download has finished. The getter falls back to
        // true when the key is absent.
        assertFalse(TestApp.prefs().getBoolean("isFirst", true))
        assertEquals(R.id.lastUpdateFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun emptyOrUnknownCodeStaysOnTheLoginScreen() {
        val stub = TestApp.stub()
        val login = TestApp.openLogin("").get()
        // With an empty field, the click only shows the enter-code toast and sends no request to
        // the backend.
        login.click(R.id.login_btn)
        assertEquals(app.getString(R.string.enter_activation_code), ShadowToast.getTextOfLatestToast())
        assertTrue(stub.requests.isEmpty())

        login.findViewById<EditText>(R.id.loginEt).setText("999999")
        login.click(R.id.login_btn)
        // The unknown code is sent exactly once and rejected. No activity starts, and activeCode
        // stays at its empty default.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.unknown_error) }
        assertEquals("999999", stub.requestsTo("/api/active-codes/actions/get-data").single().query["code"])
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", TestApp.prefs().getString("activeCode", ""))
    }

    @Test
    fun deviceLoginShowsTheMacUntilTheDeviceIsRegistered() {
        val stub = TestApp.stub()
        val login = TestApp.openLogin().get()
        login.click(R.id.loginMac_btn)
        // While the device is not registered, the dialog title ends with the Ethernet MAC, the
        // dialog image is a bitmap, and no activity starts.
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.dialogTitle).text.endsWith(UID.getEthMac()))
        assertTrue(dialog.findViewById<ImageView>(R.id.dialogImage).drawable is BitmapDrawable)
        assertNull(shadowOf(login).nextStartedActivity)
        dialog.dismiss()

        // Registering the device serial with code 123456 in the stub lets the same button log in.
        // The longer wait limit covers the full catalogue download that follows.
        stub.devices[UID.getDeviceSerial(app)] = "123456"
        login.click(R.id.loginMac_btn)
        var next: android.content.Intent? = null
        TestApp.waitUntil(60) { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("123456", stub.requestsTo("/api/active-codes/actions/get-data").single().query["code"])
        assertEquals("123456", TestApp.prefs().getString("activeCode", ""))
        // loginFromMac records that this login came through the device path rather than a typed
        // code.
        assertTrue(TestApp.prefs().getBoolean("loginFromMac", false))
    }

    @Test
    fun hostOnTheRenewalListIsRefusedWithItsDialog() {
        // The renewal config lists host "main" in test-list, so the login is refused. The dialog
        // then loads the configured image, and no code is stored.
        UiTesting.remoteConfig("renewlist" to
            """{"status":true,"qr_code":{"image":"http://127.0.0.1:8765/renew.png"},"test-list":["other","main"]}""")
        val stub = TestApp.stub()
        val login = TestApp.openLogin("123456").get()
        login.click(R.id.login_btn)
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.close_btn) != null }
        val dialog = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { UiTesting.shows(dialog.findViewById(R.id.dialogImage), "/renew.png") }
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", TestApp.prefs().getString("activeCode", ""))
        dialog.findViewById<View>(R.id.close_btn).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun hostMissingFromTheIpListKeepsTheServersOwnAddress() {
        // The ips map names only host "other", so the account's host is not remapped and Url keeps
        // the stub's own port.
        UiTesting.remoteConfig("ips" to """{"other":"http://127.0.0.1:9"}""")
        TestApp.stub()
        val login = TestApp.openLogin("123456").get()
        login.click(R.id.login_btn)
        TestApp.waitUntil(60) { shadowOf(login).nextStartedActivity != null }
        // userName "demo" shows that the login completed.
        assertEquals("demo", TestApp.prefs().getString("userName", ""))
        assertEquals("http://127.0.0.1:${StubBackend.PORT}", TestApp.prefs().getString("Url", ""))
    }

    @Test
    fun shutdownOpensTheShutdownScreenWithItsImage() {
        // Shutdown is enabled for host "main", so login opens ShutDownActivity before any
        // catalogue download. That is why get-movies-streams is never requested.
        UiTesting.remoteConfig("ShutdownSettings" to
            """{"ShutdownSettings":{"enabled":true,"urls":[{"host_name":"main","shutdown_url":"http://127.0.0.1:8765/shutdown.png"}]}}""")
        val stub = TestApp.stub()
        val login = TestApp.openLogin("123456").get()
        login.click(R.id.login_btn)
        var next: android.content.Intent? = null
        TestApp.waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(ShutDownActivity::class.java.name, next!!.component!!.className)
        assertTrue(stub.requestsTo("/api/mobile/get-movies-streams").isEmpty())

        // Robolectric only records the started intent, so the shutdown screen is built by hand
        // from the captured intent.
        val screen = Robolectric.buildActivity(ShutDownActivity::class.java, next).setup().get()
        TestApp.waitUntil { UiTesting.shows(screen.findViewById(R.id.shutDownImage), "/shutdown.png") }
    }

    @Test
    fun secondStartLogsInFromTheStoredCodeWithoutDownloading() {
        val stub = TestApp.stub()
        // The first login runs fully and is torn down. reset clears the stub's recorded requests,
        // and the started-activity queue is cleared so that only the second start is seen.
        TestApp.login().pause().stop().destroy()
        stub.reset()
        shadowOf(app).clearNextStartedActivities()

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        // The fresh LoginActivity finds the stored code and validates it with one get-data
        // request. It sends none of the six catalogue requests listed below.
        TestApp.waitUntil { next = shadowOf(again).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("123456", stub.requestsTo("/api/active-codes/actions/get-data").single().query["code"])
        val catalogue = listOf("get-last-updated-streams", "lock_categories", "get-live-streams", "get-movies-streams", "get-series-streams", "favourites")
        assertTrue(catalogue.all { stub.requestsTo("/api/mobile/$it").isEmpty() })
    }
}
