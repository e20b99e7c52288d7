/*
 * Checks what the manifest starts: the Application class, the only launcher activity, and that the
 * login screen shows loginEt, login_btn and loginMac_btn.
 */
package com.zalvetor.app

import android.content.Intent
import android.view.View
import com.zalvetor.app.common.di.CinemaPrimeApp
import com.zalvetor.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun manifestStartsTheApplicationAndTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CinemaPrimeApp)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() also fails the test if the manifest declares more than one launcher activity,
        // or none.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        assertEquals(LoginActivity::class.java.name, launcher)

        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        for (id in listOf(R.id.loginEt, R.id.login_btn, R.id.loginMac_btn)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
            // isShown also needs every ancestor visible and the view attached, which a VISIBLE
            // flag alone does not prove.
            assertTrue(activity.findViewById<View>(id).isShown)
        }
    }
}
