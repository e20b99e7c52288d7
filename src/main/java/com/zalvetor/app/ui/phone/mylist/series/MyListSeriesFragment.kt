/*
 * Shows two series lists from MyListViewModel, favourites and keep-watching, each in its own
 * RecyclerView with its own SeriesAdapter. Each list follows a LiveData stream that replaces the
 * adapter's data on every emission. Tapping a row in either list navigates to the series details
 * screen, with the row's cover image as a shared element. A long press works only in the
 * favourites list, where it removes the series. The binding is inflated in onCreateView and must
 * exist before onViewCreated attaches the adapters.
 */
package com.zalveTor.app.ui.phone.mylist.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MyListSeriesFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.series.SeriesAdapter
import com.zalveTor.app.ui.tv.myList.MyListViewModel
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListSeriesFragment : Hilt_MyListSeriesFragment() {
    private lateinit var binding: MyListSeriesFragmentBinding

    private val viewModel: MyListViewModel by viewModels()


    /**
     * The adapter is built when the fragment is constructed. Its listeners call requireActivity()
     * only when an event fires, so they work only while the fragment is attached.
     */
    val adapter =
        SeriesAdapter().apply {

            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    val item = adapter.data[position] as SeriesModel

                        // The cover is asserted non-null. The same string is passed as a
                        // navigation argument and used as the shared-element name below.
                        val directions  = HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone(item.seriesId.toString(), item.name.toString(), item.cover!!)

                    // The row's vod_image view is paired with the cover string, so the destination
                    // must use that string as its transition name for the animation to match.
                    val extras = FragmentNavigatorExtras(view.findViewById<ImageView>(R.id.vod_image) to item.cover!!)

                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(directions ,extras)
                }

            // The series is removed from the ViewModel and also from the adapter right away, so
            // the row disappears without waiting for the LiveData to emit again. Returning true
            // consumes the long press.
            onItemChildLongClickListener = BaseQuickAdapter.OnItemChildLongClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            viewModel.removeSeriesFromFavorites(item)
            adapter.remove(position)
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                return@OnItemChildLongClickListener true
        }

    }

    /**
     * The keep-watching list uses the same tap navigation but has no long-press removal.
     */
    val adapterKeep =
        SeriesAdapter().apply {

            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    val item = adapter.data[position] as SeriesModel

                    val directions  = HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone(item.seriesId.toString(), item.name.toString(), item.cover!!)

                    val extras = FragmentNavigatorExtras(view.findViewById<ImageView>(R.id.vod_image) to item.cover!!)

                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(directions ,extras)
                }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.my_list_series_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Both observers are bound to the view lifecycle, so they stop when the view is
            // destroyed and are registered again when it is recreated.
            viewModel.storedFavSeriesLiveData.observe(viewLifecycleOwner) { onMoviesResponse(it) }
            viewModel.storedKeepWatchSeriesLiveData.observe(viewLifecycleOwner) { onMoviesKeepResponse(it) }



        setUpRv()
    }

    private fun onMoviesResponse(moviesList: List<SeriesModel>?) {
        // A null list is ignored, and the adapter keeps its previous rows.
        if (moviesList != null) {
            adapter.replaceData(moviesList)
        }
    }

    private fun onMoviesKeepResponse(moviesList: List<SeriesModel>?) {
        if (moviesList != null) {
            adapterKeep.replaceData(moviesList)
        }
    }

    private fun setUpRv() {
        val viewWidth = requireActivity().getScreenWidth()
        val itemWidth = viewWidth / 3

        // The adapters are fragment properties, so the same instances and their data are
        // reattached if the view is recreated.
        binding.seriesRv.adapter = adapter
        binding.seriesKeepWatchRv.adapter = adapterKeep
    }

}
