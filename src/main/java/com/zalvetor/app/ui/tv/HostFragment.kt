/*
 * Hosts the TV top bar of tab buttons plus search and settings icons. Tab clicks navigate inside a
 * nested container, while search choices go to the activity-level navigation graph. Once the view
 * exists, it listens to a Firebase Realtime Database node keyed by the view model's remote key.
 * Each value is parsed into an action and a type, and search actions become navigation to a search
 * screen. The listener moves whenever the key changes and is detached when the view lifecycle
 * ends. A language trigger restarts the main activity, and D-pad down on the home tab is forwarded
 * to the home screen.
 */
package com.zalveTor.app.ui.tv

import android.app.AlertDialog
import android.app.Dialog
import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.HostFragmentBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.MainViewModel
import com.zalveTor.app.ui.tv.home.HomeFragment
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.setTextViewColor
import com.velvenor.app.rc.RemoteActionListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HostFragment : Hilt_HostFragment(), RemoteActionListener {

    private lateinit var binding: HostFragmentBinding
    /**
     * Reference the remote listener is currently attached to, kept so it can be detached when the
     * key changes or the view is destroyed; null before the first key arrives and after
     * destruction.
     */
    private var database: DatabaseReference? = null
    /**
     * This field and the next hold the most recent search popup; each showPopUp call replaces
     * both.
     */
    var popupDialogView: View? = null
    var alertDialogBuilder: Dialog? = null

    /**
     * Injected by Hilt and read in receiveRemoveAction and onRemoteActionReceived for the database
     * URL and the remote-action switch.
     */
    @Inject
    lateinit var helper: PreferencesHelper
    private val viewModel: MainViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every other use of binding depends on this having run, so those methods are only valid
        // while the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.host_fragment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts D-pad focus on the Home tab, which is also the tab onKeyDown checks before
        // forwarding.
        binding.homeTv.requestFocus()
        // Must run here rather than in onCreate because it observes viewLifecycleOwner, which only
        // exists once the view is created.
        receiveRemoveAction()
        // Each emission of langTrigger rebuilds the app by restarting the activity.
        viewModel.langTrigger.observe(this.viewLifecycleOwner) { refreshApp() }
        initViewClicks()
        setUpFocus()


    }
    private fun setUpFocus() {
    }
    private fun refreshApp() {
        // The new MainActivity is started before this one finishes, so the user lands on a freshly
        // built screen instead of returning to nothing.
        requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Tab buttons navigate within the nested container, while the search icon opens a chooser that
     * navigates at activity level.
     */
    private fun initViewClicks() {
        binding.homeTv.setOnClickListener { goToHome() }
        binding.seriesTv.setOnClickListener { goToSeries() }
        binding.moviesTv.setOnClickListener { goToMovies() }
        binding.liveTv.setOnClickListener { goToLive() }
        binding.myListTv.setOnClickListener { goToMyList() }
        binding.settingsIcon.setOnClickListener { goToSettings() }
        binding.searchIcon.setOnClickListener { showPopUp() }
    }

    private fun showPopUp() {
        // Inflated without a parent because the dialog receives the view later through
        // setContentView.
        popupDialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.search_choose_popup, null)
        val live = popupDialogView!!.findViewById<LinearLayout>(R.id.live)
        val movies = popupDialogView!!.findViewById<LinearLayout>(R.id.movies)
        val series = popupDialogView!!.findViewById<LinearLayout>(R.id.series)

        val liveIcon = popupDialogView!!.findViewById<ImageView>(R.id.ic_live)
        val liveText = popupDialogView!!.findViewById<TextView>(R.id.tv_live)

        val moviesIcon = popupDialogView!!.findViewById<ImageView>(R.id.ic_movies)
        val moviesText = popupDialogView!!.findViewById<TextView>(R.id.tv_movies)

        val seriesIcon = popupDialogView!!.findViewById<ImageView>(R.id.ic_series)
        val seriesText = popupDialogView!!.findViewById<TextView>(R.id.tv_series)


        // The dialog is shown first and then stretched to full screen with a transparent
        // background, so only the inflated popup layout is visible.
        alertDialogBuilder = AlertDialog.Builder(requireContext()).create()
        alertDialogBuilder!!.show()
        alertDialogBuilder!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialogBuilder!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialogBuilder!!.setContentView(popupDialogView!!)
        alertDialogBuilder!!.setCancelable(true)

        // These listeners recolor each option's icon and label as focus enters or leaves, which is
        // the only focus feedback the options have.
        live.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            setTextViewColor(requireActivity(), liveText, hasFocus)
            setImageViewColor(requireActivity(), liveIcon, hasFocus)
        }
        movies.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            setTextViewColor(requireActivity(), moviesText, hasFocus)
            setImageViewColor(requireActivity(), moviesIcon, hasFocus)
        }
        series.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            setTextViewColor(requireActivity(), seriesText, hasFocus)
            setImageViewColor(requireActivity(), seriesIcon, hasFocus)
        }

        // Dismissing before navigating keeps the dialog from staying on top of the search screen.
        live.setOnClickListener {
            alertDialogBuilder!!.dismiss()
            goToLiveSearch()
        }
        movies.setOnClickListener {
            alertDialogBuilder!!.dismiss()
            goToMoviesSearch()
        }
        series.setOnClickListener {
            alertDialogBuilder!!.dismiss()
            goToSeriesSearch()
        }

    }

    private fun goToSeries() {
        // Tab destinations use the container_fragment controller nested in this fragment, not the
        // activity's nav_host_fragment.
        Navigation.findNavController(requireActivity(), R.id.container_fragment).navigate(R.id.series_fragment)
    }

    private fun goToMovies() {
        Navigation.findNavController(requireActivity(), R.id.container_fragment).navigate(R.id.movies_fragment)
    }

    private fun goToSettings() {
        Navigation.findNavController(requireActivity(), R.id.container_fragment).navigate(R.id.settings_fragment)
    }

    private fun goToLiveSearch() {
        val args = Bundle()
        // Opens the search screen with an empty query for the user to type.
        args.putString("searchText", "")
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.search_live_fragment, args)
    }

    private fun goToMoviesSearch() {
        val args = Bundle()
        args.putString("searchText", "")
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.search_movies_fragment, args)
    }

    private fun goToSeriesSearch() {
        val args = Bundle()
        args.putString("searchText", "")
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.search_series_fragment, args)
    }

    private fun goToHome() {
        Navigation.findNavController(requireActivity(), R.id.container_fragment).navigate(R.id.home_fragment)
    }

    private fun goToLive() {
        Navigation.findNavController(requireActivity(), R.id.container_fragment).navigate(R.id.live_fragment)
    }

    private fun goToMyList() {
        Navigation.findNavController(requireActivity(), R.id.container_fragment).navigate(R.id.myList_fragment)
    }

    fun selectHomeButton() {
        // Public so other screens can hand focus back to the bar.
        binding.homeTv.requestFocus()
    }
    /**
     * Passing false makes all seven bar items unfocusable, so D-pad movement cannot land on the
     * bar; true restores them.
     */
    fun appBarFocus(focue: Boolean) {
        binding.homeTv.isFocusable = focue
        binding.moviesTv.isFocusable = focue
        binding.liveTv.isFocusable = focue
        binding.seriesTv.isFocusable = focue
        binding.myListTv.isFocusable = focue
        binding.searchIcon.isFocusable = focue
        binding.settingsIcon.isFocusable = focue
    }


    /**
     * superOnKeyDown is the caller's own result and is returned whenever this fragment does not
     * forward the key.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?, superOnKeyDown: Boolean): Boolean {
        val childFragmentManager = childFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (binding.homeTv.hasFocus()) {
                (childFragmentManager.childFragmentManager.fragments[0] as? HomeFragment)?.let {
                    return it.onKeyDown(keyCode, event, superOnKeyDown)
                }
            }
        }
        return superOnKeyDown
    }

    private fun receiveRemoveAction() {

        // A non-empty instance URL from preferences overrides the built-in default.
        val instanceUrl = helper.instanceUrl.ifEmpty { "https://streamapp-remote-default-rtdb.example" }
        val databaseInstance = FirebaseDatabase.getInstance(instanceUrl)

        // This local shadows the field of the same name, which is why the code below reaches the
        // field through this@HostFragment.
        val database = databaseInstance.getReference("rcremote")

        val listener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // Expected value: "<action>:<searchType>", where the type may be prefixed by "...|"
                    val key = dataSnapshot.value
                    // A null value becomes the text "null", which has no colon and is ignored. For
                    // example, "search(batman):abc|movies" splits into "search(batman)" and
                    // "abc|movies".
                    val k = "$key"
                    if (k.contains(":")) {
                        val keyValues = k.split(":")
                        // Values with more than one colon, such as "a:b:c" giving three parts, are
                        // dropped.
                        if (keyValues.size != 2) return
                        val action = keyValues.first()
                        // Keeps only the text after the last "|". For example, "abc|movies" gives
                        // "movies", and a type without "|" is used as is.
                        val type = keyValues.last().split("|").last()

                        onRemoteActionReceived(action, type)
                    }

                } catch (e: Exception) {
                    // Parsing and navigation failures are logged and swallowed, so the listener
                    // stays attached for later values.
                    Log.e("StreamApp", "onDataChange: remote action not handled", e)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("StreamApp", "loadPost:onCancelled", databaseError.toException())
            }
        }

        // On every key change, the listener is detached from the old node and attached to
        // rcremote/<key>/keyaction. This ensures only one node drives actions at a time.
        viewModel.rcKey.observe(viewLifecycleOwner) {
            this@HostFragment.database?.removeEventListener(listener)
            this@HostFragment.database = database.child(viewModel.rcKey.value.toString()).child("keyaction")
            this@HostFragment.database?.addValueEventListener(listener)
        }
        // Detaching on the view's ON_DESTROY stops callbacks from reaching a fragment whose view
        // is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                this@HostFragment.database?.removeEventListener(listener)
                this@HostFragment.database = null
            }
        })

    }

    override fun onRemoteActionReceived(action: String, searchType: String) {
        // When remote actions are turned off in preferences, the user is told to enable them and
        // the action is ignored.
        if (helper.allowRemoteAction!!.not()) {
            Toast.makeText(requireContext(), R.string.please_enble_rc_from_setting, Toast.LENGTH_SHORT).show()
            return
        }

        // Only actions containing "search" are handled; any other action returns without effect.
        val isSearch = action.contains("search")
        if (isSearch) {
            // Strips the word and the parentheses. For example, "search(batman)" becomes
            // "(batman)", then "batman)", then "batman".
            val searchQuery = action.removePrefix("search").trim().removePrefix("(").removeSuffix(")").trim()
            // Any type other than these three produces no navigation.
            when (searchType) {
                "movies" -> {
                    val args = Bundle()
                    args.putString("searchText", searchQuery)
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(R.id.search_movies_fragment, args)
                }
                "tvshows" -> {
                    val args = Bundle()
                    args.putString("searchText", searchQuery)
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(R.id.search_live_fragment, args)
                }
                "series" -> {
                    val args = Bundle()
                    args.putString("searchText", searchQuery)
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(R.id.search_series_fragment, args)
                }
            }
            // This check runs after the navigation above, so an empty query still opens the search
            // screen and then shows the toast.
            if (searchQuery.isEmpty()) {
                Toast.makeText(requireContext(), "You can't search with empty keyword", Toast.LENGTH_SHORT).show()
            }
            return
        }
    }

    private fun emitRemoteActionSync(key: Int) {
        // Instrumentation's synchronous key injection waits for the event to be handled, so it
        // runs on the IO dispatcher instead of the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val inst = Instrumentation()
            inst.sendKeyDownUpSync(key)
        }
    }

    @Throws(Exception::class)
    fun longClickDpadCenter() {
        // Injects a single ACTION_DOWN event for KEYCODE_ENTER.
        Instrumentation().sendKeySync(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }
}
