/*
 * A TV search screen that builds a query from on-screen key buttons and shows the matching
 * channels in a list. onViewCreated observes the view model's channelsLiveData, focuses the first
 * key, wires every key to onClick, and then runs a first search from the "searchText" argument.
 * Each key press edits the searchText field, copies it into edSearch and passes it to doSearch.
 * doSearch shows the spinner and writes the query into viewModel.searchText. Results come back
 * through onChannelsResponse, which hides the spinner and refills adapterMovies. Tapping a row
 * plays the channel, and long-pressing it toggles its favourite state.
 */
package com.zalveTor.app.ui.tv.movies.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SearchFragmentBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.live.ChannelsAdapter
import com.zalveTor.app.ui.tv.live.search.SearchChannelsViewModel
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SearchChannelsFragment : Hilt_SearchChannelsFragment(), View.OnClickListener {

    lateinit var binding: SearchFragmentBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    internal val viewModel: SearchChannelsViewModel by viewModels()

    /**
     * The query that key presses build up. onClick and doSearch read this field, not the text in
     * edSearch, so text shown in the box is never read back after the first search.
     */
    private var searchText: String?

    private val adapterMovies = ChannelsAdapter().apply {
        // A click on a row child starts PlayerExo with the channel's directSource and the "live"
        // tag. The cast to ChannelModel holds because onChannelsResponse is the only place that
        // loads data into this adapter.
        setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as ChannelModel
            PlayerExo.start(requireActivity(), model.directSource,"live")
        }
        // The check counts only favorite == 1 as already saved, so any other value leads to an
        // add. The toast names the action taken, and returning true marks the long click as
        // handled.
        setOnItemChildLongClickListener { adapter, view, position ->
            val model = adapter.data[position] as ChannelModel
            if (model.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeChannelFromFavorites(model)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addChannelToFavorites(model)
            }
            // Only the pressed row is redrawn, not the whole list.
            adapter.notifyItemChanged(position)
            true
        }
    }

    init {
        // The query starts as an empty string, so the first key press appends to "" and not to
        // null.
        searchText = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed. It is registered before getRemoteText issues the first search.
        viewModel.channelsLiveData.observe(viewLifecycleOwner) {
            onChannelsResponse(
                it
            )
        }
        setUpFocus()
        setKeyboardListener()
        getRemoteText()
    }

    private fun getRemoteText() {
        // A missing argument gives "". That still reaches doSearch, which then sends an empty
        // query without showing the spinner. For example, an argument of "news" fills the box with
        // "news" and searches for it.
        val name = arguments?.getString("searchText") ?: ""
        binding.edSearch.setText(name)
        searchText = binding.edSearch.text.toString()
        doSearch(searchText)
    }

    /**
     * Any response hides the spinner. An empty list clears the previous results.
     */
    private fun onChannelsResponse(list: List<ChannelModel>) {
        binding.progress.visibility = View.GONE
        adapterMovies.replaceData(list)
        adapterMovies.notifyDataSetChanged()
        // The adapter is attached to searchRv only when a non-empty list arrives. If the first
        // response is empty, the list stays without an adapter until some later response has
        // items.
        if (list.isNotEmpty()) {
            binding.searchRv.adapter = adapterMovies
        }
    }

    private fun doSearch(searchText: String?) {
        // The coroutine runs on the main thread because it touches views. It uses a new scope that
        // is not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            // The spinner appears only for a non-empty query. The value in the next step is still
            // written every time, even for "".
            if (!searchText.isNullOrEmpty()) {
                if (binding.progress.visibility != View.VISIBLE) {
                    binding.progress.visibility = View.VISIBLE
                }
            }
            viewModel.searchText.value = searchText.toString()
        }
    }

    private fun setUpFocus() {
        // Focus starts on the A key so that D-pad navigation has a starting point.
        binding.btnA.requestFocus()
    }

    /**
     * Every key, including space and delete, sends its clicks to this fragment's onClick.
     */
    private fun setKeyboardListener() {
        binding.btnSpace.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnA.setOnClickListener(this)
        binding.btnB.setOnClickListener(this)
        binding.btnC.setOnClickListener(this)
        binding.btnD.setOnClickListener(this)
        binding.btnE.setOnClickListener(this)
        binding.btnF.setOnClickListener(this)
        binding.btnJ.setOnClickListener(this)
        binding.btnH.setOnClickListener(this)
        binding.btnI.setOnClickListener(this)
        binding.btnG.setOnClickListener(this)
        binding.btnK.setOnClickListener(this)
        binding.btnL.setOnClickListener(this)
        binding.btnM.setOnClickListener(this)
        binding.btnN.setOnClickListener(this)
        binding.btnO.setOnClickListener(this)
        binding.btnP.setOnClickListener(this)
        binding.btnQ.setOnClickListener(this)
        binding.btnR.setOnClickListener(this)
        binding.btnS.setOnClickListener(this)
        binding.btnT.setOnClickListener(this)
        binding.btnU.setOnClickListener(this)
        binding.btnV.setOnClickListener(this)
        binding.btnW.setOnClickListener(this)
        binding.btnX.setOnClickListener(this)
        binding.btnY.setOnClickListener(this)
        binding.btnZ.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
        binding.btn0.setOnClickListener(this)
    }

    /**
     * Letter and digit keys append the button's visible label, so the layout text decides what is
     * typed. For example, "ne" followed by btnW gives "new" when that button's label is "W". An id
     * that matches no branch leaves the query as it is, but it is still shown again and searched
     * again.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnA -> searchText += binding.btnA.text
            R.id.btnB -> searchText += binding.btnB.text
            R.id.btnC -> searchText += binding.btnC.text
            R.id.btnD -> searchText += binding.btnD.text
            R.id.btnE -> searchText += binding.btnE.text
            R.id.btnF -> searchText += binding.btnF.text
            R.id.btnG -> searchText += binding.btnG.text
            R.id.btnH -> searchText += binding.btnH.text
            R.id.btnI -> searchText += binding.btnI.text
            R.id.btnJ -> searchText += binding.btnJ.text
            R.id.btnK -> searchText += binding.btnK.text
            R.id.btnL -> searchText += binding.btnL.text
            R.id.btnM -> searchText += binding.btnM.text
            R.id.btnN -> searchText += binding.btnN.text
            R.id.btnO -> searchText += binding.btnO.text
            R.id.btnP -> searchText += binding.btnP.text
            R.id.btnQ -> searchText += binding.btnQ.text
            R.id.btnR -> searchText += binding.btnR.text
            R.id.btnS -> searchText += binding.btnS.text
            R.id.btnT -> searchText += binding.btnT.text
            R.id.btnU -> searchText += binding.btnU.text
            R.id.btnV -> searchText += binding.btnV.text
            R.id.btnW -> searchText += binding.btnW.text
            R.id.btnX -> searchText += binding.btnX.text
            R.id.btnY -> searchText += binding.btnY.text
            R.id.btnZ -> searchText += binding.btnZ.text
            R.id.btn0 -> searchText += binding.btn0.text
            R.id.btn1 -> searchText += binding.btn1.text
            R.id.btn2 -> searchText += binding.btn2.text
            R.id.btn3 -> searchText += binding.btn3.text
            R.id.btn4 -> searchText += binding.btn4.text
            R.id.btn5 -> searchText += binding.btn5.text
            R.id.btn6 -> searchText += binding.btn6.text
            R.id.btn7 -> searchText += binding.btn7.text
            R.id.btn8 -> searchText += binding.btn8.text
            R.id.btn9 -> searchText += binding.btn9.text
            R.id.btnSpace -> searchText += " "
            R.id.btnDelete -> searchText = deleteChar(searchText)
        }
        binding.edSearch.setText(searchText)
        Log.e("searchText", searchText.toString())
        // Each key press starts a new search at once. No presses are batched together.
        doSearch(searchText)
    }


    override fun onDetach() {
        super.onDetach()
        // Go back to the main screen once this fragment is detached
        val intent = Intent(activity, MainActivity::class.java)
        // activity can be null at this point, and then nothing is started.
        activity?.startActivity(intent)
    }

    /**
     * This returns the string without its last character, for example "abc" becomes "ab". A null
     * or empty input is returned unchanged, so pressing delete on an empty query keeps it "".
     */
    fun deleteChar(str: String?): String? {
        return if (str != null && str.isNotEmpty()) {
            str.substring(0, str.length - 1)
        } else str
    }

}
