/*
 * Shows the movie matches of a search and acts on them. It observes vodLiveData on the
 * activity-scoped SearchViewModel, fills a MoviesSearchAdapter and reports the list size through
 * resultCountMovies. A tap on a row opens the movie details screen, with the poster as a shared
 * element. A long press toggles the movie's favourite state through the view model and then
 * rebinds that row.
 */
package com.zalveTor.app.ui.phone.search.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.SearchMoviesFragmentPhoneFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.search.SearchViewModel
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchMoviesFragmentPhone : Fragment() {

    private lateinit var binding: SearchMoviesFragmentPhoneFragmentBinding

    /**
     * The adapter is built together with the fragment object, but its listeners touch viewModel
     * and requireActivity only when a row is pressed, and by then the fragment is attached.
     */
    private val adapterMovies: MoviesSearchAdapter =
        MoviesSearchAdapter().apply {
            // position indexes adapter.data, the list last passed to onMoviesResponse. The route
            // takes the id as a string, and a missing streamIcon becomes "".
            this.setOnItemChildClickListener { adapter, view, position ->
                val item: MoviesModel = adapter.data[position] as MoviesModel
                val action =
                    HostFragmentPhoneDirections.actionHostFragmentToMoviesDetailsFragmentPhone(
                        item.streamId.toString(),
                        item.name,
                        item.streamIcon ?: ""
                    )
                // The view passed in is the clicked vod_item, so the poster is looked up inside
                // that row and paired with a name meant to match the transitionName the adapter
                // set.
                val extra = FragmentNavigatorExtras(
                    view.findViewById<ImageView>(R.id.vod_image) to item.streamIcon ?: "",
                )
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).navigate(action, extra)
            }
            this.setOnItemChildLongClickListener { adapter, view, position ->
                val item: MoviesModel = adapter.data[position] as MoviesModel
                // The current favorite value picks the direction: 1 removes the movie and anything
                // else adds it, and the toast names the action taken.
                if (item.favorite == 1) {
                    requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                    viewModel.removeMovieFromFavorites(item)
                } else {
                    requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                    viewModel.addMovieToFavorites(item)
                }
                // Rebinding only this row makes convert read favorite again. Returning true marks
                // the long press as handled.
                adapter.notifyItemChanged(position)
                true
            }
        }


    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.search_movies_fragment_phone_fragment, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.vodLiveData.observe(viewLifecycleOwner) {
            onMoviesResponse(it)
        }
    }
    /**
     * A null list throws at the !! below. A non-null list replaces the adapter data, and its size,
     * for example 5, becomes resultCountMovies.
     */
    private fun onMoviesResponse(result: List<MoviesModel>?) {
        adapterMovies.replaceData(result!!)
        adapterMovies.notifyDataSetChanged()
        binding.searchRv.adapter = adapterMovies
        viewModel.resultCountMovies.value=result.size
        Log.e("xxxxxxxxxxxx",result.size.toString())
    }
}
