package com.zalvetor.app

import android.os.Handler
import android.os.Looper
import android.view.InputEvent
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputManagerGlobal

/**
 * The host's input dispatcher, which Robolectric leaves out: an event injected through Instrumentation (as the
 * remote control does) reaches the focused window of the resumed activities, whose input stages move the focus as
 * on a device.
 * Registered for every test in robolectric.properties.
 */
@Implements(className = "android.hardware.input.InputManagerGlobal", isInAndroidSdk = false)
class InputDispatcher : ShadowInputManagerGlobal() {

    @Implementation
    protected fun injectInputEvent(event: InputEvent, mode: Int): Boolean {
        Handler(Looper.getMainLooper()).post {
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .lastOrNull { it.hasWindowFocus() }
            val root = activity?.window?.decorView ?: return@post
            val viewRoot = root.javaClass.getMethod("getViewRootImpl").invoke(root) ?: return@post
            viewRoot.javaClass.getMethod("dispatchInputEvent", InputEvent::class.java).invoke(viewRoot, event)
        }
        return true
    }
}
