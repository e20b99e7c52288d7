/*
 * Shows four horizontal lists (favourite series, favourite movies, keep-watching series and
 * keep-watching movies), each fed by its own view-model LiveData. Each emission replaces that
 * list's rows wholesale. A click on a row opens the matching details screen, passing the item's id
 * and name in a bundle. A long click on a favourite removes it through the view model and from the
 * shown list. All cards get the same width, a seventh of the screen.
 */
package com.zalveTor.app.ui.tv.myList

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MyListFragmentBinding
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation lets Hilt inject this fragment and the view model obtained below.
 */
@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {

    
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     */
    private val viewModel: MyListViewModel by viewModels()
    /**
     * Assigned in onCreateView; any read before that throws.
     */
    private lateinit var binding: MyListFragmentBinding

    /**
     * The adapters are fields, so they survive view recreation. Their listeners use
     * requireActivity and viewModel only when a row is clicked, which is after the fragment is
     * attached.
     */
    val adapterSeries: FavSeriesAdapter = FavSeriesAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            // Stores the clicked position on the adapter before navigating away.
            focused = position
            val bundle = Bundle()
            bundle.putString("seriesId", item.seriesId.toString())
            bundle.putString("seriesName", item.name)
            // The destination is reached through the activity's nav host, so the bundle keys must
            // match what the series details destination reads.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragment, bundle)
        }

        setOnItemChildLongClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            viewModel.removeSeriesFromFavorites(item)
            // The row is removed from the shown list at once. The list itself is replaced when the
            // live data emits again.
            adapter.remove(position)
            toast(
                requireActivity(),
                requireActivity().resources.getString(R.string.remove_from_favourites)
            )
            // Returning true reports the long click as handled.
            return@setOnItemChildLongClickListener true
        }
    }

    val adapterMovies: FavMoviesAdapter = FavMoviesAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MoviesModel
            focused = position
            val bundle = Bundle()
            // With the safe call, a missing streamId stores a null value under movieId.
            bundle.putString("movieId", item.streamId?.toString())
            bundle.putString("movieName", item.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.moviesDetailsFragment, bundle)
        }
        setOnItemChildLongClickListener { adapter, view, position ->
            val item = adapter.data[position] as MoviesModel
            viewModel.removeMovieFromFavorites(item)
            adapter.remove(position)
            toast(
                requireActivity(),
                requireActivity().resources.getString(R.string.remove_from_favourites)
            )
            return@setOnItemChildLongClickListener true
        }
    }

    /**
     * The keep-watching adapters only navigate; they offer no long-click removal.
     */
    val adapterKeepWatchSeries: FavSeriesAdapter = FavSeriesAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            focused = position
            val bundle = Bundle()
            bundle.putString("seriesId", item.seriesId.toString())
            bundle.putString("seriesName", item.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragment, bundle)
        }
    }

    val adapterKeepWatchMovies: KeepWatchMoviesAdapter = KeepWatchMoviesAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MoviesModel
            focused = position
            val bundle = Bundle()
            bundle.putString("movieId", item.streamId?.toString())
            bundle.putString("movieName", item.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.moviesDetailsFragment, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is not attached here, because the fragment manager attaches the returned root
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.my_list_fragment, container, false)



        // With the lists themselves unfocusable, D-pad focus goes to their item views rather than
        // the list containers.
        binding.seriesKeepWatchRv.isFocusable = false
        binding.seriesRv.isFocusable = false
        binding.vodRv.isFocusable = false
        binding.vodKeepWatchRv.isFocusable = false



        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner drops these observers when the view is destroyed. On
        // recreation, LiveData redelivers its latest value.
        viewModel.storedFavSeriesLiveData.observe(viewLifecycleOwner) {
            onSeriesResponse(it)
        }

        viewModel.storedFavMoviesLiveData.observe(viewLifecycleOwner) {
            onMoviesResponse(it)
        }

        viewModel.storedKeepWatchSeriesLiveData.observe(viewLifecycleOwner) {
            onSeriesResponseKeep(it)
        }

        viewModel.storedKeepWatchMoviesLiveData.observe(viewLifecycleOwner) {
            onMoviesResponseKeep(it)
        }

        // Observers are only called once the view is started, so the adapters are attached here
        // before any data arrives.
        setUpRv()
    }

    private fun onSeriesResponse(it: MutableList<SeriesModel>?) {
        // A null emission is ignored and keeps the previous rows, while an empty list clears them.
        it?.let { items -> adapterSeries.replaceData(items) }
    }

    private fun onMoviesResponse(it: MutableList<MoviesModel>?) {
        it?.let { item -> adapterMovies.replaceData(item) }
    }

    private fun onSeriesResponseKeep(it: MutableList<SeriesModel>?) {
        it?.let { items -> adapterKeepWatchSeries.replaceData(items) }
    }

    private fun onMoviesResponseKeep(it: MutableList<MoviesModel>?) {
        it?.let { item -> adapterKeepWatchMovies.replaceData(item) }
    }


    private fun setUpRv() {
        // A 1920-pixel-wide screen gives cards about 274 pixels wide, so roughly seven fit across.
        val screenWidth = getScreenWidth(requireActivity()) / 7
        adapterMovies.cardWidth = screenWidth
        binding.vodRv.adapter = adapterMovies
        adapterSeries.cardWidth = screenWidth
        binding.seriesRv.adapter = adapterSeries

        adapterKeepWatchMovies.cardWidth = screenWidth
        binding.vodKeepWatchRv.adapter = adapterKeepWatchMovies
        adapterKeepWatchSeries.cardWidth = screenWidth
        binding.seriesKeepWatchRv.adapter = adapterKeepWatchSeries
    }

    override fun onResume() {
        super.onResume()
        // Only the favourite lists are rebound with the rows they already hold. Nothing is fetched
        // again, and the keep-watching lists are left as they are.
        adapterMovies.notifyDataSetChanged()
        adapterSeries.notifyDataSetChanged()
    }

    /**
     * This is not an override. The caller passes in its own result, which is logged alongside the
     * focused view and returned unchanged.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?, superOnKeyDown: Boolean): Boolean {
        Log.e("keycode", activity?.currentFocus.toString() + "")
        return superOnKeyDown
    }
}
