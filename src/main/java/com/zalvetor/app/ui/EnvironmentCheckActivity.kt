/*
 * Runs device environment checks at startup and either blocks the user with an error message or
 * moves on to the main screen. onCreate stores each ApplicationLogic check result in the companion
 * flags, and environmentCheck then decides using only the hook and tamper flags. If neither flag
 * is set, getRemoteConfig fetches Firebase Remote Config, saves its "imo" string as the base URL
 * through preferencesHelper and opens MainActivity. The companion flags are public, process-wide
 * state, so other classes can read them.
 */
package com.zalveTor.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.other.ApplicationLogic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnvironmentCheckActivity : AppCompatActivity() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_environment_check)
        // All six checks must run before environmentCheck because it reads the flags they set, and
        // each onCreate overwrites the results of earlier runs.
        val applicationLogic = ApplicationLogic(applicationContext)
        isDebugEnabled = applicationLogic.checkIsDebugEnabled()
        isDebugging = applicationLogic.checkIsDebugging()
        isEmulator = applicationLogic.checkIsEmulator()
        isHook = applicationLogic.checkIsHook()
        isRoot = applicationLogic.checkIsRoot()
        isTamper = applicationLogic.checkIsTamper()
        environmentCheck()
    }

    private fun environmentCheck() {
        val message = findViewById<TextView>(R.id.tv_message)
        val progressBar = findViewById<ProgressBar>(R.id.progress)
        // check stays true unless a blocking condition is found, and only isHook or isTamper clear
        // it, so emulator, root and debug results never block here.
        var check = true
        var txt = "Unsupported device..\n Please contact administrator"
        // Because of the else-if, hook wins: when both flags are true, only "Error 583" is
        // appended.
        if (isHook) {
            toast("Hook")
            check = false
            txt += "\nError 583"
            Log.e("environmentCheck", "isHook")
        } else if (isTamper) {
            Toast.makeText(applicationContext, "isTamper", Toast.LENGTH_LONG).show()
            toast("Tamper")
            check = false
            txt += "\nError 584"
            Log.e("environmentCheck", "isTamper")
        }
        if (check) {
            getRemoteConfig()
        } else {
            // On the blocked path the spinner is hidden and the error text is shown, and the
            // activity stays open with no way forward.
            message.text = txt
            progressBar.visibility = View.GONE
            message.visibility = View.VISIBLE
        }
    }

    private fun getRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 makes each launch fetch from the server instead of reusing
        // a cached config.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Passing this activity to addOnCompleteListener scopes the callback to its lifecycle, and
        // the result arrives on the main thread.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task: Task<Boolean?> ->
                if (task.isSuccessful) {
                    val imo = firebaseRemoteConfig.getString("imo")
                    // The base URL is saved before MainActivity starts, and finish then removes
                    // this screen from the back stack.
                    preferencesHelper.setBaseUrl(imo)
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // On failure only a toast is shown while the spinner keeps running, and
                    // nothing retries the fetch.
                    Toast.makeText(this, "Error , Try Again", Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun toast(txt: String) {
    }

    companion object {
        var isEmulator = false
        var isRoot = false
        var isHook = false
        var isDebugging = false
        var isDebugEnabled = false
        var isTamper = false
    }
}
