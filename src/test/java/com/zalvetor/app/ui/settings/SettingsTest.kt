/*
 * Checks the settings screen after a stub login. It covers the remote-control key, database
 * address and QR cards stored on opening, the user-info dialog and expiry date, a language change,
 * the subtitle style and the category lock password. openDialog clicks a card and waits until a
 * dialog is showing, so callers can read its views straight away. Results are read from shared
 * preferences, the playback view model, or the activity shown after recreation.
 */
package com.zalvetor.app.ui.settings

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.zalvetor.app.R
import com.zalvetor.app.Screens
import com.zalvetor.app.TestApp
import com.zalvetor.app.common.views.players.PlayBackViewModel
import com.zalvetor.app.ui.ScreensTesting
import com.zalvetor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun openSettings(main: MainActivity) = ScreensTesting.open(main, R.id.settings_icon) as SettingsFragment

    /** Clicks a settings card and returns the dialog it opens. */
    private fun openDialog(settings: SettingsFragment, card: Int): android.app.Dialog {
        settings.requireView().findViewById<View>(card).performClick()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun openingSettingsStoresTheRemoteControlKeyAndDatabaseAddressAndShowsTheQrCodes() {
        val stub = TestApp.stub()
        val main = TestApp.login().get()
        val settings = openSettings(main)
        val prefs = TestApp.prefs()
        // The key arrives asynchronously, so the test waits for it before checking the database
        // address stored alongside it.
        TestApp.waitUntil { prefs.getString("RCIMAGE", "") == "rc-demo-key" }
        assertEquals("http://127.0.0.1:8765/rtdb", prefs.getString("FIREBASE_INSTANCE_URL", ""))
        // qr_codes is requested exactly once, with lang "pt".
        assertEquals("pt", stub.requestsTo("/api/mobile/qr_codes").single().query["lang"])
        // Each of the three QR cards must be visible after the request.
        for (card in listOf(R.id.app_links_container, R.id.sub_qrs_container, R.id.rc_qr_container)) {
            assertTrue(settings.requireView().findViewById<View>(card).isShown)
        }

        val userInfo = openDialog(settings, R.id.user_info_container)
        assertEquals("123456", userInfo.findViewById<TextView>(R.id.saved_active_code).text.toString())
        // The remote config lists the account's host "main" among those whose expiry is shown
        val expiry = userInfo.findViewById<TextView>(R.id.expireDate)
        assertTrue(expiry.isShown)
        // The expiry is the stub's millisecond timestamp formatted as yyyy-MM-dd in the default
        // locale.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(1893456000_000L)), expiry.text.toString())
    }

    @Test
    fun aChosenLanguageIsStoredAndTheScreenComesBackInIt() {
        TestApp.stub()
        val controller = TestApp.login()
        val before = controller.get()
        openDialog(openSettings(before), R.id.lang_container).findViewById<View>(R.id.ar).performClick()
        // Choosing Arabic recreates the activity, so the test waits for a new instance whose
        // current fragment is resumed.
        TestApp.waitUntil { controller.get() !== before && Screens.current(controller.get())?.isResumed == true }

        assertEquals("ar", TestApp.prefs().getString("language", ""))
        val view = (Screens.current(controller.get()) as SettingsFragment).requireView()
        // Labels come from the Arabic resources, the current language name stays "Arabic", and the
        // layout turns right-to-left.
        assertEquals("اللغة", view.findViewById<TextView>(R.id.lang).text.toString())
        assertEquals("Arabic", view.findViewById<TextView>(R.id.current_lang).text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.layoutDirection)
    }

    @Test
    fun subtitleStyleChoicesAreSavedForPlayback() {
        TestApp.stub()
        val main = TestApp.login().get()
        val dialog = openDialog(openSettings(main), R.id.subTitle_container)
        // The choices are yellow text, large size and black background, then save, which closes
        // the dialog.
        for (choice in listOf(R.id.yellow_btn, R.id.large_btn, R.id.black_bg_btn, R.id.save_sub_settings)) {
            dialog.findViewById<View>(choice).performClick()
        }
        TestApp.waitUntil { !dialog.isShowing }

        // The activity-scoped view model returns the saved values, with the large choice giving
        // size 45.
        val playback = ViewModelProvider(main)[PlayBackViewModel::class.java]
        assertEquals(Color.YELLOW, playback.getSubtitleTextColor())
        assertEquals(45, playback.getSubtitleTextSize())
        assertEquals(Color.BLACK, playback.getSubtitleBackGround())
    }

    @Test
    fun theLockPasswordChangesOnlyWithTheRightOldOne() {
        TestApp.stub()
        val main = TestApp.login().get()
        val dialog = openDialog(openSettings(main), R.id.password_container)
        fun type(field: Int, text: String) = dialog.findViewById<TextInputLayout>(field).editText!!.setText(text)
        type(R.id.old_password_input_layout, "1111")
        type(R.id.new_password_input_layout, "2468")
        type(R.id.confirm_new_password_input_layout, "2468")
        dialog.findViewById<View>(R.id.save_password).performClick()
        // A wrong old password shows its toast, keeps the dialog open and stores no CategoryPass.
        assertEquals(main.getString(R.string.wrong_old_password), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(TestApp.prefs().contains("CategoryPass"))

        // Only the old field is changed; the new and confirm fields still hold 2468. The change
        // then succeeds, closes the dialog and stores the new password.
        type(R.id.old_password_input_layout, "0000")
        dialog.findViewById<View>(R.id.save_password).performClick()
        TestApp.waitUntil { !dialog.isShowing }
        assertEquals("2468", TestApp.prefs().getString("CategoryPass", ""))
    }
}
