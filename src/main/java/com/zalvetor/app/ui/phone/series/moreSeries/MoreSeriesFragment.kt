/*
 * Shows the series of one category and opens the details screen for a tapped series with a shared
 * cover-image transition. The navigation arguments give the category name for the toolbar and the
 * id that is written into the view model's seriesTrigger. The view model's storedSeriesLiveData
 * then fills the adapter. The enter transition is held back until the list is about to draw, so a
 * return from details can animate back onto a cover that is already laid out.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater

import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MoreSeriesFragmentPhoneBinding
import com.zalveTor.app.ui.tv.series.SeriesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreSeriesFragment : Hilt_MoreSeriesFragment() {

    private lateinit var binding: MoreSeriesFragmentPhoneBinding
    private val args: MoreSeriesFragmentArgs by navArgs()
    private val viewModel: SeriesViewModel by viewModels()

    /**
     * The adapter is created once with the fragment, so it and its data outlive a rebuilt view,
     * and its click handler only reaches the activity when a row is tapped.
     */
    val adapter = MoreSeriesAdapter().apply {
        setOnItemChildClickListener { adapter, v, position ->
            val data = adapter.data[position] as SeriesModel
            // The shared element is the row's vod_image, keyed by the cover URL that the adapter
            // also set as its transitionName, and a null cover throws here.
            val extras = FragmentNavigatorExtras(
                v.findViewById<ImageView>(R.id.vod_image) to data.cover!!
            )
            // The name and seriesId pass through toString, so a null becomes the text "null", and
            // a seriesId of 42 is sent as "42".
            val bundle = bundleOf(
                "seriesName" to data.name.toString(),
                "SeriesId" to data.seriesId.toString(),
                "url" to data.cover
            )
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragmentPhone, bundle, null, extras)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.more_series_fragment_phone,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
        viewModel.storedSeriesLiveData.observe(viewLifecycleOwner) { data ->
            onSeriesResponse(data)
        }
        val name = args.categoryName
        val id = args.categoryId
        binding.toolbar.barTitle.text = name

        // The id is written only when the trigger is still empty, so a view rebuilt after
        // returning from details does not write the trigger again.
        if (viewModel.seriesTrigger.value == null)
            viewModel.seriesTrigger.value = id

        setUpRv()
        initViewsClicks()
    }

    private fun setUpRv() = with(binding) {
        seriesRv.adapter = adapter
        seriesRv.setHasFixedSize(true)
        postponeEnterTransition()
        seriesRv.doOnPreDraw {
            startPostponedEnterTransition()
            // Runs once, and the pending frame still draws.
        }
    }

    private fun initViewsClicks() = with(binding) {
        toolbar.backLayout.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Null or empty results are ignored, and any rows already shown stay in place.
     */
    private fun onSeriesResponse(data: List<SeriesModel>?) {
        if (!data.isNullOrEmpty()) {
            adapter.replaceData(data)
        }
    }

    private fun setExitToFullScreenTransition() {
        exitTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition =
            TransitionInflater.from(context)
                .inflateTransition(R.transition.return_transition_fade_in)
    }
}
