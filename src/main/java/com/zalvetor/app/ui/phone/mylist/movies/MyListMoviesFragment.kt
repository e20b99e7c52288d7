/*
 * Shows two movie lists from MyListViewModel: favourites in vodRv and keep-watching in
 * vodKeepWatchRv. Both adapters and their listeners are set up when the fragment is constructed.
 * onViewCreated then observes the two LiveData streams and attaches the adapters. Tapping a movie
 * in either list opens the details screen with the poster as a shared element. Long-pressing a
 * favourite removes it from the view model and from the visible list.
 */
package com.zalveTor.app.ui.phone.mylist.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.MyListMoviesFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.movies.MoviesAdapter
import com.zalveTor.app.ui.phone.movies.MoviesKeepWatchAdapter
import com.zalveTor.app.ui.tv.myList.MyListViewModel
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListMoviesFragment : Hilt_MyListMoviesFragment() {
    /**
     * The view model is scoped to this fragment, so it and its LiveData outlive view recreation
     * but not the fragment.
     */
    private val viewModel by viewModels<MyListViewModel>()
    private lateinit var binding: MyListMoviesFragmentBinding
    /**
     * These adapters are fields, so their rows and listeners persist across view destroy and
     * recreate cycles.
     */
    val adapter = MoviesAdapter()
    val adapterKeep = MoviesKeepWatchAdapter()
    private var isCreated = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.open=true
        binding = DataBindingUtil.inflate(inflater, R.layout.my_list_movies_fragment, container, false)
        return binding.root
    }

    /**
     * This runs at construction, before any view exists. The listeners only call requireActivity
     * when a click happens, by which point the fragment is attached.
     */
    init {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val dto=adapter.data[position] as MoviesModel
            val stId = dto.streamId.toString()
            // The icon is both a navigation argument and the transition key; a movie without one
            // uses "", as the adapter does.
            val directionTochannel = HostFragmentPhoneDirections.actionHostFragmentToMoviesDetailsFragmentPhone(stId,dto.name,dto.streamIcon ?: "")
            val extras = FragmentNavigatorExtras(
                view.findViewById<ImageView>(R.id.vod_image) to dto.streamIcon ?: ""
            )
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(directionTochannel, extras)
        }
        // The favourite is removed in the view model first. The row is then dropped from the
        // adapter's own list and notifyItemRemoved animates only that position. Returning true
        // consumes the long press so no click follows it.
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            val dto=adapter.data[position] as MoviesModel
            viewModel.removeMovieFromFavorites(dto)
            adapter.data.removeAt(position)
            adapter.notifyItemRemoved(position)
            requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
            true
        }

        // Keep-watching rows navigate exactly like favourites but have no long-press handler, so
        // they cannot be removed from this screen.
        adapterKeep.setOnItemChildClickListener { adapter, view, position ->
            val dto=adapter.data[position] as MoviesModel
            val stId = dto.streamId.toString()
            val directionTochannel = HostFragmentPhoneDirections.actionHostFragmentToMoviesDetailsFragmentPhone(stId,dto.name,dto.streamIcon ?: "")
            val extras = FragmentNavigatorExtras(
                view.findViewById<ImageView>(R.id.vod_image) to dto.streamIcon ?: ""
            )
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(directionTochannel, extras)
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.notifyDataSetChanged()
        viewModel.apply {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again on each onViewCreated without duplicating.
            storedFavMoviesLiveData.observe(viewLifecycleOwner) { dto ->
                onMoviesResponse(dto)
            }
            storedKeepWatchMoviesLiveData.observe(viewLifecycleOwner) { dto ->
                onMoviesKeepResponse(dto)
            }
        }
        setUpRv()

    }

    private fun onMoviesResponse(dto: List<MoviesModel>?) {
        // A null emission keeps the current rows. An empty list clears them.
        if (dto != null)  adapter.replaceData(dto)
    }
    private fun onMoviesKeepResponse(dto: List<MoviesModel>?) {
        if (dto != null)  adapterKeep.replaceData(dto)
    }
    private fun setUpRv() {
        val width = requireActivity().getScreenWidth() / 3
        // The adapters may already hold data replaced by the observers above. Attaching them here
        // displays that data.
        binding.vodRv.adapter = adapter
        binding.vodKeepWatchRv.adapter = adapterKeep
    }



}
