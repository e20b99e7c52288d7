/*
 * Shows an on-screen letter and digit keyboard that builds a search string, sends it to
 * SearchSeriesViewModel and lists the returned series. onViewCreated subscribes to seriesLiveData,
 * wires every key to onClick, then runs a first search from the "searchText" argument. Each key
 * press edits searchText, copies it into edSearch and calls doSearch, which sets
 * viewModel.searchText. Whatever the view model posts to seriesLiveData reaches onSeriesResponse,
 * which hides the progress bar and fills the adapter. Tapping a result opens its details screen,
 * long-pressing it toggles it as a favourite, and onDetach starts MainActivity.
 */
package com.zalveTor.app.ui.tv.movies.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.SearchFragmentBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.tv.series.SeriesAdapter
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchSeriesFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any use before then throws because the property is still
     * uninitialised.
     */
    lateinit var binding: SearchFragmentBinding
    val viewModel: SearchSeriesViewModel by viewModels()

    /**
     * Built when the fragment is constructed, but its listeners call requireActivity, so they only
     * work while the fragment is attached.
     */
    private val adapterSeries = SeriesAdapter().apply {

        // Sends the tapped series to seriesDetailsFragment through the nav_host_fragment
        // controller, passing seriesId as a string and the series name under the keys "seriesId"
        // and "seriesName".
        setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val obj = baseQuickAdapter.data[position] as SeriesModel
            val bundle = Bundle()
            bundle.putString("seriesId", obj.seriesId.toString())
            bundle.putString("seriesName", obj.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragment, bundle)

        }

        // A favorite value of exactly 1 means the series is already a favourite and gets removed;
        // any other value adds it. The toast appears before the view model call, then the row is
        // redrawn, and returning true marks the long press as handled.
        setOnItemChildLongClickListener { baseQuickAdapter, view, position ->
            val obj = baseQuickAdapter.data[position] as SeriesModel
            if (obj.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeSeriesFromFavorites(obj)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addSeriesToFavorites(obj)
            }
            baseQuickAdapter.notifyItemChanged(position)
            true
        }
    }
    /**
     * Holds the text built on the keyboard and is the value every search uses; edSearch only
     * mirrors it. It starts empty and is replaced by the argument text in getRemoteText.
     */
    private var searchText: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. It is registered
        // before getRemoteText so the first search already has a listener.
        viewModel.seriesLiveData.observe(viewLifecycleOwner) {
            onSeriesResponse(it)
        }

        setUpFocus()
        setKeyboardListener()
        getRemoteText()
    }

    /**
     * A null or empty list only hides the progress bar and leaves the previous results on screen.
     * The adapter is attached to searchRv on the first non-empty result, and later results just
     * replace its data.
     */
    private fun onSeriesResponse(seriesList: List<SeriesModel?>?) {
        binding.progress.visibility = View.GONE
        if (!seriesList.isNullOrEmpty()) {
            this.adapterSeries.replaceData(seriesList)
            adapterSeries.notifyDataSetChanged()
            binding.searchRv.adapter = adapterSeries
        }
    }


    private fun doSearch(newText: String?) {

        // Runs on the main dispatcher because it touches views and assigns the view model's value.
        CoroutineScope(Dispatchers.Main).launch {
            // The progress bar is shown only for non-empty text, but empty text is still passed
            // on, for example after deleting the last character.
            if (!newText.isNullOrEmpty()) {
                if (binding.progress.visibility != View.VISIBLE)
                    binding.progress.visibility = View.VISIBLE

            }
            viewModel.searchText.value = newText.toString()

        }
    }

    private fun setUpFocus() {
        // Puts initial focus on the first keyboard key instead of the search field.
        binding.btnA.requestFocus()
    }

    private fun getRemoteText() {
        // With no argument the search starts from an empty string, so no progress bar is shown.
        val list = arguments?.getString("searchText") ?: ""
        binding.edSearch.setText(list)
        // Read back from the field so searchText matches exactly what edSearch displays.
        searchText = binding.edSearch.text.toString()
        doSearch(searchText)
    }

    /**
     * Every key uses this fragment as its listener, so a key not registered here never reaches
     * onClick.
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
     * Letter and digit keys append their own visible label, not a value taken from the id. For
     * example, "ab" plus btnC labelled "c" gives "abc". Space appends one blank and delete drops
     * the last character.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.btnSpace -> {
                searchText = "$searchText "
            }

            R.id.btnDelete -> {
                searchText = deleteChar(searchText)
            }

            R.id.btnA -> {
                searchText += binding.btnA.text.toString()
            }

            R.id.btnB -> {
                searchText += binding.btnB.text.toString()
            }

            R.id.btnC -> {
                searchText += binding.btnC.text.toString()
            }

            R.id.btnD -> {
                searchText += binding.btnD.text.toString()
            }

            R.id.btnE -> {
                searchText += binding.btnE.text.toString()
            }

            R.id.btnF -> {
                searchText += binding.btnF.text.toString()
            }

            R.id.btnJ -> {
                searchText += binding.btnJ.text.toString()
            }

            R.id.btnH -> {
                searchText += binding.btnH.text.toString()
            }

            R.id.btnI -> {
                searchText += binding.btnI.text.toString()
            }

            R.id.btnG -> {
                searchText += binding.btnG.text.toString()
            }

            R.id.btnK -> {
                searchText += binding.btnK.text.toString()
            }

            R.id.btnL -> {
                searchText += binding.btnL.text.toString()
            }

            R.id.btnM -> {
                searchText += binding.btnM.text.toString()
            }

            R.id.btnN -> {
                searchText += binding.btnN.text.toString()
            }

            R.id.btnO -> {
                searchText += binding.btnO.text.toString()
            }

            R.id.btnP -> {
                searchText += binding.btnP.text.toString()
            }

            R.id.btnQ -> {
                searchText += binding.btnQ.text.toString()
            }

            R.id.btnR -> {
                searchText += binding.btnR.text.toString()
            }

            R.id.btnS -> {
                searchText += binding.btnS.text.toString()
            }

            R.id.btnT -> {
                searchText += binding.btnT.text.toString()
            }

            R.id.btnU -> {
                searchText += binding.btnU.text.toString()
            }

            R.id.btnV -> {
                searchText += binding.btnV.text.toString()
            }

            R.id.btnW -> {
                searchText += binding.btnW.text.toString()
            }

            R.id.btnX -> {
                searchText += binding.btnX.text.toString()
            }

            R.id.btnY -> {
                searchText += binding.btnY.text.toString()
            }

            R.id.btnZ -> {
                searchText += binding.btnZ.text.toString()
            }

            R.id.btn1 -> {
                searchText += binding.btn1.text.toString()
            }

            R.id.btn2 -> {
                searchText += binding.btn2.text.toString()
            }

            R.id.btn3 -> {
                searchText += binding.btn3.text.toString()
            }

            R.id.btn4 -> {
                searchText += binding.btn4.text.toString()
            }

            R.id.btn5 -> {
                searchText += binding.btn5.text.toString()
            }

            R.id.btn6 -> {
                searchText += binding.btn6.text.toString()
            }

            R.id.btn7 -> {
                searchText += binding.btn7.text.toString()
            }

            R.id.btn8 -> {
                searchText += binding.btn8.text.toString()
            }

            R.id.btn9 -> {
                searchText += binding.btn9.text.toString()
            }

            R.id.btn0 -> {
                searchText += binding.btn0.text.toString()
            }
        }
        // Runs after every branch, so each key press updates the field and starts a new search.
        binding.edSearch.setText(searchText)
        doSearch(searchText)
    }

    /**
     * Starts MainActivity whenever the fragment leaves its activity. The safe call skips the start
     * when no activity is present.
     */
    override fun onDetach() {
        super.onDetach()
        val intent = Intent(activity, MainActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * Returns the text without its last character, so "star" becomes "sta". Null and empty input
     * are returned unchanged, so deleting on an empty query keeps it "".
     */
    fun deleteChar(str: String?): String? {
        var str = str
        if (str != null && str.length > 0) str = str.substring(0, str.length - 1)
        return str
    }
}
