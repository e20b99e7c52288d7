/*
 * Runs the phone search screen. It inflates a data-binding layout, fills the view pager with
 * SearchViewPagerAdapter, and pushes each edit of the search field into the activity-scoped
 * SearchViewModel's searchText. Three result-count LiveData from that view model set the number
 * badges on tabs 0, 1 and 2. The lateinit binding must be set in onCreateView before any other
 * method here reads it.
 */
package com.zalveTor.app.ui.phone.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalveTor.app.R
import com.zalveTor.app.databinding.SearchFragmentPhoneBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.phone.movies.SectionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
   
    private lateinit var binding: SearchFragmentPhoneBinding


    /**
     * Scoped to the hosting activity, so every caller asking the same activity gets one shared
     * SearchViewModel. It is created lazily on first access, which has to come after the fragment
     * is attached, because requireActivity throws before that.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    val adapter = SectionsAdapter().apply {
        setOnItemChildClickListener { _, _, _ -> }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding= DataBindingUtil.inflate(inflater, R.layout.search_fragment_phone, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and never write to a stale binding. The tab index passed to setBadge has to match the
        // tab order.
        viewModel.getResultCountMovies().observe(viewLifecycleOwner) { count  ->
            setBadge(count,0)
        }
        viewModel.getResultCountSeries().observe(viewLifecycleOwner) { count  ->
            setBadge(count,1)
        }
        viewModel.getResultCountLive().observe(viewLifecycleOwner) { count  ->
            setBadge(count,2)
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
        ) {
        super.onViewCreated(view, savedInstanceState)
        setVP()
        search()
        onViewsCliks()
    }
    private fun setVP() {
        val adapter = SearchViewPagerAdapter(childFragmentManager, requireContext())
        binding.searchViewPager.adapter = adapter

    }

    /**
     * getTabAt yields null for an index that has no tab, so the safe calls make a missing tab a
     * no-op. A count of 0 hides the badge, while 3 shows a visible badge reading 3.
     */
    private fun setBadge(count:Int, tabPosition:Int){
        binding.searchTabLayout.getTabAt(tabPosition)?.getOrCreateBadge()?.isVisible = count > 0
        binding.searchTabLayout.getTabAt(tabPosition)?.getOrCreateBadge()?.number = count
        binding.searchTabLayout.getTabAt(tabPosition)?.getOrCreateBadge()?.backgroundColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)

    }

    private fun onViewsCliks(){
        binding.icLogo.setOnClickListener {
            (requireActivity() as MainActivity).onBackPressed()
        }
    }
    private fun search() {
        // launch on Dispatchers.Main posts the block, so the listener is registered on a later
        // main-thread turn rather than inside onViewCreated itself.
        CoroutineScope(Dispatchers.Main).launch {
            binding.searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Fires after every change, including deletions, so the view model always receives
                // the whole current text rather than the delta.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.searchText.value = editable.toString()
                }
            })
        }
    }
}
