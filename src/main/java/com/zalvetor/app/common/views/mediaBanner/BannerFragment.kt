/*
 * Shows a paging banner for one focused media item: an optional trailer slide first, then one
 * slide for each picture URL. populateFocusedMedia builds the slide list, puts a new PagerAdapter
 * on the ViewPager2, and then either starts a coroutine that moves forward one page every five
 * seconds or cancels that coroutine. The shared player-state flow restarts the timer when it emits
 * false. onDestroyView drops the binding and clears the player, and stopAndClearScroll cancels the
 * timer and clears the player.
 */
package com.zalvetor.app.common.views.mediaBanner

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zalvetor.app.R
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.databinding.FragmentBannerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BannerFragment : Hilt_BannerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the later !! uses need a live view
     * when a banner is populated.
     */
    var bannerBinding: FragmentBannerBinding? = null
    /**
     * Holds at most one auto-advance coroutine, because every start cancels the previous one
     * first.
     */
    var slideJob: Job? = null
    var pagerAdapter: PagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bannerBinding = FragmentBannerBinding.inflate(inflater, container, false)
        return bannerBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addObservers()
    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is read from the PagerAdapter companion, so it is shared across instances:
            // a banner that shows nothing yet ignores it. Null is ignored, and only false restarts
            // the slide timer from the current page.
            PagerAdapter.playerState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                Log.e("scroll", "addObservers: ${it}", )
                if(it!=null) {
                    if (it==false && pagerAdapter != null)
                        beginPagerScroll(bannerBinding!!.viewPager, pagerAdapter!!)
                }
            }
        }
    }


    fun populateFocusedMedia(
        rowsModel: RowsModel?,
        isDetails: Boolean = false,
    ) {

        Log.e("movieModel2", "sendFocusedMedia: $rowsModel")
        // Stops the old adapter's player before it is replaced, so its video does not keep playing
        // behind the new slides.
        pagerAdapter?.clearPlayer()

        if (rowsModel != null) {

            val list = ArrayList<Slide>()

            // The trailer is always added first with an empty image URL, so with a trailer and
            // three pictures there are four slides and slide 0 is the video.
            if (rowsModel!!.trailerUrl.isNotEmpty()) {
                list.add(
                    Slide(
                        rowsModel!!.displayName,
                        rowsModel.description,
                        imagesUrl = "",
                        videoUrl = rowsModel.trailerUrl,
                        rowsModel.rating,
                        rowsModel.genre,
                        rowsModel.runTime,
                        rowsModel.date,
                        rowsModel.type
                    )
                )
            }
            if (rowsModel!!.picsUrls.isNotEmpty()) {
                for (url in rowsModel.picsUrls) {
                    list.add(
                        Slide(
                            rowsModel.displayName,
                            rowsModel.description,
                            imagesUrl = url,
                            videoUrl = null,
                            rowsModel.rating,
                            rowsModel.genre,
                            rowsModel.runTime,
                            rowsModel.date,
                            rowsModel.type
                        )
                    )
                }
            }

            pagerAdapter = PagerAdapter(list, isDetails)
            bannerBinding?.viewPager?.adapter = pagerAdapter

            // The dots indicator is set up only outside details mode.
            if (!isDetails)
                setupIndicator()

            // Auto-scroll starts only when the first slide is an image; an empty list or a leading
            // trailer cancels any running timer instead.
            if (list.isNotEmpty() && !list[0].isVideoSlide()) {
                beginPagerScroll(bannerBinding!!.viewPager, pagerAdapter!!)
            } else {
                slideJob?.cancel()
            }
        }

    }

    private fun setupIndicator() {
        val indicator = bannerBinding!!.indicator
        val indicatorWidth = indicator.resources.getDimension(R.dimen.indicator_w)
        val indicatorHeight = indicator.resources.getDimension(R.dimen.indicator_h)

        indicator.setSliderWidth(indicatorWidth)
        indicator.setSliderHeight(indicatorHeight)
        indicator.setSlideMode(2)
        indicator.setIndicatorStyle(4)
        indicator.setSliderGap(2f)
        indicator.setupWithViewPager(bannerBinding!!.viewPager)
    }


    override fun onDestroyView() {
        bannerBinding = null
        pagerAdapter?.clearPlayer()
        super.onDestroyView()
    }

    fun beginPagerScroll(viewPager: ViewPager2, pagerAdapter: PagerAdapter) {

        slideJob?.cancel()
        var delay = 5000L
        // Move on right away when the current player has failed
        if (this.pagerAdapter?.player?.playerError != null)
            delay = 0L
        // Runs in the view lifecycle scope, so the loop also ends with the view. It stops at the
        // last page without wrapping: with 3 items from page 0 it waits, moves to 1, waits, moves
        // to 2, waits, then exits.
        slideJob = viewLifecycleOwner?.lifecycleScope?.launch {
            Log.e("scrolled", "beginPagerScroll: ")
            delay(delay)
            while (viewPager.currentItem < pagerAdapter.itemCount - 1) {
                // Resetting here means a player error skips only the first wait.
                delay = 5000L
                viewPager.setCurrentItem(viewPager.currentItem + 1)
                Log.e("scrolled", "beginPagerScroll: ")
                delay(delay)
            }
        }
    }

    /**
     * Halts paging and playback together while keeping the current adapter and slides.
     */
    fun stopAndClearScroll(){
        slideJob?.cancel()
        pagerAdapter?.clearPlayer()
    }

}
