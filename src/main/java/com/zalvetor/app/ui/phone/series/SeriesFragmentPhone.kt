/*
 * Shows series grouped into sections, one per category with that category's series, in a
 * RecyclerView fed by the ViewModel's section LiveData. onCreateView inflates the binding,
 * registers the observer and attaches the adapter, and onSeriesResponse hands each non-empty list
 * to the adapter. A tap on a section's more button opens the more-series screen with that
 * category's name and id. A tap on a series opens its details screen with the cover image as a
 * shared element. The enter transition waits until the list is about to draw, and fade exit and
 * re-enter transitions are set once the view exists.
 */
package com.zalveTor.app.ui.phone.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.databinding.SeriesFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesFragmentPhone : Hilt_SeriesFragmentPhone() {
    private val viewModel: SeriesFragmentPhoneViewModel by viewModels()
    private lateinit var binding: SeriesFragmentPhoneBinding


    /**
     * Created with the fragment rather than with its view, so it keeps its rows across view
     * recreation and each new view reattaches the same instance in setUpRv.
     */
    private val sectionsAdapter = SectionsAdapter().apply {

        setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {

                R.id.more_btn -> {
                    // The cast relies on replaceData only ever receiving SectionDataModel rows,
                    // which holds because onSeriesResponse is its only caller here.
                    val item = data[position] as SectionDataModel
                    val directions = SeriesFragmentPhoneDirections.actionSeriesFragmentPhoneToMoreSeriesFragment(item.category.categoryName,item.category.categoryId)
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(directions)
                }

            }


        }


        // Sends the series id as a string plus the cover URL, and uses the cover string as the
        // shared element name for the tapped image, so a non-null cover is required here.
        onVodItemClickListener = { view, item ->
            val bundle = Bundle()
            bundle.putString("SeriesId",item.seriesId.toString())
            bundle.putString("url",item.cover)
            val imageView = view.findViewById<ImageView>(R.id.vod_image)
            val extras = FragmentNavigatorExtras(imageView to item.cover!!)
            val controller: NavController =
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
            controller.navigate(R.id.seriesDetailsFragmentPhone,bundle,null,extras)
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.series_fragment_phone, container, false)
        binding.toolbar.barTitle.text = resources.getString(R.string.series)
        // isOpened lives in the ViewModel and is cleared with the view, so each view adds the
        // observer once.
        if(!viewModel.isOpened){
            viewModel.isOpened = true
            viewModel.listOfSectionsSeriesLiveData.observe(viewLifecycleOwner){response->
                onSeriesResponse(response)
            }
        }

        setUpRv()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.isOpened = false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding and its toolbar are already set when the back
        // click is attached.
        initViewsClicks()

    }


    private fun setUpRv() {

        binding.seriesRv.apply {
            adapter = sectionsAdapter
            setHasFixedSize(true)
        }

        // Delays the fragment's enter transition until the list's first pre-draw pass, when its
        // rows have been laid out; returning true lets that draw go ahead.
        postponeEnterTransition()
        binding.seriesRv.viewTreeObserver.addOnPreDrawListener {
            startPostponedEnterTransition()
            true
        }
    }

    private fun onSeriesResponse(result: List<SectionDataModel>?) {
        // A null or empty result is ignored, so the rows already shown stay in place.
        if(result != null && result.isNotEmpty()){
            sectionsAdapter.replaceData(result)
        }

    }



    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setExitToFullScreenTransition() {
        exitTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.return_transition_fade_in)
    }
}
