/*
 * Shows the channel matches of a search in a RecyclerView. It observes channelsLiveData on the
 * activity-scoped SearchViewModel, loads each list into a ChannelsSearchAdapter and writes the
 * list size back to resultCountLive. The binding exists only from onCreateView on, so the observer
 * is attached in onViewCreated and tied to the view lifecycle.
 */
package com.zalveTor.app.ui.phone.search.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.databinding.SearchChanneslFragmentPhoneBinding
import com.zalveTor.app.ui.phone.search.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchChannelFragmentPhone : Fragment() {

    private lateinit var binding: SearchChanneslFragmentPhoneBinding

    private val adapterChannels: ChannelsSearchAdapter =
        ChannelsSearchAdapter().apply {
            this.setOnItemChildClickListener { adapter, view, position ->

            }
        }


    /**
     * The view model is scoped to the activity, so every fragment in that activity that asks for
     * it gets the same instance. It is lazy because requireActivity throws before the fragment is
     * attached.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.search_channesl_fragment_phone, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.channelsLiveData.observe(viewLifecycleOwner) {
            onChannelsResponse(it)
        }
    }
    /**
     * A null list throws at the !! below. Otherwise a list of, say, three channels replaces the
     * old rows and sets resultCountLive to 3.
     */
    private fun onChannelsResponse(result: List<ChannelModel>?) {
        adapterChannels.replaceData(result!!)
        adapterChannels.notifyDataSetChanged()
        binding.searchRv.adapter = adapterChannels
        viewModel.resultCountLive.value=result.size
    }
}
