/*
 * Shows movie categories as a list of sections and navigates from them: a section's more button
 * opens that category's full list, and tapping a movie opens its details with the poster as a
 * shared element. Section data comes from the view model's LiveData and replaces the adapter's
 * contents whenever a non-empty list arrives. The adapter is a field, so it outlives each view;
 * onCreateView rebuilds the binding and reattaches the adapter. The enter transition waits until
 * the list's first pre-draw so the shared poster is in place.
 */
package com.zalveTor.app.ui.phone.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater

import com.zalveTor.app.R
import com.zalveTor.app.databinding.MoviesFragmentPhoneBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoviesFragmentPhone : Fragment() {
    private val viewModel: MoviesFragmentPhoneViewModel by viewModels()
    private lateinit var binding: MoviesFragmentPhoneBinding

    /**
     * Built once per fragment instance, so the rows it holds stay across view recreation.
     */
    private val sectionsAdapter = SectionsAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.more_btn) {
                // Rows are cast to SectionDataModel, and the category's name and id become the
                // arguments of the more-movies destination.
                data[position].run {
                    this as SectionDataModel

                    val directions =
                        MoviesFragmentPhoneDirections.actionMoviesFragmentPhoneToMoreMoviesFragment(
                            categoryName = category.categoryName,
                            categoryId = category.categoryId
                        )
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(directions)
                }
            }
        }


        // Receives the tapped cell view and its movie; the image is looked up inside that cell so
        // the transition starts from the poster that was tapped.
        onVodItemClickListener = { view, moviesModel ->
            val movieImage = view.findViewById<ImageView>(R.id.vod_image)
            // The shared-element name is the image URL, matching the transitionName set in
            // MoviesAdapter. A movie without an icon uses "" on both sides.
            val extras: Navigator.Extras =
                FragmentNavigatorExtras(movieImage to moviesModel.streamIcon ?: "")

            val action = MoviesFragmentPhoneDirections
                .actionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(
                    VodId = moviesModel.streamId.toString(),
                    VodName = moviesModel.name,
                    ImageUrl = moviesModel.streamIcon ?: "",

                    )
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(action, extras)


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.movies_fragment_phone, container, false)

        /// set title in toolbar
        binding.toolbar.barTitle.text = resources.getString(R.string.movies)

        // The flag lives in the view model, so this registration happens only on the first view
        // creation for that view model; onResume registers again on every resume.
        if (!viewModel.isOpened) {
            viewModel.isOpened = true
            viewModel.listOfSectionsMoviesLiveData.observe(viewLifecycleOwner) {
                onMoviesResponse(it)
            }
        }

        setUpRv()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// set the exit transition
        setExitToFullScreenTransition()
        /// set the return transition
        setReturnFromFullScreenTransition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewsClicks()

    }

    /// setup the RV
    private fun setUpRv() {
        binding.moviesRv.apply {
            /// set adapter
            adapter = sectionsAdapter
            setHasFixedSize(true)

            /// postpone the enter transition until the list is about to be drawn
            postponeEnterTransition()
            // Returning true lets the frame draw; the postponed transition starts on the first
            // pre-draw, once the adapter is attached.
            viewTreeObserver
                .addOnPreDrawListener {
                    startPostponedEnterTransition()
                    true
                }
        }
    }


    /// called with the movie sections list
    private fun onMoviesResponse(list: List<SectionDataModel>?) {
        // A null or empty list is ignored, so the rows already shown stay.
        if (!list.isNullOrEmpty()) {
            sectionsAdapter.replaceData(list)

        }

    }

    /// init back button click listener
    private fun initViewsClicks() {
        // Back in the toolbar pops this destination off the navigation stack.
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /// to set the exit transition (fade out)
    private fun setExitToFullScreenTransition() {
        // Used when another destination replaces this one, such as the details screen.
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.exit_transition_fade_out)
    }

    /// to set the return transition (fade in)
    private fun setReturnFromFullScreenTransition() {
        // Used when this fragment comes back into view after that destination is popped.
        reenterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.return_transition_fade_in)
    }

    ///////////////// fragment life cycle override

    override fun onResume() {
        viewModel.listOfSectionsMoviesLiveData.observe(viewLifecycleOwner) {
            onMoviesResponse(it)
        }
        super.onResume()
    }
}
