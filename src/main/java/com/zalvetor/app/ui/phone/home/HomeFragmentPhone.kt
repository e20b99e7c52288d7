/*
 * Runs the phone home screen: a pager of recent items with a blurred backdrop, a 3D slider list,
 * and separate movie and series rows, all filled from the one list the view model publishes
 * through uiState. Each item click, whether from the pager, the slider list, a row or the play
 * button, builds a stream URL from the stored server url, user name and password plus the item's
 * type, id and first container extension, then opens VodIntroActivity with it. The pager's current
 * page is the item that the play, share and add-to-list buttons act on. One Timer advances the
 * pager every five seconds; it is rebuilt on resume and on pager scrolls, and cancelled on pause,
 * stop and destroy.
 */
package com.zalveTor.app.ui.phone.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalveTor.app.R
import com.zalveTor.app.data.model.NewLastUpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.HomeFragmentPhoneBinding
import com.zalveTor.app.ui.tv.home.HomeViewModel
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragmentPhone : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every binding use sits in code that runs after the view exists.
     */
    private lateinit var binding: HomeFragmentPhoneBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val viewModel: HomeViewModel by viewModels()
    /**
     * A var because a cancelled java.util.Timer rejects new tasks, so autoSlide must swap in a
     * fresh instance before scheduling.
     */
    private var timer = Timer()


    /**
     * Backs lastUpdateViewPager: a click opens the item's stream, and a selection swaps the
     * blurred backdrop to that item's icon.
     */
    private val lastUpdateSliderAdapter: LastUpdateSliderAdapter =
        LastUpdateSliderAdapter().apply {
            onLastUpdateItemClicked = { _, lastUpdateModel ->

                val url =
                    when (lastUpdateModel.type) {
                        "series" -> {
                            // Worked example: url "U", user "u", password "p", id 7,
                            // target_container ["mkv"] gives "U/series/u/p/7.mkv"; a null
                            // target_container throws NullPointerException and an empty one throws
                            // IndexOutOfBoundsException.
                            preferencesHelper.url + "/series/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + lastUpdateModel.id + "." + lastUpdateModel.target_container!![0]
                        }

                        "movie" -> {
                            preferencesHelper.url + "/movie/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + lastUpdateModel.id + "." + lastUpdateModel.target_container!![0]
                        }


                        else -> {
                            // Any type value other than "series" or "movie" takes the /live/ path.
                            preferencesHelper.url + "/live/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + lastUpdateModel.id + "." + lastUpdateModel.target_container!![0]
                        }
                    }
                VodIntroActivity.start(
                    requireActivity(),
                    url,
                    lastUpdateModel.stream_display_name,
                    lastUpdateModel.stream_icon,
                    arrayListOf(),
                    arrayListOf()
                )
            }

            // Glide is tied to this fragment, so the load is dropped when the fragment's lifecycle
            // ends and no callback then touches binding.
            onLastUpdateItemSelected = {
                val urlImage = it.stream_icon
                // Show a blurred version of the selected item's icon as the background
                Glide.with(this@HomeFragmentPhone)
                    .asBitmap()
                    .load(it.stream_icon)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // The loaded icon replaces the current backdrop, and the blur is
                            // applied again after each new bitmap.
                            binding.blurImageView.setImageBitmap(resource)
                            binding.blurImageView.setBlur(3)
                        }

                        // Nothing is done when Glide clears the load, so the last backdrop stays
                        // on screen.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // On a failed load the bundled slider_img is shown with the same blur,
                            // so the backdrop never goes blank or keeps a stale icon.
                            binding.blurImageView.setImageResource(R.drawable.slider_img)
                            binding.blurImageView.setBlur(3)
                        }
                    })

            }

        }

    /**
     * Receives only items whose type is "series"; a child click casts the row's data to
     * NewLastUpdateModel and hands it to onClickLastUpdate.
     */
    val adapterSeries: LastUpdateAdapter =
        LastUpdateAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->

                onClickLastUpdate(adapter.data[position] as NewLastUpdateModel)

            }
        }

    /**
     * Receives only items whose type is "movie"; clicks follow the same path as adapterSeries.
     */
    val adapterMovies: LastUpdateAdapter =
        LastUpdateAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                onClickLastUpdate(adapter.data[position] as NewLastUpdateModel)
            }
        }

    /**
     * Receives the full unfiltered list; its click builds the stream URL inline with the same
     * series/movie/live rule as onClickLastUpdate.
     */
    val adapterSlider: SliderRvAdapter =
        SliderRvAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as NewLastUpdateModel
                val url =
                    when (item.type) {
                        "series" -> {

                            preferencesHelper.url + "/series/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.id + "." + item.target_container!![0]


                        }

                        "movie" -> {
                            preferencesHelper.url + "/movie/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.id + "." + item.target_container!![0]
                        }


                        else -> {
                            preferencesHelper.url + "/live/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.id + "." + item.target_container!![0]
                        }
                    }

                VodIntroActivity.start(
                    requireActivity(),
                    url,
                    item.stream_display_name,
                    item.stream_icon,
                    arrayListOf(),
                    arrayListOf()
                )
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.home_fragment_phone, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are attached before loading starts, so the first Success state fills adapters
        // the lists already show.
        setUpRv()
        viewModel.getLastUpdates()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // onRandomLastUpdateResponse never writes to a stale binding.
        viewModel.uiState.observe(viewLifecycleOwner, ::onRandomLastUpdateResponse)
        initViewsClicks()
    }

    private fun setUpRv() {
        binding.moviesRv.adapter = adapterMovies
        binding.seresRv.adapter = adapterSeries
        binding.animationRv.adapter = adapterSlider
        binding.animationRv.set3DItem(true)
        binding.animationRv.setAlpha(true)
        binding.animationRv.selectedPosition


    }

    private fun initViewsClicks() {
        binding.homeMoviesTv.setOnClickListener { goToMovies() }
        binding.homeSeriesTv.setOnClickListener { goToSeries() }
        binding.homeLiveTv.setOnClickListener { goToMyLive() }
        // Plays the pager's current item; getCurrentItemFromSlider returns null before data
        // arrives, and the click then does nothing.
        binding.homePlayLayout.setOnClickListener {
            getCurrentItemFromSlider()?.let {
                val url =
                    when (it.type) {
                        "series" -> {
                            preferencesHelper.url + "/series/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + it.id + "." + it.target_container!![0]
                        }

                        "movie" -> {
                            preferencesHelper.url + "/movie/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + it.id + "." + it.target_container!![0]
                        }

                        else -> {
                            preferencesHelper.url + "/live/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + it.id + "." + it.target_container!![0]
                        }
                    }
                VodIntroActivity.start(
                    requireActivity(),
                    url,
                    it.stream_display_name,
                    it.stream_icon,
                    arrayListOf(),
                    arrayListOf()
                )
            }

        }
        // Share only shows a toast with the current item's name.
        binding.homeShareLayout.setOnClickListener {
            getCurrentItemFromSlider()?.let {
                requireActivity().toast("Shear Item: ${it.stream_display_name}")
            }
        }
        // Add-to-list only shows a toast with the current item's name.
        binding.homeAddToListLayout.setOnClickListener {
            getCurrentItemFromSlider()?.let {
                requireActivity().toast("Add to myList Item: ${it.stream_display_name}")
            }
        }
        binding.lastUpdateViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            // Fires again and again during any scroll, including the timer's own animated page
            // change; each call restarts the five-second countdown, so a manual swipe pushes back
            // the next auto-advance.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                autoSlide()
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun goToMovies() {
        // Each navigation looks up the controller of the activity's nav_host_fragment and follows
        // an action that starts at the host fragment.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(R.id.action_host_fragment_to_moviesFragmentPhone)
    }

    private fun goToSeries() {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(R.id.action_host_fragment_to_seriesFragmentPhone)
    }

    private fun goToMyLive() {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(R.id.action_host_fragment_to_liveFragmentPhone)
    }


    /**
     * Shared click path for the movie and series rows; the URL rule matches the other click
     * handlers, with non-movie, non-series types taking /live/.
     */
    private fun onClickLastUpdate(item: NewLastUpdateModel) {
        val url =
            when (item.type) {
                "series" -> {
                    preferencesHelper.url + "/series/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.id + "." + item.target_container!![0]
                }

                "movie" -> {
                    preferencesHelper.url + "/movie/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.id + "." + item.target_container!![0]
                }


                else -> {
                    preferencesHelper.url + "/live/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.id + "." + item.target_container!![0]
                }
            }
        VodIntroActivity.start(
            requireActivity(),
            url,
            item.stream_display_name,
            item.stream_icon,
            arrayListOf(),
            arrayListOf()
        )
    }

    private fun onRandomLastUpdateResponse(response: UiStates) {
        when (response) {
            is UiStates.Success<*> -> {
                if (response.data != null) {
                    // Unchecked cast: the Success payload is assumed to be a List of
                    // NewLastUpdateModel, and a payload of another type fails here or where the
                    // elements are first read.
                    val list = response.data as List<NewLastUpdateModel>
                    // A null or empty payload leaves every adapter as it was, and states other
                    // than Success and NoConnection are ignored.
                    if (list.isNotEmpty()) {
                        // The full list feeds the slider list and the pager. The movie and series
                        // rows get only items of their own type.
                        adapterSlider.replaceData(list)
                        adapterMovies.replaceData(list.filter { it.type == "movie" })
                        adapterSeries.replaceData(list.filter { it.type == "series" })
                        // The pager gets its own ArrayList copy, separate from the list object the
                        // other adapters were given.
                        lastUpdateSliderAdapter.submitList(ArrayList(list))
                        // The adapter is set again on each Success, and the pager is then scrolled
                        // back to page 0.
                        binding.lastUpdateViewPager.adapter = lastUpdateSliderAdapter
                        binding.lastUpdateViewPager.setCurrentItem(0, true)
                    }
                }
            }
            is UiStates.NoConnection -> requireContext().toast(
                requireActivity().resources.getString(
                    R.string.connection_error
                )
            )
            else -> {}
        }
    }

    /**
     * Returns the item under the pager's current page, or null when the pager adapter has no items
     * or the page index is out of range.
     */
    private fun getCurrentItemFromSlider(): NewLastUpdateModel? {
        if (lastUpdateSliderAdapter.lasUpdate.isNullOrEmpty().not()) {
            // Example: with 3 items, currentItem 0 to 2 returns an item and currentItem 3 returns
            // null.
            if (lastUpdateSliderAdapter.lasUpdate.size > binding.lastUpdateViewPager.currentItem) {
                return lastUpdateSliderAdapter.lasUpdate[binding.lastUpdateViewPager.currentItem]
            }
        }

        return null
    }

    // Advances the slider every 5 seconds, wrapping back to the first page
    private fun autoSlide() {
        // Cancelling first keeps only one advancing task alive, however often onPageScrolled or
        // onResume call in.
        timer.cancel()
        timer = Timer()
        val doAsynchronousTask: TimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so the page change is posted to
                // the UI thread; requireActivity throws if the fragment has been detached by then.
                requireActivity().runOnUiThread {
                    // Example with count 4: pages go 0, 1, 2, 3, then back to 0.
                    if (binding.lastUpdateViewPager.currentItem < lastUpdateSliderAdapter.count - 1) {
                        binding.lastUpdateViewPager.setCurrentItem(
                            binding.lastUpdateViewPager.currentItem + 1,
                            true
                        )
                    } else {
                        binding.lastUpdateViewPager.setCurrentItem(0, true)
                    }
                }
            }
        }
        // First advance after 5000 ms, then every 5000 ms while the timer lives.
        timer.scheduleAtFixedRate(doAsynchronousTask, 5000, 5000)
    }

    override fun onResume() {
        super.onResume()
        // onPause cancelled the timer, so resuming must schedule a new one.
        autoSlide()
    }

    override fun onPause() {
        // Cancelled before the superclass call so no task fires while the fragment leaves the
        // foreground.
        timer.cancel()
        super.onPause()
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here as well, for the case where the fragment is destroyed while a timer still
        // exists.
        timer.cancel()
    }
}
