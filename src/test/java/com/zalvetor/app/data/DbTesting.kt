package com.zalvetor.app.data

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.zalvetor.app.R
import com.zalvetor.app.ui.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.StubBackend
import java.util.concurrent.TimeUnit

/** Database work off the main thread (Room refuses it there), waited for. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** Runs the main looper and sleeps briefly until [done] holds; fails after [seconds]. */
fun waitUntil(seconds: Int = 20, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Starts LoginActivity and submits the activation code the stub knows; returns before the answer comes in. */
fun submitLogin(): LoginActivity {
    StubBackend.start().reset()
    val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    activity.findViewById<EditText>(R.id.loginEt).setText("123456")
    activity.findViewById<Button>(R.id.login_btn).performClick()
    return activity
}
