/*
 * Shows live channels grouped by category in a vertical list whose rows each hold a horizontal
 * channel list. Section rows come from the view model's LiveData and reach onChannelsResponse,
 * which replaces the adapter's rows. Tapping a row's more button opens the more-channels screen
 * for that category, and tapping a channel starts PlayerExo on the channel's direct source in
 * "live" mode. The enter transition waits until the list is about to draw, and fade transitions
 * are set for leaving and returning.
 */
package com.zalveTor.app.ui.phone.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesFragmentPhoneBinding
import com.zalveTor.app.ui.exo.PlayerExo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveFragmentPhone : Hilt_LiveFragmentPhone() {
    private lateinit var binding: MoviesFragmentPhoneBinding

    private val viewModel: LivePhoneViewModel by viewModels()

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val sectionsAdapter = SectionsAdapter()

    /**
     * Listeners are attached when the fragment is constructed, before any view exists;
     * requireActivity runs only when a tap happens, so the fragment must be attached by then.
     */
    init {
        sectionsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.more_btn -> {
                    // The cast holds because the adapter's data is only ever SectionDataModel
                    // rows, and position is the tapped row's index.
                    val section = sectionsAdapter.data[position] as SectionDataModel
                    val directions =
                        LiveFragmentPhoneDirections.actionLiveFragmentPhoneToMoreChannelsFragment(
                            section.category.categoryName,
                            section.category.categoryId
                        )
                    // This navigates through the activity's nav_host_fragment controller, so that
                    // id must exist in the activity layout.
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(directions)
                }
            }
        }

        // The row view passed in is ignored; only the channel's directSource reaches the player.
        sectionsAdapter.onVodItemClickListener = { view, item ->
            PlayerExo.start(requireActivity(), item.directSource, "live")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The shared movies layout is reused, and the next line replaces its toolbar title with
        // the live string.
        binding = DataBindingUtil.inflate(inflater, R.layout.movies_fragment_phone, container, false)

        binding.toolbar.barTitle.text = resources.getString(R.string.live)

        // The observer is attached on every view creation, so a recreated fragment's adapter
        // receives the rows held by the view model.
        if (!viewModel.isOpened) {
            viewModel.isOpened = true
        }

        // Because the observer is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a destroyed binding is never updated.
        viewModel.listOfSectionsChannelsLiveData.observe(viewLifecycleOwner) { list ->
            onChannelsResponse(list)
        }

        // This must run after binding is inflated, since it reads binding.moviesRv.
        setUpRv()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exitTransition = setExitToFullScreenTransition()
        reenterTransition = setReturnFromFullScreenTransition()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Click handlers are set here, after onCreateView has assigned binding.
        initViewsClicks()
    }

    private fun setUpRv() {
        binding.moviesRv.adapter = sectionsAdapter
        binding.moviesRv.setHasFixedSize(true)

        // The postponed enter transition starts at the list's first pre-draw, once the list has
        // been laid out for its first frame.
        postponeEnterTransition()
        val rv = binding.moviesRv
        rv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself, so the transition starts only once; returning true
                // lets the frame draw.
                rv.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })
    }

    private fun onChannelsResponse(list: List<SectionDataModel>?) {
        // A null or empty list is ignored, so the adapter keeps its previous rows instead of being
        // cleared.
        if (list != null && list.isNotEmpty())
            sectionsAdapter.replaceData(list)
    }

    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setExitToFullScreenTransition(): Transition? {
        val transition = TransitionInflater.from(context)
            .inflateTransition(R.transition.exit_transition_fade_out)
        return transition
    }

    private fun setReturnFromFullScreenTransition(): Transition? {
        val transition = TransitionInflater.from(context)
            .inflateTransition(R.transition.return_transition_fade_in)
        return transition
    }
}
