/*
 * Robolectric tests that log in, change state locally and then leave through the exit dialog,
 * checking what the stub server receives. changeLocally writes a selected category and a favourite
 * movie straight into the database and raises the syncCats and syncFav flags. exitApp gives the
 * shadow connectivity manager a validated Wi-Fi network and then confirms the exit dialog. The
 * first test waits for both flags to clear before it reads the stub. The second makes the stub
 * refuse the sync and waits for WorkManager to requeue the worker after a run. The third checks
 * the code and IP that the main screen registers.
 */
package com.zalvetor.app.common

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.di.CinemaPrimeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.runBlocking

/** The background sync on exit, and the IP registration with the firewall. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = TestApp.prefs()

    /** A locked category and a favourite movie, marked for sync as the lock and favourite screens leave them. */
    private fun changeLocally() = runBlocking {
        val db = CinemaPrimeModule.provideAppDatabase(app)
        // Raw SQL sets the isSelected column directly; category 10 is the single id the first test
        // expects in the stub's locked set.
        db.openHelper.writableDatabase.execSQL("UPDATE categories SET isSelected = 1 WHERE category_id = ?", arrayOf(10))
        // Movie 104 is expected at the stub as "movie:104".
        db.moviesDao.updateMoviesFav(104, 1)
        // commit() writes synchronously, so both flags are stored before the exit dialog is used.
        prefs.edit().putBoolean("syncCats", true).putBoolean("syncFav", true).commit()
    }

    /** The device's network is up and validated, which WorkManager's CONNECTED constraint waits for. */
    private fun exitApp(main: com.zalvetor.app.ui.main.MainActivity) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the current active network, so that network reports
        // internet access and validation.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        main.onBackPressedDispatcher.onBackPressed()
        // Back opens the exit dialog; getLatestDialog is the most recently shown dialog, and its
        // exit button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
    }

    @Test
    fun exitSendsLockedCategoriesAndFavouritesThenClearsTheFlags() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        changeLocally()
        exitApp(main)
        // The default of true means a missing key never counts as cleared; only a stored false for
        // both flags ends the wait.
        TestApp.waitUntil(60) { !prefs.getBoolean("syncCats", true) && !prefs.getBoolean("syncFav", true) }
        assertEquals(setOf(10), stub.lockedCategories.toSet())
        assertTrue("movie:104" in stub.favourites)
        assertTrue("live:302" in stub.favourites)
    }

    @Test
    fun refusedSyncIsRetriedAndKeepsTheFlags() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        changeLocally()
        // The stub starts refusing only after the login and the local changes.
        stub.refuseSync = true
        exitApp(main)
        val work = WorkManager.getInstance(app)
        TestApp.waitUntil(60) {
            // WorkManager tags each request with its worker's class name; a run count above zero
            // together with ENQUEUED means the worker ran and was put back in the queue rather
            // than finishing.
            work.getWorkInfosByTag(CinemaWorker::class.java.name).get().any { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED }
        }
        // A POST did reach the stub, so the sync was attempted and refused.
        assertTrue(stub.requestsTo("/api/mobile/lock_categories").any { it.method == "POST" })
        // Here the default is false, so only a flag still stored as true passes.
        assertTrue(prefs.getBoolean("syncCats", false))
        assertTrue(prefs.getBoolean("syncFav", false))
        assertFalse(stub.lockedCategories.contains(10))
    }

    @Test
    fun mainScreenRegistersTheViewersIpWithTheFirewall() {
        val stub = TestApp.stub()
        TestApp.login()
        TestApp.waitUntil { stub.registrations.isNotEmpty() }
        val registration = stub.registrations.first()
        assertEquals("123456", registration.get("code").asString)
        assertEquals("127.0.0.1", registration.get("ip").asString)
    }
}
