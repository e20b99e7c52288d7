/*
 * Hosts the app's navigation in a phone layout or a shared TV/tablet layout, choosing the theme
 * and locale at startup. It also turns a Firebase Realtime Database node into synthetic key
 * presses. The node watched is "keyaction" under "rcremote", keyed by the value
 * MainViewModel.getRcKey emits. Each change is parsed into an action name, which
 * onRemoteActionReceived maps to a key code and injects off the main thread. onKeyDown throttles
 * direction keys with a short timer; back presses go through nested NavHostFragments to an exit
 * dialog. onPause, and the exit confirmation on non-phones, delete the stored key action.
 */
package com.zalveTor.app.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.zxing.integration.android.IntentIntegrator
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.phone.HostFragmentPhone
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone
import com.zalveTor.app.ui.tv.HostFragment
import com.zalveTor.app.ui.tv.auth.AuthViewModel
import com.zalveTor.app.ui.tv.home.HomeFragment
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.MyContextWrapper
import com.zalveTor.app.utils.getDeviceType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * True while a direction key may pass through onKeyDown. startTimer clears it and the timer's
     * onFinish sets it again about 250 ms later.
     */
    var onKeyDown = true
    var keyDownTimer: CountDownTimer? = null

    /**
     * Codes compared with getDeviceType's result in onCreate and exitDialog. Tablet and tv take
     * the same layout branch.
     */
    private val tv = 2
    private val tablet = 1
    private var phone = 0

    private val viewModel: AuthViewModel by lazy {
        ViewModelProvider(this)[AuthViewModel::class.java]
    }
    private val mainviewmodel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }
    /**
     * Kept so a new remote key can move the subscription, and so onDestroy can detach it.
     */
    private var rcKeyActionRef: DatabaseReference? = null
    private var rcKeyActionListener: ValueEventListener? = null

    @Inject
    lateinit var helper: PreferencesHelper
    /**
     * attachBaseContext runs before onCreate, so it builds its own PreferencesHelper from the
     * application context instead of using the injected field.
     */
    private fun preferenceHelper(): PreferencesHelper {
        return PreferencesHelper(MyApp.instance.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only registers a lifecycle-bound observer, so calling it before setContentView is
        // enough. Database listeners attach once the view model emits a key.
        receiveRemoveAction()

        setLocale(this,helper.getLanguage())
        // If getDeviceType returns a value other than 0, 1 or 2, no theme or content view is set.
        when (getDeviceType(this)) {
            phone -> {
                setTheme(R.style.ZalveTorPhone)
                setContentView(R.layout.activity_main_phone)

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
            }
            tablet, tv -> {
                setTheme(R.style.ZalveTor)
                setContentView(R.layout.activity_main_tv)

            }
        }

        Log.d("vodlog", "onCreate: ${currentFocus}")
    }

    /**
     * Sets the JVM default locale and updates this activity's resource configuration in place, so
     * strings loaded afterwards use languageCode.
     */
    fun setLocale(activity: Activity, languageCode: String?) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = activity.getResources()
        val config: Configuration = resources.getConfiguration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.getDisplayMetrics())
    }
    private fun refreshApp() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            MyContextWrapper.wrap(
                newBase,
                preferenceHelper().getLanguage()
            )
        )
    }
    /**
     * Inside a HostFragment or HostFragmentPhone, back shows the exit dialog on a home fragment.
     * On any other inner screen it navigates to home_fragment instead of popping one step. Any
     * other outer fragment falls back to the default behaviour.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        var fragment = navHostFragment!!.childFragmentManager.fragments[0]
        if (fragment is HostFragment || fragment is HostFragmentPhone) {
            val navHostFragment2 = fragment.childFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment

          fragment  =  navHostFragment2.childFragmentManager.fragments[0]
            if (fragment is HomeFragment || fragment is HomeFragmentPhone) {
                exitDialog()

            }else{
                val navController = Navigation.findNavController(this, R.id.container_fragment)
                navController.navigate(R.id.home_fragment)

            }



        } else {
            super.onBackPressed()

        }
    }
    private fun exitDialog() {

        val dialogView = LayoutInflater.from(this).inflate(R.layout.exit_dialog_layout,null)

        val cnclActn = dialogView.findViewById<TextView>(R.id.cancel_action)
        val cfrmActn = dialogView.findViewById<TextView>(R.id.confirm_action)

        // On TV and tablet, focusable buttons let D-pad navigation reach cancel and confirm.
        if (getDeviceType(this)!=phone){
            cnclActn.isFocusable = true
            cnclActn.isFocusableInTouchMode = true
            cfrmActn.isFocusable = true
            cfrmActn.isFocusableInTouchMode = true
        }


        val dialog = AlertDialog.Builder(this).create()
        // The dialog is shown first, then its window is sized full screen with a transparent
        // background, and its content is replaced by the inflated view.
        dialog.show()

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setContentView(dialogView)
        dialog.setCancelable(true)

        cnclActn.setOnClickListener {
            dialog.dismiss()

        }
        // On non-phones this deletes rcremote/<rc code>/keyaction before finishing. It uses the
        // stored instance URL, or the fixed URL when that string is empty. Phones just finish.
        cfrmActn.setOnClickListener {
            dialog.dismiss()
            if (getDeviceType(this) != phone) {
                val databaseURL = if (helper.getInstanceUrl().isEmpty()) {
                    "https://remote-db.example"
                } else {
                    helper.getInstanceUrl()
                }
                val firebaseDatabase: FirebaseDatabase =
                    FirebaseDatabase.getInstance(databaseURL)
                val remotes: DatabaseReference = firebaseDatabase.getReference("rcremote")


                val remote: DatabaseReference =
                    remotes.child(helper.getRcCodeImg().toString())
                Log.e(databaseURL, helper.getRcCodeImg().toString())


                remote.child("keyaction").removeValue()
            }
                finish()

        }
    }
    /**
     * Only HostFragment receives forwarded keys; HostFragmentPhone and other fragments get the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        val fragment = navHostFragment!!.childFragmentManager.fragments[0]
        Log.e("cuurentfocus", "${window.currentFocus}")
        // Throttle direction keys while the timer is running
        if (keyCode in Constants.directionKeys) {
            // The first direction key starts the timer and passes; any direction key during the
            // next 250 ms is consumed. Presses at 0, 100 and 300 ms: the first passes, the second
            // is swallowed, the third passes.
            if (onKeyDown)
                startTimer()
            else
                return true
        }

        if (fragment is HostFragment) {
            // super.onKeyDown runs first and its result is handed to the fragment, whose return
            // value decides whether the key counts as handled.
            return fragment.onKeyDown(keyCode, event, super.onKeyDown(keyCode, event))
        } else {
            return super.onKeyDown(keyCode, event)

        }
    }

    private fun startTimer() {
        onKeyDown = false
        // Ticks are ignored; only onFinish matters. A new timer is created only while the flag is
        // false, so two timers never overlap.
        keyDownTimer = object : CountDownTimer(250, 100) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onKeyDown = true
            }
        }
        keyDownTimer?.start()

    }

    /**
     * Firebase calls a value listener at once with the current data when it attaches. Removing
     * keyaction on pause means a later subscription starts without the last command.
     */
    override fun onPause() {
        super.onPause()
        val databaseURL = if (helper.getInstanceUrl().isEmpty()) {
            "https://remote-db.example"
        } else {
            helper.getInstanceUrl()
        }
        val firebaseDatabase: FirebaseDatabase =
            FirebaseDatabase.getInstance(databaseURL)
        val remotes: DatabaseReference = firebaseDatabase.getReference("rcremote")


        val remote: DatabaseReference = remotes.child(helper.getRcCodeImg().toString())
            Log.e(databaseURL, helper.getRcCodeImg().toString())


        remote.child("keyaction").removeValue()
    }
    override fun onDestroy() {
        // Detaches the database listener so remote changes stop reaching a destroyed activity.
        rcKeyActionListener?.let { rcKeyActionRef?.removeEventListener(it) }
        rcKeyActionRef = null
        rcKeyActionListener = null
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

        // A cancelled scan yields null contents and is ignored. On success the result goes both to
        // the nav host fragment and to AuthViewModel.setBarcode.
        if (result != null && result.contents != null && currentFragment != null) {
            // Pass the result to the current fragment
            currentFragment.onActivityResult(requestCode, resultCode, data)
            viewModel.setBarcode(result.contents)
        }

    }
    private fun receiveRemoveAction() {

        // This subscription always uses the fixed URL, while onPause and exitDialog prefer
        // helper.getInstanceUrl().
        val databaseURL = "https://remote-db.example"
        val firebaseDatabase: FirebaseDatabase =
            FirebaseDatabase.getInstance(databaseURL)
        val remotes: DatabaseReference = firebaseDatabase.getReference("rcremote")

        Log.e("database", remotes.toString())
        // Key actions arrive as "action:...|searchType"
        val dataListener: ValueEventListener = object : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // For example "up:7|voice" splits into ["up", "7|voice"], giving action "up"
                    // and searchType "voice". Values with no colon or with two colons are ignored.
                    // A missing value becomes the text "null", which has no colon. Any exception
                    // is swallowed.
                    val keyActionFull = dataSnapshot.value.toString()

                    if (keyActionFull.contains(":")) {
                        val parts = keyActionFull.split(":")
                        if (parts.size == 2) {
                            val actionType =
                                parts.first() // Get the action type
                            val searchType = parts.last()
                                .split("|").last() // Get the search type

                            Log.d("VodApp", "userAction Main Acrivity " + actionType)

                            onRemoteActionReceived(
                                action = actionType,
                                searchType = searchType
                            )
                        }
                    }
                } catch (_: Exception) {}
            }




            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("VodApp", "loadPost:onCancelled", databaseError.toException())
            }
        }




        // Each emitted key moves the one shared listener. It is removed from the previous ref and
        // added to rcremote/<key>/keyaction, so only the newest key is watched.
        mainviewmodel.getRcKey().observe(this){
            val rc = remotes.child( mainviewmodel.getRcKey().value.toString())
            rcKeyActionRef?.removeEventListener(dataListener)
            rcKeyActionRef = rc.child("keyaction")
            rcKeyActionListener = dataListener
            rcKeyActionRef?.addValueEventListener(dataListener)

        }

    }



    // Function to handle the remote action


    fun onRemoteActionReceived(action: String, searchType: String) {
        // The preference gates every remote action; unknown action names fall through the when and
        // do nothing.
        if (!helper.getAllowRemoteAction()){
            return
        }
        when (action) {


            //region actions
            "up" -> emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_UP)
            "down" -> emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_DOWN)
            "left" -> emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_LEFT)
            "right" -> emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_RIGHT)
            "click" -> emitRemoteActionSync(KeyEvent.KEYCODE_ENTER)
            "back" -> emitRemoteActionSync(KeyEvent.KEYCODE_BACK)
            "vup" -> emitRemoteActionSync(KeyEvent.KEYCODE_VOLUME_UP)
            "vdown" -> emitRemoteActionSync(KeyEvent.KEYCODE_VOLUME_DOWN)
            "long_click" -> emitRemoteActionSync(KeyEvent.KEYCODE_ENTER)


            //endregion




        }
    }

    /**
     * Instrumentation's synchronous key injection must not run on the main thread, so it is
     * launched on Dispatchers.IO within the activity's lifecycle scope. "click" and "long_click"
     * both arrive here as the same ENTER press.
     */
    private fun emitRemoteActionSync(action: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val instrumentation = Instrumentation()
            instrumentation.sendKeyDownUpSync(action)
        }
    }
}
