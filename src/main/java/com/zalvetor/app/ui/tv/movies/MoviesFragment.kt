/*
 * Shows a TV movie browser with a category list, a movie grid for the selected category, a filter
 * dialog and a remote-control listener. A category click writes its id into
 * viewModel.moviesTrigger, and the view model's stored movies LiveData comes back through
 * onMoviesResponse, which replaces the grid's data. A movie click opens the details screen, and a
 * long click toggles the movie's favorite state through the view model. A Firebase Realtime
 * Database listener, keyed by MainViewModel.rcKey, parses incoming commands and passes them to
 * onRemoteActionReceived.
 */
package com.zalveTor.app.ui.tv.movies

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.Navigation
import com.google.android.exoplayer2.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesFragmentBinding
import com.zalveTor.app.ui.MainViewModel
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.toast
import com.velvenor.app.rc.RemoteActionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment(),
    RemoteActionListener {
    /**
     * Holds the filter dialog; openFilterDialog builds a new one on every click of the filter
     * icon.
     */
    var dialog: AlertDialog? = null

    private val viewModel: MoviesViewModel by viewModels()

    private val mainviewmodel: MainViewModel by viewModels()

    private lateinit var binding: MoviesFragmentBinding

    /**
     * A category click records its position as focused and as the current category, then sets
     * moviesTrigger to that category's id so the movies observer receives what the view model
     * produces for it.
     */
    private val categoriesAdapter =
        MoviesCategoriesAdapter().apply {
            onCategoryClickListener = { it, position ->
                focused = position
                currentCategoryPosition = position
                viewModel.moviesTrigger.value = it.categoryId

            }

        }

    private val adapter =
        MoviesAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->


                val item = adapter.data[position] as MoviesModel
                focused = position
                // streamId?.toString() passes null, not the text "null", when the movie has no
                // stream id.
                val bundle = bundleOf(
                    "movieId" to item.streamId?.toString(),
                    "movieName" to item.name
                )
                // Looks up the activity's nav host rather than this fragment's own controller.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.moviesDetailsFragment, bundle)

            }

            // A long press toggles the favorite: favorite == 1 means remove, and any other value,
            // including null, means add. Returning true marks the long press as handled.
            setOnItemChildLongClickListener { adapter, view, position ->
                Log.e("LongClickIssue", " Item Position$position")
                val item = adapter.data[position] as MoviesModel
             focused = position
                if (item.favorite == 1) {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.remove_from_favourites)
                    )
                    viewModel.removeMovieFromFavorites(item)
                    // Redraws every bound row right after the view model call.
                    adapter.notifyDataSetChanged()

                } else {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.add_to_favourites)
                    )
                    viewModel.addMovieToFavorites(item)
                    adapter.notifyDataSetChanged()
                }

                true
            }

        }

    @Inject
    lateinit var helper: PreferencesHelper

    /**
     * Both are looked up again in each newly inflated filter layout, and addFilters needs
     * filterContent set before the dialog is shown.
     */
    var filter_View: ConstraintLayout? = null
    var filterContent: LinearLayout? = null

    /**
     * Redraws every bound row whenever the fragment resumes, for example on returning from the
     * details screen.
     */
    override fun onResume() {
        super.onResume()

        adapter.notifyDataSetChanged()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.movies_fragment,
            container, false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because it observes with viewLifecycleOwner, which exists only once the view
        // has been created.
        receiveRemoveAction()

        setUpRv()
        initViewsClicks()
        setUpFocus()


        viewModel.storedMoviesCategoriesLiveData.observe(
            viewLifecycleOwner
        ) { onMoviesCategoriesResponse(it) }

        viewModel.storedMoviesLiveData.observe(
            viewLifecycleOwner
        ) { onMoviesResponse(it) }

    }

    /**
     * A null list returns at once, and an empty list leaves the adapter untouched. The first
     * category is chosen only when nothing is selected yet: with categories with ids 10 and 20 and
     * a null trigger, the trigger becomes 10, but a trigger already at 20 stays 20.
     */
    private fun onMoviesCategoriesResponse(list: List<MoviesCategoriesModel>?) {
        val arrayList = ArrayList(list ?: return)

        if (arrayList.isNotEmpty()) {
            if (viewModel.moviesTrigger.value == null) {
                viewModel.moviesTrigger.value = arrayList[0].categoryId
            }
            categoriesAdapter.setList(arrayList)
        }
    }

    /**
     * A null or empty result leaves the current grid as it is. The posted block runs on a later
     * pass of the main loop, after replaceData. It scrolls to the top only while adapter.focused
     * is -2; a click sets focused to a real position, so the scroll is then skipped.
     */
    private fun onMoviesResponse(list: List<MoviesModel>?) {
        if (!list.isNullOrEmpty()) {
            binding.moviesRv.post {
                if (adapter.focused == -2) {
                    binding.moviesRv.scrollToPosition(0)
                }

            }

            adapter.replaceData(list)
        }
    }

    /**
     * Tints each icon while it holds D-pad focus and restores it when focus leaves.
     */
    private fun setUpFocus() {

        binding.searchIcon.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                setImageViewColor(requireActivity(), binding.searchIcon, hasFocus)
            }


        binding.filterIcon.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                setImageViewColor(requireActivity(), binding.filterIcon, hasFocus)
            }

    }

    private fun initViewsClicks() {

        binding.filterIcon.setOnClickListener { openFilterDialog() }
    }

    private fun setUpRv() {
        binding.categoriesRv.adapter = categoriesAdapter
        binding.moviesRv.adapter = adapter
        // Pointing down, right and left at the grid itself keeps D-pad focus in the grid at its
        // edges; up is left to the default focus search.
        binding.moviesRv.nextFocusDownId = R.id.movies_rv
        binding.moviesRv.nextFocusRightId = R.id.movies_rv
        binding.moviesRv.nextFocusLeftId = R.id.movies_rv

    }


    /**
     * Inflates a fresh filter layout on each call.
     */
    private fun openFilterDialog() {

        val alertLayout =
            LayoutInflater.from(requireActivity()).inflate(R.layout.filter_layout_tv, null)

        dialog = AlertDialog.Builder(requireActivity())
            .setView(alertLayout)
            .create()

        filter_View = alertLayout.findViewById(R.id.filter_View)
        filterContent = alertLayout.findViewById(R.id.filterContent)

        filter_View!!.visibility = View.VISIBLE

        // Sizes the window to 250 dp wide once the dialog is shown, then fills the rows so the
        // first one can take focus inside the visible dialog.
        dialog!!.setOnShowListener {
            val window = dialog!!.window!!
            window.setLayout(getDBof(250), ViewGroup.LayoutParams.WRAP_CONTENT)
            addFilters()
        }

        val window = dialog!!.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.START or Gravity.TOP
        dialog!!.show()
    }


    /**
     * Builds three focusable rows, for genre, year and country. removeAllViews runs first so that
     * a repeated call does not add a second set of rows.
     */
    private fun addFilters() {

        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val content = arrayOfNulls<TextView>(3)
        filterContent!!.removeAllViews()
        for (i in content.indices) {
            val textView: TextView = TextView(requireActivity())
            when (i) {
                0 -> {
                    textView.text = requireActivity().resources.getString(R.string.genre)
                }
                1 -> {
                    textView.text = requireActivity().resources.getString(R.string.year)
                }
                2 -> {
                    textView.text = requireActivity().resources.getString(R.string.country)
                }
            }

            textView.textSize = 24f
            textView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorWhite
                )
            )
            textView.isFocusable = true
            textView.isFocusableInTouchMode = true
            textView.setPadding(
                getDBof(5),
                getDBof(8),
                getDBof(5),
                getDBof(8)
            )
            textView.layoutParams = lp
            textView.gravity = Gravity.CENTER
            textView.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.item_filter_style
            )
            textView.setOnClickListener {
                (it as TextView).text.toString()
                val thread = Thread { }
                thread.start()
            }
            content[i] = textView
            filterContent!!.addView(content[i])


            // content[0] is assigned on the first pass, so the assertion holds on every pass, and
            // focus ends on the first row.
            content[0]!!.requestFocus()
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel before truncating: 250 at density 2.0
     * gives 500.5, which becomes 500; 5 at density 1.5 gives 8.0, which becomes 8.
     */
    private fun getDBof(pixel: Int): Int {
        val scale = resources.displayMetrics.density
        return (pixel * scale + 0.5f).toInt()
    }

    override fun onRemoteActionReceived(action: String, searchType: String) {

    }

    /**
     * Listens to rcremote/<rcKey>/keyaction. It uses the database given by helper.instanceUrl, or
     * the built-in URL when that is empty.
     */
    private fun receiveRemoveAction() {

        val url =
            if (helper.instanceUrl.isEmpty()) "https://remote-control-db.example"
            else helper.instanceUrl
        val database = FirebaseDatabase.getInstance(url)
        val reference: DatabaseReference = database.getReference("rcremote")
        val listener: ValueEventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // A value such as "play:x|movie" splits on ":" into "play" and "x|movie",
                    // giving the action "play" and the search type "movie". A value with more than
                    // one colon gives more than two parts and is ignored. A value without "|"
                    // passes the whole second part. A null value turns into "null", which has no
                    // colon, so nothing happens.
                    val str = dataSnapshot.value.toString()

                    // Expected form: "action:...|searchType"
                    if (str.contains(":")) {
                        val list: List<String> = str.split(":")
                        if (list.size != 2) return
                        val action = list.first()
                        val searchingType = list.last().split("|").last()
                        onRemoteActionReceived(action, searchingType)
                    }
                } catch (e: Exception) {

                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // Logs the cancellation with its exception; the listener stays in place.
                android.util.Log.d("VodPlayer", "loadPost:onCancelled", databaseError.toException())
            }
        }
        // Shared by the rcKey observer and the lifecycle observer, so each one sees the node the
        // other last set.
        var keyReference: DatabaseReference? = null
        mainviewmodel.rcKey.observe(viewLifecycleOwner) {
            // Detaches from the previous key before attaching to the new one, so only one key's
            // node reaches the listener. Removal matches only because the same listener object is
            // passed both times.
            keyReference?.child("keyaction")?.removeEventListener(listener)
            keyReference =
                reference.child("${mainviewmodel.rcKey.value}")

            keyReference?.child("keyaction")?.addValueEventListener(listener)
        }
        // When the view is destroyed, detaches the listener and clears the reference so no more
        // database callbacks reach this fragment.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                keyReference?.child("keyaction")?.removeEventListener(listener)
                keyReference = null
            }
        })
    }
}
