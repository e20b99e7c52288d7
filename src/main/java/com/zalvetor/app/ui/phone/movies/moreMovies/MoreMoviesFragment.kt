/*
 * Shows the movies of one category in a list and opens a movie's details when one is tapped. The
 * category name and id arrive as navigation arguments. The name becomes the toolbar title, and the
 * id is pushed into the ViewModel's trigger, which drives the stored-movies LiveData that fills
 * the adapter. Tapping a poster navigates to the details screen with the poster as a shared
 * element. The enter transition is held back until the list is about to draw, so shared elements
 * have views to land on.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.MoreMoviesFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreMoviesFragment : Fragment() {

    /**
     * Scoped to the fragment rather than its view, so the trigger and its loaded list outlive a
     * view being rebuilt.
     */
    private val viewModel: MoreMoviesViewModel by viewModels()
    private val args : MoreMoviesFragmentArgs by navArgs()
    /**
     * Created once per fragment instance, so a view rebuilt on return from details gets this same
     * adapter with its items.
     */
    val adapter = MoreMoviesAdapter().apply {
        // Open the movie details with a shared element transition on the poster
        setOnItemChildClickListener { adapter, view, position ->
            val movie = adapter.data[position] as MoviesModel
            // The id is sent as a string because the VodId argument is a String, and a null
            // streamIcon becomes "" for ImageUrl.
            val action = MoreMoviesFragmentDirections
                .actionMoreMoviesFragmentToMoviesDetailsFragment(
                    movie.streamId.toString(),
                    movie.name,
                    movie.streamIcon ?: ""
                )
            // The poster's shared element name is its streamIcon, which must match the name on the
            // details screen. A movie without an icon uses "", as the adapter does.
            val extras = FragmentNavigatorExtras(view.findViewById<ImageView>(R.id.vod_image) to movie.streamIcon ?: "")
            findNavController().navigate(action, extras)
        }
    }

    private lateinit var binding: MoreMoviesFragmentPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater ,R.layout.more_movies_fragment_phone, container,
            false)

        // Tied to the view lifecycle, so the observer is dropped with the view, and a new view's
        // observer gets the latest list straight away.
        viewModel.storedMoviesLiveData.observe(viewLifecycleOwner){
            onMoviesResponse(it)
        }

        val categoryName = args.categoryName
        val categoryId = args.categoryId

        binding.toolbar.barTitle.text = categoryName
        // Set only once, because assigning again would rerun the switchMap and query the
        // repository again; when the view is rebuilt after returning from details, the trigger
        // already holds the id, so nothing reloads.
        if (viewModel.moviesTrigger.value == null){
            viewModel.moviesTrigger.value=categoryId
        }

        setUpRv()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()

        initViewsClicks()
    }

    private fun setUpRv() {
        binding.moviesRv.apply {
            adapter = this@MoreMoviesFragment.adapter
            setHasFixedSize(true)
        }

        // Delays entering until the list has been laid out, so the poster views exist when a
        // returning shared-element transition looks for them.
        postponeEnterTransition()
        val rv = binding.moviesRv
        rv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed on the first call so the transition starts only once, and returning true
                // lets that frame draw.
                rv.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })

    }

    private fun initViewsClicks(){
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun onMoviesResponse(moviesModel: List<MoviesModel>?) {
        moviesModel?.let {
            // A null or empty list is ignored, so the items already shown stay on screen.
            if (it.isNotEmpty()){
                adapter.replaceData(it)
            }
        }
    }

    // -------------------------------------- Transitions --------------------------------------

    private fun setExitToFullScreenTransition() {
        // Applies when another destination replaces this one, and the reenter transition below
        // applies when navigating back here.
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.return_transition_fade_in)
    }
}
