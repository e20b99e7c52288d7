package com.zalvetor.app.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.zalvetor.app.ui.login.LoginActivity

/**
 * Ends the session after a failed settings request: the message is shown and the app goes back to
 * the login screen, which checks the stored activation code again before the main screen can open.
 * The stored code and settings are kept; the back stack is cleared, so Back cannot return to the
 * screen that failed.
 */
fun AutoLogout(context: Context, message: String, activity: Activity) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    val intent = Intent(context, LoginActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
    activity.finish()
}
