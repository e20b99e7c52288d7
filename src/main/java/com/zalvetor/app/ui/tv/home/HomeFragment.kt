/*
 * Builds the TV home screen: it asks HomeViewModel for the latest updates and shows the same list
 * in a horizontal list and in a paging slider. It also sets up the favourite movies and series
 * adapters, whose clicks open detail screens and whose long presses remove favourites. Clicking a
 * latest-update item builds a stream URL from PreferencesHelper values and opens VodIntroActivity.
 * A Timer moves the slider forward every five seconds. It is restarted on resume and on every page
 * scroll, and cancelled on pause, stop and destroy.
 */
package com.zalveTor.app.ui.tv.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.exoplayer2.util.Log
import com.google.firebase.database.FirebaseDatabase
import com.zalveTor.app.R
import com.zalveTor.app.data.model.NewLastUpdateModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService
import com.zalveTor.app.databinding.HomeFragmentBinding
import com.zalveTor.app.ui.phone.home.LastUpdateSliderAdapter
import com.zalveTor.app.ui.tv.myList.FavMoviesAdapter
import com.zalveTor.app.ui.tv.myList.FavSeriesAdapter
import com.zalveTor.app.ui.tv.myList.MyListViewModel
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView, and every method here that touches the views reads it, so none of
     * them may run before the view exists.
     */
    private lateinit var homeBinding: HomeFragmentBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var proxyRetrofitApiService: ProxyRetrofitApiService
    private val MOTION_LAYOUT_STATE_KEY = "home motion"
    /**
     * Both view models are scoped to this fragment; viewModelFav is used here only to remove
     * favourites on a long press.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val viewModelFav: MyListViewModel by viewModels()

    //auto slide timer
    private var timer = Timer()

    /**
     * Builds the URL as url + "/<kind>/<userName>/<password>/<id>.<first target_container entry>".
     * For example, type "movie", id 42 and target_container ["mkv"] give url +
     * "/movie/<userName>/<password>/42.mkv". Any type other than "series" or "movie" takes the
     * "/live/" path. A null target_container throws at the !! before anything opens.
     */
    private val lastUpdateSliderAdapter = LastUpdateSliderAdapter().apply {
        onLastUpdateItemClicked = { _, data ->
            val url = when (data.type) {
                "series" -> {
                    preferencesHelper.url + "/series/${preferencesHelper.userName}/${preferencesHelper.password}/${data.id}.${data.target_container!![0]}"
                }

                "movie" -> {
                    preferencesHelper.url + "/movie/${preferencesHelper.userName}/${preferencesHelper.password}/${data.id}.${data.target_container!![0]}"
                }

                else -> {
                    preferencesHelper.url + "/live/${preferencesHelper.userName}/${preferencesHelper.password}/${data.id}.${data.target_container!![0]}"
                }
            }
            data.stream_icon?.let {
                Log.e("stream icon", it)
            }
            VodIntroActivity.start(
                requireActivity(),
                url,
                data.stream_display_name,
                data.stream_icon,
                arrayListOf(),
                arrayListOf()
            )
        }
    }


    /**
     * Uses the same URL rule as the slider adapter, but it is wired as a child-click listener on
     * the horizontal list.
     */
    private val adapterMovies = LastUpdateAdapter().apply {
        setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.data[position] as NewLastUpdateModel
            // Records the clicked row in the adapter; onKeyDown later resets it to 0.
            focused = position
            val url = when (data.type) {
                "series" -> {
                    preferencesHelper.url + "/series/${preferencesHelper.userName}/${preferencesHelper.password}/${data.id}.${data.target_container!![0]}"
                }

                "movie" -> {
                    preferencesHelper.url + "/movie/${preferencesHelper.userName}/${preferencesHelper.password}/${data.id}.${data.target_container!![0]}"
                }

                else -> {
                    preferencesHelper.url + "/live/${preferencesHelper.userName}/${preferencesHelper.password}/${data.id}.${data.target_container!![0]}"
                }
            }


            // Both list arguments are passed empty, so only the URL, title and icon describe the
            // item.
            VodIntroActivity.start(
                requireActivity(),
                url,
                data.stream_display_name,
                data.stream_icon,
                arrayListOf(),
                arrayListOf()
            )

            data.stream_icon?.let {
                Log.e("stream icon", it)
            }

        }
        onFocusChangeListener = { _, _, _ ->

        }
    }


    /**
     * Click opens the series details destination with id, name and cover as string arguments; long
     * press removes the series from favourites.
     */
    val adapterSeriesFav = FavSeriesAdapter().apply {

        setOnItemChildClickListener { adapter, _, position ->

            val data = adapter.data[position] as SeriesModel
            focused = position
            val bundle = Bundle()
            bundle.putString("seriesId", data.seriesId.toString())
            bundle.putString("seriesName", data.name)
            bundle.putString("vodImage", data.cover)
            data.cover?.let {
                Log.e("stream icon", it)
            }

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                R.id.seriesDetailsFragment,
                bundle
            )

        }

        // Removes the item through the view model and notifies the removed position. Returning
        // true consumes the long press.
        setOnItemChildLongClickListener { adapter, _, position ->
            val data = adapter.data[position] as SeriesModel
            viewModelFav.removeSeriesFromFavorites(data)
            adapter.notifyItemRemoved(position)
            toast(
                requireActivity(),
                requireActivity().resources.getString(R.string.remove_from_favourites)
            )
            return@setOnItemChildLongClickListener true

        }
    }

    /**
     * Mirrors the series adapter for movies, using streamId, name and streamIcon and navigating to
     * the movie details destination.
     */
    val adapterMoviesFav = FavMoviesAdapter().apply {

        setOnItemChildClickListener { adapter, _, position ->

            val data = adapter.data[position] as MoviesModel
            focused = position

            val bundle = Bundle()
            // With a null streamId the safe call stores a null string under "movieId".
            bundle.putString("movieId", data.streamId?.toString())
            bundle.putString("movieName", data.name)
            bundle.putString("vodImage", data.streamIcon)
            data.streamIcon?.let {
                Log.e("stream icon", it)
            }
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                R.id.moviesDetailsFragment,
                bundle
            )

        }

        setOnItemChildLongClickListener { adapter, _, position ->
            val data = adapter.data[position] as MoviesModel
            viewModelFav.removeMovieFromFavorites(data)
            adapter.notifyItemRemoved(position)
            toast(
                requireActivity(),
                requireActivity().resources.getString(R.string.remove_from_favourites)
            )
            return@setOnItemChildLongClickListener true

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding without attaching to the container; the fragment manager
        // adds the returned root.
        homeBinding = DataBindingUtil.inflate(
            inflater, R.layout.home_fragment, container, false
        )
        return homeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and card widths are set before observing, so the first Success state can fill
        // lists that are already attached.
        setUpRv()
        setUpRvFav()
        viewModel.getLastUpdates()
        // Tied to the view lifecycle, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.uiState.observe(viewLifecycleOwner) {
            onLastMoviesAndSeriesUpdateResponse(it)
        }
        // Every scroll callback restarts the timer. A manual swipe, or an animated move made by
        // the timer itself, pushes the next automatic step a full five seconds away.
        homeBinding.lastUpdateViewPager.addOnPageChangeListener(object :
                androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    autoSlide()
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

    }

    private fun setUpRvFav() {
        // Integer division: a 1920-pixel-wide screen gives cards 274 pixels wide.
        val i = getScreenWidth(requireActivity()) / 7
        adapterMoviesFav.cardWidth = i
        adapterSeriesFav.cardWidth = i
    }

    private fun onLastMoviesAndSeriesUpdateResponse(it: UiStates) {
        // Success with a null or empty list only hides the progress bar, so the lists and slider
        // stay hidden. Loading shows the progress bar, NoConnection shows a toast, and other
        // states are ignored.
        when (it) {
            is UiStates.Success<*> -> {
                homeBinding.progress.visibility = View.GONE
                if (it.data != null && (it.data as List<*>).isNotEmpty()) {
                    homeBinding.vodRv.visibility = View.GONE
                    // Unchecked cast: the same list feeds the horizontal list, and a copy of it
                    // feeds the slider.
                    val list = it.data as List<NewLastUpdateModel>
                    adapterMovies.replaceData(list)
                    homeBinding.progress.visibility = View.GONE
                    homeBinding.recyclerLayout.visibility = View.VISIBLE
                    homeBinding.recyclerLayout.visibility = View.VISIBLE
                    homeBinding.vodRv.visibility = View.VISIBLE
                    lastUpdateSliderAdapter.submitList(ArrayList(list))
                    homeBinding.lastUpdateViewPager.adapter = lastUpdateSliderAdapter
                    // Jumps back to the first page and stops the pager from taking focus, so D-pad
                    // focus stays on the lists.
                    homeBinding.lastUpdateViewPager.setCurrentItem(0, true)
                    homeBinding.lastUpdateViewPager.clearFocus()
                    homeBinding.lastUpdateViewPager.isFocusable = false
                    homeBinding.lastUpdateViewPager.isFocusableInTouchMode = false
                    // The indicator is bound only after the pager has its adapter, so it can read
                    // the page count.
                    homeBinding.pageIndicator.setViewPager(homeBinding.lastUpdateViewPager)
                    homeBinding.viewpagerLayout.visibility = View.VISIBLE
                }
            }

            UiStates.Loading -> {
                homeBinding.progress.visibility = View.VISIBLE
            }

            UiStates.NoConnection -> {
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }

            else -> {}
        }
    }

    private fun setUpRv() {
        Log.e("isProxy?", "${Constants.isProxy} , ${preferencesHelper.is_proxy}")
        homeBinding.vodRv.adapter = adapterMovies
    }

    /**
     * Advances one page and wraps at the end. With three pages the order is 0, 1, 2, 0. With zero
     * pages the check compares against -1 and falls to setCurrentItem(0).
     */
    private class AutoSlideRunnable(private val homeFragment: HomeFragment) : Runnable {
        override fun run() {
            val viewPager = homeFragment.homeBinding.lastUpdateViewPager
            if (viewPager.currentItem < homeFragment.lastUpdateSliderAdapter.count - 1) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            } else {
                viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so a new one replaces it. The first run comes
     * after 5000 ms and then repeats every 5000 ms.
     */
    private fun autoSlide() {
        timer.cancel()
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the page change is posted to the UI
                // thread.
                requireActivity().runOnUiThread(AutoSlideRunnable(this@HomeFragment))

            }
        }, 5000, 5000)
    }

    /**
     * Reads rcremote/<rcCodeImg>/nowPlayingEnabled. Only when that value is true does it write
     * "name|imageUrl" to rcremote/<rcCodeImg>/CurrentPlaying. For example, name "Alpha" and
     * imageUrl "a.png" store "Alpha|a.png". A null instanceUrl or rcCodeImg throws at the !!.
     */
    fun updateCurrentPlayingFirebase(name: String, imageUrl: String) {
        val databaseUrl = preferencesHelper.instanceUrl
        Log.e("Database Url :", preferencesHelper.instanceUrl)
        val mDatabase = FirebaseDatabase.getInstance(databaseUrl!!).reference

        mDatabase.child("rcremote").child(preferencesHelper.rcCodeImg!!).child("nowPlayingEnabled")
            .get().addOnSuccessListener {
                Log.e("LastUpdate", "value = ${it.value}")
                // A missing node gives null and writes nothing. A present value is cast to
                // Boolean, so a non-Boolean value throws.
                if (it.value != null && it.value as Boolean) {
                    Log.e("LastUpdate", "value = ${it.value}")
                    mDatabase.child("rcremote")
                        .child(preferencesHelper.rcCodeImg!!).child("CurrentPlaying")
                        .setValue(
                            name + "|" +
                                    imageUrl
                        )
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Restarts sliding whenever the fragment returns to the foreground, because onPause
        // stopped the timer.
        autoSlide()

    }

    override fun onPause() {
        // Cancelling in onPause, onStop and onDestroy keeps timer ticks from reaching the views or
        // the activity while the fragment is not in the foreground.
        timer.cancel()
        super.onPause()
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Not an override, so it runs only when a caller invokes it. It moves the latest-updates focus
     * back to the first item, redraws every row, and returns the caller's own result unchanged.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?, superOnKeyDown: Boolean): Boolean {
        adapterMovies.focused = 0
        adapterMovies.notifyDataSetChanged()
        return superOnKeyDown
    }
}
