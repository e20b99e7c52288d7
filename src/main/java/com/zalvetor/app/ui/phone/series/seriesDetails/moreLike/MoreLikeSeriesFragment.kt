/*
 * Shows a list of series similar to the current one inside the details pager, and opens another
 * details screen when one is tapped. The series come from a SeriesDetailsViewModel scoped to the
 * activity, so this page shares that instance with other fragments of the activity.
 * onActivityCreated starts observing the stored series. Each non-empty list replaces the adapter
 * data and attaches the adapter to the recycler view.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.moreLike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MoreLikeSeriesFragmentBinding
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel

class MoreLikeSeriesFragment : Fragment() {

    private lateinit var binding: MoreLikeSeriesFragmentBinding
    /**
     * lazy defers the lookup until first use, after the fragment is attached, because
     * requireActivity throws before that point.
     */
    private val viewModel: SeriesDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            SeriesDetailsViewModel::class.java
        )
    }
     val adapter: MoreLikeSeriesAdapter = MoreLikeSeriesAdapter()

    init {
        // The listener is set up in init, so it exists before any view is created. The position
        // indexes the adapter's current data.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            val movie = adapter.data[position] as SeriesModel

            val cover = movie.cover
            // When a cover is present, the tapped row's image is passed as a shared element named
            // by the cover, which matches the transitionName set in the adapter. Otherwise
            // navigation runs without shared elements.
            val extras = if (cover != null) FragmentNavigatorExtras(view.findViewById<ImageView>(R.id.vod_image) to cover) else FragmentNavigatorExtras()

            // The keys seriesName and SeriesId are the same keys that
            // SeriesDetailsFragmentPhoneArgs.fromBundle reads.
            val bundle = bundleOf(
                "seriesName" to movie.name.toString(),
                "SeriesId" to movie.seriesId.toString(),
                "url" to movie.cover
            )

            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            )
                .navigate(
                    R.id.seriesDetailsFragmentPhone,
                    bundle,
                    null,
                    extras
                )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.more_like_series_fragment,
                container,
                false
            )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view. Updates stop when
        // the view is destroyed, and a new observer is added when the view is recreated.
        viewModel.getStoredSeriesLiveData().observe(viewLifecycleOwner) { response ->
            onSeriesResponse(response)
        }
    }

    private fun onSeriesResponse(list: List<SeriesModel>) {
        // An empty list is ignored, so the items already shown stay on screen.
        if (list.isNotEmpty()) {

            adapter.replaceData(list)
            adapter.notifyDataSetChanged()
            // The adapter is attached on every non-empty update. After the first update, this only
            // reassigns the same adapter.
            binding.seriesRv.adapter = adapter

        }


    }


}
