package com.zalvetor.app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.database.Clients
import com.zalvetor.app.common.di.CinemaPrimeModule
import com.zalvetor.app.ui.fcm.CinemaPushService
import com.zalvetor.app.ui.login.LoginActivity
import com.zalvetor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.StubBackend
import java.io.File
import java.util.concurrent.TimeUnit

/** What the tests share: the stub backend, waiting for the app's background work, and the real login. */
object TestApp {

    /**
     * The stub backend, started once, with the data file's state restored for each test. On another port than the
     * settings file's (-Dstub.port), Remote Config gets a copy of the settings pointing there.
     */
    fun stub(): StubBackend {
        newProcess()
        if (StubBackend.PORT != 8765 && System.getProperty("firebase.remoteconfig.file") == null) {
            val settings = File.createTempFile("remote-config", ".properties")
            settings.writeText(File("stubs/remote-config.properties").readText().replace(":8765", ":${StubBackend.PORT}"))
            System.setProperty("firebase.remoteconfig.file", settings.path)
        }
        return StubBackend.start().apply { reset() }
    }

    /**
     * Each test is a new app process: what the libraries and stand-ins keep process-wide (WorkManager, the Realtime
     * Database's clients, the push mark) goes with the earlier test's process.
     */
    private fun newProcess() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Clients.forgetEarlierProcesses()
        CinemaPushService.newMessagesState.value = false
    }

    /** Runs the main looper and waits for background work until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Int = 20, what: String = "the condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The app's preferences file. */
    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("ZalveTor", Context.MODE_PRIVATE)

    /** Runs [sql] (a single number) on the app's database file. */
    fun number(sql: String): Long {
        val db = CinemaPrimeModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        try {
            db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); return it.getLong(0) }
        } finally {
            db.close()
        }
    }

    /** Starts the launcher activity, as Android does, and types [code] into it. */
    fun openLogin(code: String = ""): ActivityController<LoginActivity> {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        controller.get().findViewById<EditText>(R.id.loginEt).setText(code)
        return controller
    }

    /**
     * Logs in through LoginActivity with an activation code the stub knows, lets the first-run download finish
     * and returns MainActivity as the login screen started it.
     */
    fun login(code: String = "123456"): ActivityController<MainActivity> {
        val login = openLogin(code).get()
        login.findViewById<android.view.View>(R.id.login_btn).performClick()
        val shadow = shadowOf(login)
        var next: Intent? = null
        waitUntil(60) { next = shadow.nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }
}
