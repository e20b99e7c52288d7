/*
 * Hosts the app's single navigation graph and a left side menu that widens to 160dp with labels
 * when one of its icons gains focus and shrinks to 70dp when focus moves into content. Each menu
 * icon saves its destination id in MainActivityViewModel and navigates there, so the next launch
 * can restore which icon is highlighted. A push-service flag drives a coloured dot on the update
 * icon and, while the activity is started, offers a resource download. A Firebase Realtime
 * Database node is watched for remote-control commands, which are replayed as key events.
 */
package com.zalvetor.app.ui.main

import android.app.ActivityManager
import android.app.Instrumentation
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.SearchEditText
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalvetor.app.R
import com.zalvetor.app.common.CinemaWorker
import com.zalvetor.app.common.utils.isNetworkConnected
import com.zalvetor.app.common.utils.setLocale
import com.zalvetor.app.common.views.SettingsDialog
import com.zalvetor.app.common.views.download.DownloadDialog
import com.zalvetor.app.databinding.ActivityMainBinding
import com.zalvetor.app.databinding.ExitAppDialogBinding
import com.zalvetor.app.ui.fcm.CinemaPushService
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BrowseFrameLayout.OnChildFocusListener, ComponentCallbacks2 {
    /**
     * Nullable only because it is assigned in onCreate; every later access force-unwraps it, so
     * nothing may touch it before the inflate call.
     */
    internal var binding: ActivityMainBinding? = null

    var currentChangedMediaId: Pair<Int, Boolean> = Pair(0, false)

    /**
     * The icon that is highlighted in primary colour when the menu collapses and that receives
     * focus when it expands; set by the click handlers and the back handler.
     */
    private var lastSelectedDestination: ImageView? = null
    /**
     * Open/closed flag written by openMenu and closeMenu; the focus listeners read it so a second
     * focused icon does not rerun the layout change.
     */
    private var sideMenuState = false
    lateinit var navController: NavController
    internal val mainViewModel: MainActivityViewModel by viewModels<MainActivityViewModel>()

    /**
     * Only consulted in onRequestFocusInDescendants, which checks its view for null before asking
     * it for focus.
     */
    private val headersFragment = AppHeadersFragment()
    /**
     * Drops Glide's in-memory image cache on any trim level, trading reloads for a smaller heap.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).clearMemory()
    }

    /**
     * The locale is applied before super.onCreate so that resources inflated afterwards use the
     * saved language, with "pt" when none is stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val lang = getSharedPreferences("ZalveTor", MODE_PRIVATE)!!.getString("language", "pt")
        setLocale(lang!!, this)
        super.onCreate(savedInstanceState)
        // Starts the Firebase remote listener; it does not touch binding, so it can run before
        // inflation.
        receiveRemoteAction()
        askNotificationPermission()
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        addOnBackPressedCallBack()
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.Cinema_nav) as NavHostFragment)
        navController = navHostFragment.navController
        // Needs binding, so it must follow inflation; a null or unknown saved id falls back to the
        // home icon.
        lastSelectedDestination = getCurrentView(mainViewModel.getLastDestination())
        addHeadersClickListener()
        addObservers()
        addSideMenuOptionsFocusListener()
        // Fires for focus changes anywhere in the window; a card, tab, search box or button
        // gaining focus means focus has left the menu, so the labels are hidden and the menu is
        // shrunk.
        val onGlobalFocusChangeListener =
            ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                if (newFocus is CardView || newFocus is TabLayout.TabView || newFocus is SearchEditText || newFocus is Button) {
                    hideAllOPtionsTexts()
                    closeMenu()
                }
            }
        this.binding!!.sideMenuContainer.viewTreeObserver.addOnGlobalFocusChangeListener(
            onGlobalFocusChangeListener
        )
        // Full-screen destinations (lock categories, playback, trailer) remove the menu from
        // layout entirely; every other destination shows it again.
        navController.addOnDestinationChangedListener { _, type, _ ->
            if (type.id == R.id.lockCategoriesFragment || type.id == R.id.playBackFragment || type.id == R.id.trailerFragment) {
                binding!!.sideMenuContainer.visibility = View.GONE
            } else {
                binding!!.sideMenuContainer.visibility = View.VISIBLE
            }
        }

        // Restores the pending-update flag persisted by the view model so the dot and the onStart
        // download prompt see it after a restart.
        if (mainViewModel.getNotificationState()) {
            Log.e("getNotificationState", "onCreate: ")
            CinemaPushService.newMessagesState.value = true
        }
        getSharedPreferences("ZalveTor", MODE_PRIVATE)
        // Integer GiB, truncated: a device reporting 1.9 GiB yields 1 and turns on lite mode,
        // while 2.0 GiB yields 2 and leaves it unchanged.
        val totalRAMOfDeviceByGB = getTotalRAMOfDeviceByGB(this)
        if (totalRAMOfDeviceByGB <= 1) mainViewModel.saveLiteMode(true)


    }

    /**
     * flowWithLifecycle collects only while the activity is at least STARTED, so the dot is
     * refreshed on every return to the foreground and not while hidden.
     */
    private fun addObservers() {
        lifecycleScope.launch {
            CinemaPushService.newMessagesState.flowWithLifecycle(this@MainActivity.lifecycle)
                .collect {
                    // true paints the dot with the error colour to mark an available update; false
                    // or any other value paints it light grey.
                    if (it == true) {
                        Log.e("notificationR", "addObservers:$it ")
                        binding?.updateDot?.background =
                            resources.getDrawable(R.color.custom_error_color, null)
                    } else {
                        binding?.updateDot?.background =
                            resources.getDrawable(R.color.light_grey, null)
                    }
                }
        }
    }

    /**
     * Maps a saved destination id back to its menu icon; anything unmatched, including null,
     * resolves to the home icon.
     */
    private fun getCurrentView(id: Int?): ImageView {
        return when (id) {
            R.id.lastUpdateFragment -> binding!!.homeIcon
            R.id.liveFragment -> binding!!.liveIcon
            R.id.moviesFragment -> binding!!.moviesIcon
            R.id.seriesFragment -> binding!!.seriesIcon
            R.id.searchFragment -> binding!!.searchIcon
            R.id.favoritesFragment -> binding!!.favouritesIcon
            R.id.settingsFragment -> binding!!.settingsIcon
            else -> binding!!.homeIcon

        }
    }


    /**
     * Each section icon follows the same order: remember the icon for later highlighting, persist
     * the destination, then navigate.
     */
    private fun addHeadersClickListener() {
        binding!!.homeIcon.setOnClickListener {
            lastSelectedDestination = binding!!.homeIcon
            mainViewModel.saveLastDestination(
                R.id.lastUpdateFragment
            )
            navController.navigate(R.id.lastUpdateFragment)
        }
        binding!!.liveIcon.setOnClickListener {
            lastSelectedDestination = binding!!.liveIcon
            mainViewModel.saveLastDestination(
                R.id.liveFragment
            )
            navController.navigate(R.id.liveFragment)
        }
        binding!!.moviesIcon.setOnClickListener {
            lastSelectedDestination = binding!!.moviesIcon
            mainViewModel.saveLastDestination(
                R.id.moviesFragment
            )
            navController.navigate(R.id.moviesFragment)
        }
        binding!!.seriesIcon.setOnClickListener {
            lastSelectedDestination = binding!!.seriesIcon
            mainViewModel.saveLastDestination(
                R.id.seriesFragment
            )
            navController.navigate(R.id.seriesFragment)
        }
        binding!!.favouritesIcon.setOnClickListener {
            lastSelectedDestination = binding!!.favouritesIcon
            mainViewModel.saveLastDestination(
                R.id.favoritesFragment
            )
            navController.navigate(R.id.favoritesFragment)
        }
        binding!!.searchIcon.setOnClickListener {
            lastSelectedDestination = binding!!.searchIcon
            mainViewModel.saveLastDestination(
                R.id.searchFragment
            )
            navController.navigate(R.id.searchFragment)
        }

        binding!!.settingsIcon.setOnClickListener {
            lastSelectedDestination = binding!!.settingsIcon
            mainViewModel.saveLastDestination(
                R.id.settingsFragment
            )
            navController.navigate(R.id.settingsFragment)
        }

        // Downloads only when the push flag is set and a network is present; otherwise shows a
        // no-internet or a no-updates toast.
        binding!!.updateIcon.setOnClickListener {
            if (CinemaPushService.newMessagesState.value == true) {
                if (isNetworkConnected(this)) {
                    downloadResources()
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.please_conect_to_internet),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.No_available_updates),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Expanding keeps the nav host anchored to the parent start plus a fixed margin rather than to
     * the menu's end, so the wider menu is laid over the content instead of pushing it right.
     */
    public fun openMenu() {
        sideMenuState = true
        val sideMenuLayoutParams = binding!!.sideMenuContainer.layoutParams
        // Converts 160dp to pixels with the current density, e.g. 320px at density 2.0.
        sideMenuLayoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 160f,
            binding!!.root.context.resources.displayMetrics
        ).toInt()
        binding!!.sideMenuContainer.layoutParams = sideMenuLayoutParams

        // Moves focus back to the last chosen section so D-pad users land on the highlighted
        // entry, not the first icon.
        lastSelectedDestination?.requestFocus()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.root)

        val marginStartPx = resources.getDimensionPixelSize(R.dimen.margin_start)
        constraintSet.connect(
            binding!!.CinemaNav.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            marginStartPx
        )
        constraintSet.applyTo(binding!!.root)

    }

    /**
     * Shrinks the menu to 70dp (140px at density 2.0) and reattaches the nav host 2px after the
     * menu's end so content sits beside the narrow rail.
     */
    fun closeMenu() {
        sideMenuState = false
        val sideDrawerLayoutParams = binding!!.sideMenuContainer.layoutParams
        sideDrawerLayoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 70f,
            binding!!.root.context.resources.displayMetrics
        ).toInt()
        binding!!.sideMenuContainer.layoutParams = sideDrawerLayoutParams

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.root)
        constraintSet.connect(
            binding!!.CinemaNav.id,
            ConstraintSet.START,
            binding!!.sideMenuContainer.id,
            ConstraintSet.END,
            2
        )
        constraintSet.applyTo(binding!!.root)
        // Re-tints the current section after the focus listeners have turned unfocused icons
        // white, keeping the active section marked in the collapsed rail.
        lastSelectedDestination?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Offers focus first to the headers fragment's view, when it exists, and then to the nav host;
     * returns false when neither accepts.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        if (headersFragment.view != null && headersFragment.requireView()
                .requestFocus(direction, previouslyFocusedRect)
        ) {
            return true
        }
        if (binding?.CinemaNav?.requestFocus(direction, previouslyFocusedRect) == true) {
            return true
        }
        return false
    }

    /**
     * Entering the nav host collapses the menu and entering the headers container expands it;
     * focus in any other child leaves the menu as it is.
     */
    override fun onRequestChildFocus(child: View, focused: View?) {
        val id = child.id
        if (id == binding!!.CinemaNav.id) {
            closeMenu()
        } else if (id == binding?.headersContainer?.id) {
            openMenu()
        }
    }

    /**
     * Registered with this activity as lifecycle owner, so the callback is active only while the
     * activity is started and replaces the default finish-on-back.
     */
    private fun addOnBackPressedCallBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Home shows the exit dialog; lock categories, trailer, playback and the two
                // detail screens step back one entry in the graph.
                if (navController.currentDestination?.id == R.id.lockCategoriesFragment || navController.currentDestination?.id == R.id.lastUpdateFragment || navController.currentDestination?.id == R.id.trailerFragment || navController.currentDestination?.id == R.id.playBackFragment
                    || navController.currentDestination?.id == R.id.movieDetailsFragment || navController.currentDestination?.id == R.id.seriesDetailsFragment
                ) {
                    if (navController.currentDestination?.id == R.id.lastUpdateFragment) {
                        showExitDialog()
                    } else {
                        navController.navigateUp()
                    }
                } else {
                    // Any other destination, such as a top-level section, returns straight to
                    // home: icons are whitened, home is persisted and highlighted, and the back
                    // stack is popped to home while keeping it.
                    resetDestinationSelection()
                    mainViewModel.saveLastDestination(
                        R.id.lastUpdateFragment
                    )
                    (lastSelectedDestination) = binding!!.homeIcon
                    navController.popBackStack(R.id.lastUpdateFragment, false)
                }
            }
        })
    }

    /**
     * Detaches the Firebase listener captured in receiveRemoteAction and clears the closure so it
     * cannot be invoked twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeRemoteListener?.invoke()
        removeRemoteListener = null
        mainViewModel.sendErrors()
    }

    /**
     * Whitens every section icon and the update icon; the home icon keeps its current tint.
     */
    fun resetDestinationSelection() {
        binding!!.liveIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.favouritesIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.settingsIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.moviesIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.seriesIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.searchIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding!!.updateIcon.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Exit runs on a coroutine so the 600ms wait after sendErrors does not block the UI thread,
     * then enqueues the worker and finishes the activity.
     */
    private fun showExitDialog() {
        val dialogBinding = ExitAppDialogBinding.inflate(LayoutInflater.from(this))
        val settingsDialog = SettingsDialog(this, dialogBinding.root)

        dialogBinding.exit.setOnClickListener {
            GlobalScope.launch {
                mainViewModel.sendErrors()
                delay(600)
                launchWorker()
                finish()
            }
        }

        dialogBinding.cancel.setOnClickListener {
            settingsDialog.dismiss()
        }
        settingsDialog.show()
    }

    /**
     * Queues one CinemaWorker run that waits for any connected network; it is expedited while
     * quota allows and otherwise runs as ordinary work.
     */
    internal fun launchWorker() {
        val constraints = Constraints.Builder().setRequiredNetworkType(
            NetworkType.CONNECTED
        ).build()
        // Linear backoff grows the retry delay by 30s per attempt: 30s, then 60s, then 90s.
        val request = OneTimeWorkRequest.Builder(CinemaWorker::class.java).setExpedited(
            OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        ).setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(this).enqueue(request)
    }

    /**
     * All eight menu icons share one pattern: gaining focus records a position from 1 to 8, shows
     * every label, tints the icon in primary colour and opens the menu if it is closed; losing
     * focus tints it white.
     */
    private fun addSideMenuOptionsFocusListener() {
        binding!!.homeIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Log.e("openMenu", "home: ")
                lastSelectedOption = 1
                showAllOptionsTexts()
                binding!!.homeIcon.setColorFilter(
                    ContextCompat.getColor(v.context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "home: ")
                binding!!.homeIcon.setColorFilter(
                    ContextCompat.getColor(v.context, R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
        binding!!.liveIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showAllOptionsTexts()
                lastSelectedOption = 2
                Log.e("openMenu", "live: ")
                binding!!.liveIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "live: ")
                binding!!.liveIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }

        binding!!.moviesIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showAllOptionsTexts()
                lastSelectedOption = 3
                Log.e("openMenu", "movies: ")
                binding!!.moviesIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "movies: ")
                binding!!.moviesIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
        binding!!.seriesIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showAllOptionsTexts()
                lastSelectedOption = 4
                Log.e("openMenu", "series: ")
                binding!!.seriesIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "series: ")
                binding!!.seriesIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
        binding!!.searchIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showAllOptionsTexts()
                lastSelectedOption = 5
                Log.e("openMenu", "search: ")
                binding!!.searchIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "search: ")
                binding!!.searchIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
        binding!!.favouritesIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showAllOptionsTexts()
                lastSelectedOption = 6
                Log.e("openMenu", "fav: ")
                binding!!.favouritesIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "fav: ")
                binding!!.favouritesIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
        binding!!.settingsIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                lastSelectedOption = 7
                showAllOptionsTexts()
                Log.e("openMenu", "settings: ")
                binding!!.settingsIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "settings: ")
                binding!!.settingsIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
        binding!!.updateIcon.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                lastSelectedOption = 8
                showAllOptionsTexts()
                Log.e("openMenu", "settings: ")
                binding!!.updateIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.MULTIPLY
                )
                if (!sideMenuState) {
                    openMenu()
                }
            } else {
                Log.e("closeMenu", "settings: ")
                binding!!.updateIcon.setColorFilter(
                    ContextCompat.getColor(
                        v.context,
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }

    private var lastSelectedOption = 0


    /**
     * Labels are made visible together so the expanded 160dp menu shows text beside every icon.
     */
    private fun showAllOptionsTexts() {
        binding!!.homeText.setVisibility(View.VISIBLE)
        binding!!.liveText.setVisibility(View.VISIBLE)
        binding!!.movieText.setVisibility(View.VISIBLE)
        binding!!.seriesText.setVisibility(View.VISIBLE)
        binding!!.favorText.setVisibility(View.VISIBLE)
        binding!!.searchText.setVisibility(View.VISIBLE)
        binding!!.settingsText.setVisibility(View.VISIBLE)
        binding!!.updateText.setVisibility(View.VISIBLE)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden labels take no width in the 70dp rail.
     */
    private fun hideAllOPtionsTexts() {
        binding!!.homeText.setVisibility(View.GONE)
        binding!!.liveText.setVisibility(View.GONE)
        binding!!.movieText.setVisibility(View.GONE)
        binding!!.seriesText.setVisibility(View.GONE)
        binding!!.favorText.setVisibility(View.GONE)
        binding!!.searchText.setVisibility(View.GONE)
        binding!!.settingsText.setVisibility(View.GONE)
        binding!!.updateText.setVisibility(View.GONE)

    }


    /**
     * Set once the Firebase listener is attached and called in onDestroy, pairing each
     * registration with exactly one removal.
     */
    private var removeRemoteListener: (() -> Unit)? = null

    /**
     * Watches rcremote/<rc image id>/keyaction at the database URL supplied by the view model and
     * forwards each command in "action:payload|type" form.
     */
    private fun receiveRemoteAction() {
        val database = FirebaseDatabase.getInstance(mainViewModel.getFireBaseUrl())
        val myRef = database.getReference("rcremote")
        val user = myRef.child(mainViewModel.getRcImg())
        Log.e("firebaseRef", "receiveRemoteAction: " + myRef.root)

        val listener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // A missing node converts to the string "null", which holds no colon and is
                    // ignored; this also absorbs the callback fired when onPause deletes the
                    // value.
                    val nodeData = dataSnapshot.value.toString()
                    if (nodeData.contains(":")) {
                        // Example: "down:x|movies" gives action "down" and, after splitting the
                        // last part on "|", type "movies"; a value with several colons still uses
                        // the first and last pieces.
                        val data = nodeData.split(":")
                        val userAction = data.first()
                        val search = data.last()
                        val searchType = search.split("|").last()
                        onRemoteActionReceived(userAction, searchType)
                    }
                } catch (e: Exception) {
                    Sentry.captureException(e)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        // The listener stays attached from onCreate until onDestroy, so commands also arrive while
        // the activity is paused.
        val keyActionRef = user.child("keyaction")
        keyActionRef.addValueEventListener(listener)
        removeRemoteListener = { keyActionRef.removeEventListener(listener) }
    }

    /**
     * Deletes the pending command on every pause, so the same stored action is not replayed when
     * the listener sees the node again.
     */
    override fun onPause() {
        super.onPause()
        val database = FirebaseDatabase.getInstance(mainViewModel.getFireBaseUrl())
        val myRef = database.getReference("rcremote")
        val user = myRef.child(mainViewModel.getRcImg())
        user.child("keyaction").removeValue()
    }


    /**
     * Commands are acted on only when the view model reports remote control enabled; unknown
     * action strings fall through with no effect.
     */
    fun onRemoteActionReceived(action: String, searchType: String) {
        Log.e("RcEnabled", "onRemoteActionReceived: ${mainViewModel.getRcState()}")
        if (mainViewModel.getRcState() == true) {
            when (action) {
                "up" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_UP)
                }

                "vup" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_VOLUME_UP)
                }

                "back" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_BACK)
                }

                "down" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_DOWN)
                }

                "left" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_LEFT)
                }

                "click" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_ENTER)
                }

                "right" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_DPAD_RIGHT)
                }

                "vdown" -> {
                    emitRemoteActionSync(KeyEvent.KEYCODE_VOLUME_DOWN)
                }
            }
        }
    }


    /**
     * Instrumentation's synchronous key injection may not run on the main thread, hence the IO
     * dispatcher; a SecurityException, thrown when the focused window does not accept injected
     * events, is only logged.
     */
    private fun emitRemoteActionSync(keycode: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val inst = Instrumentation()
            try {
                inst.sendKeyDownUpSync(keycode)
            } catch (e: SecurityException) {
                Log.e("RcEnabled", "emitRemoteActionSync: ${e.message}")
            }
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Runtime notification permission exists only from API 33, so older devices and already
     * granted installs skip the request.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    /**
     * Error reports are flushed on every stop, not only on exit, so they are sent even if the
     * process is killed in the background.
     */
    override fun onStop() {
        super.onStop()
        mainViewModel.sendErrors()
    }


    /**
     * A successful download clears the update flag both in memory and in storage, which also turns
     * the dot grey through the observer.
     */
    private fun downloadResources() {
        val downloadDialog = DownloadDialog(this) { isDownloadDone ->
            if (isDownloadDone) {
                CinemaPushService.newMessagesState.value = false
                mainViewModel.saveNotificationState(false)
            }
        }
        downloadDialog.show()
    }

    /**
     * totalMem is in bytes; dividing by 1073741824 truncates, so 3.8 GiB becomes 3 and anything
     * under 1 GiB becomes 0.
     */
    private fun getTotalRAMOfDeviceByGB(context: Context): Long {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalMemoryInGB = memoryInfo.totalMem / (1024 * 1024 * 1024) // Convert bytes to GB
        return totalMemoryInGB
    }

    /**
     * Runs on every return to the foreground, so a pending update is offered each time the
     * activity becomes visible until a download succeeds.
     */
    override fun onStart() {
        super.onStart()
        if (CinemaPushService.newMessagesState.value == true) {
            if (isNetworkConnected(this)) {
                downloadResources()
            } else {
                Toast.makeText(
                    this,
                    getResources().getString(R.string.please_conect_to_internet),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
