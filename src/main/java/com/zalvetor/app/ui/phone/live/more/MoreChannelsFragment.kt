/*
 * Lists the channels of one category and plays a tapped channel. The navigation arguments supply
 * the category name, shown as the toolbar title, and its id, which is written into the view
 * model's liveTrigger; the channels that storedChannelLiveData then emits replace the adapter's
 * rows. Tapping a row starts PlayerExo with that channel's directSource in "live" mode. The enter
 * transition waits until the list is about to draw, and fade transitions cover leaving for the
 * player and coming back.
 */
package com.zalveTor.app.ui.phone.live.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater

import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoreMoviesFragmentPhoneBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.live.LiveViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MoreChannelsFragment : Hilt_MoreChannelsFragment() {

    private lateinit var binding: MoreMoviesFragmentPhoneBinding
    private val viewModel: LiveViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the same adapter and its rows are reused
     * when the view is rebuilt.
     */
    val adapter = MoreChannelsAdapter()

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    private val args: MoreChannelsFragmentArgs by navArgs()

    /**
     * The listener is attached once at construction; requireActivity runs only when a tap arrives,
     * by which time the fragment is attached.
     */
    init {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ChannelModel
            PlayerExo.start(requireActivity(), item.directSource, "live")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.more_movies_fragment_phone,
                container,
                false
            )
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on each onCreateView.
        viewModel.storedChannelLiveData.observe(
            viewLifecycleOwner
        )
        { response ->
            onChannelssResponse(
                response
            )
        }

        val name = args.categoryName
        val category = args.categoryId
        binding.toolbar.barTitle.setText(name)
        // Assigning a MutableLiveData notifies its observers even when the id is equal, so the id
        // is only set when no category has been set yet.
        if (viewModel.liveTrigger.value == null) {
            viewModel.liveTrigger.value = category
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
        val rv = binding.moviesRv

        rv.adapter = adapter
        rv.setHasFixedSize(true)
        // The enter transition is held back and then started on a pre-draw, once the list has been
        // laid out; returning true lets that frame draw.
        postponeEnterTransition()
        rv.viewTreeObserver.addOnPreDrawListener {
            startPostponedEnterTransition()
            true
        }
    }


    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * A null or empty list is ignored, leaving whatever rows are already shown.
     */
    private fun onChannelssResponse(response: List<ChannelModel>?) {

        if (response != null && response.isNotEmpty()) {
            adapter.replaceData(response)
        }
    }

    /**
     * Fade-out used when this screen is left, for example to open the player.
     */
    private fun setExitToFullScreenTransition() {
        val inflater = TransitionInflater.from(context)
        exitTransition = inflater.inflateTransition(R.transition.exit_transition_fade_out)
    }

    /**
     * Fade-in used when coming back to this screen from the next destination.
     */
    private fun setReturnFromFullScreenTransition() {
        val inflater = TransitionInflater.from(context)
        reenterTransition =
            inflater.inflateTransition(R.transition.return_transition_fade_in)
    }

}
