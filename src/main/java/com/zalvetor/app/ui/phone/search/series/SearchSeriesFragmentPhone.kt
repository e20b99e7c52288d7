/*
 * Shows series search results in a list and lets the user open or favorite each one. The
 * SearchViewModel is obtained from the host activity's ViewModelProvider, so it is scoped to the
 * activity rather than to this fragment. onViewCreated subscribes to seriesLiveData. Each emission
 * replaces the adapter data, attaches the adapter to searchRv and writes the list size to
 * resultCountSeries. A tap on a poster navigates to series details with a shared-element
 * transition keyed by the cover, and a long press toggles the favorite state through the view
 * model.
 */
package com.zalveTor.app.ui.phone.search.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.SearchSeriesFragmentPhoneFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.search.SearchViewModel
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSeriesFragmentPhone : Hilt_SearchSeriesFragmentPhone() {
    private lateinit var binding: SearchSeriesFragmentPhoneFragmentBinding
    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val viewModel: SearchViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity).get(SearchViewModel::class.java)
    }
    private val adapterSeries : SeriesSearchAdapter = SeriesSearchAdapter().apply {
        // Fires for the vod_item child click registered in the adapter's convert; the cover must
        // be non-null here because of the !! operator.
        setOnItemChildClickListener { adapter, view, position ->
            val series = adapter.data[position] as SeriesModel
            val action =  HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone("${series.seriesId}","${series.name}",series.cover!!)
            // The pair's name is the cover string, matching the transitionName the adapter sets on
            // vod_image, so the poster animates into the details screen.
            val extras = FragmentNavigatorExtras(view.findViewById<ImageView>(R.id.vod_image) to series.cover!!)
            Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(action,extras)
        }
        setOnItemChildLongClickListener { adapter, view, position ->
            val series = adapter.data[position] as SeriesModel
            // A favorite value of 1 means the series is already a favorite; any other value,
            // including 0, adds it.
            if (series.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeSeriesFromFavorites(series)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addSeriesToFavorites(series)
            }
            // Rebinds only this row so convert re-evaluates favorite and updates the vod_fav icon.
            adapter.notifyItemChanged(position)
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_series_fragment_phone_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // never touched without a view.
        viewModel.seriesLiveData.observe(viewLifecycleOwner, this::onSeriesResponse)
    }

    private fun onSeriesResponse(list: List<SeriesModel>) {
        adapterSeries.replaceData(list)
        adapterSeries.notifyDataSetChanged()
        // The adapter is reattached on every emission; an empty list simply clears the results and
        // reports a count of 0.
        binding.searchRv.adapter = adapterSeries
        viewModel.resultCountSeries.value = list.size
    }
}
