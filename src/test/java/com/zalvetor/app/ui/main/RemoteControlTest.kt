package com.zalvetor.app.ui.main

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.database.FirebaseDatabase
import com.zalvetor.app.R
import com.zalvetor.app.TestApp
import com.zalvetor.app.ui.ScreensTesting
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The phone remote writes key actions into the Realtime Database; the TV turns them into key presses. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {

    /**
     * Logs in, opens settings (which stores the remote-control key and database address), sets the remote-control
     * switch, and starts the main screen again so it listens at the stored address.
     */
    private fun mainListening(remoteControl: Boolean): MainActivity {
        TestApp.stub()
        val first = TestApp.login()
        val settings = ScreensTesting.open(first.get(), R.id.settings_icon)
        TestApp.waitUntil { TestApp.prefs().getString("RCIMAGE", "") != "" }
        settings.requireView().findViewById<SwitchCompat>(R.id.rc_switch).isChecked = remoteControl
        first.pause().stop().destroy()
        // a TV is driven by keys, not touch
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().windowFocusChanged(true).get()
        // the home rows come in and take the focus first; then the user is on the side menu's home icon
        settle()
        main.findViewById<View>(R.id.home_icon).requestFocus()
        return main
    }

    /** Lets the app's own work run for a few seconds. */
    private fun settle() = runCatching { TestApp.waitUntil(3) { false } }

    private fun press(action: String) {
        val prefs = TestApp.prefs()
        FirebaseDatabase.getInstance(prefs.getString("FIREBASE_INSTANCE_URL", "")!!).getReference("rcremote")
            .child(prefs.getString("RCIMAGE", "")!!).child("keyaction").setValue("$action:${System.nanoTime()}|all")
    }

    @Test
    fun aKeyActionMovesTheFocusWhenRemoteControlIsOn() {
        val main = mainListening(remoteControl = true)
        press("down")
        TestApp.waitUntil { main.findViewById<View>(R.id.live_icon).isFocused }
    }

    @Test
    fun keyActionsAreIgnoredWhenRemoteControlIsOff() {
        val main = mainListening(remoteControl = false)
        press("down")
        settle()
        assertTrue(main.findViewById<View>(R.id.home_icon).isFocused)
    }
}
