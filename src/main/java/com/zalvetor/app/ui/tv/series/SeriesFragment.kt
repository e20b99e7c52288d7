/*
 * Shows a TV screen of series categories and the series in the selected category, both read from
 * the view model's stored LiveData. A category click writes its id into seriesTrigger, which the
 * view model turns into a new series list that this fragment observes and hands to the series
 * adapter. When categories arrive and no category is chosen yet, the first one is selected.
 * Picking a series opens its details screen with id, name and cover, and a long press toggles its
 * favourite flag.
 */
package com.zalveTor.app.ui.tv.series

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.SeriesFragmentBinding
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment() {
    private lateinit var binding: SeriesFragmentBinding
    private val viewModel: SeriesViewModel by viewModels()

    /**
     * Stores the clicked row in both of the adapter's position fields. It then sets seriesTrigger,
     * which makes storedSeriesLiveData load that category's series.
     */
    private val categoriesAdapter = SeriesCategoriesAdapter().apply {
        onCategoryClickListener = { categore, position ->
            currentCategoryPosition = position
            focused = position
            viewModel.seriesTrigger.value = categore.categoryId
        }
    }

    private val adapter = SeriesAdapter().apply {
        // The item is read back from adapter.data by position and cast to SeriesModel. The details
        // screen gets three strings under the keys seriesId, seriesName and vodImage.
        setOnItemChildClickListener { adapter, view, position ->
            val series = adapter.data[position] as SeriesModel
            focused = position
            val bundle = Bundle()
            bundle.putString("seriesId", series.seriesId.toString())
            bundle.putString("seriesName", series.name)
            bundle.putString("vodImage", series.cover)
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(R.id.seriesDetailsFragment, bundle)
        }

        // The branch depends on the current flag: favourite 1 means remove, and any other value
        // means add. The return value of true reports the long press as handled.
        setOnItemChildLongClickListener { adapter, view, position ->
            val series = adapter.data[position] as SeriesModel
            focused = position
            if (series.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeSeriesFromFavorites(series)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addSeriesToFavorites(series)
            }
            return@setOnItemChildLongClickListener true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.series_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpRv()
        setUpFocus()
        // setUpRv runs before these observers, so data that arrives at once finds both adapters
        // attached. Tying the observers to viewLifecycleOwner stops them when the view is
        // destroyed.
        viewModel.storedSeriesCategoriesLiveData.observe(viewLifecycleOwner) {
            onSeriesCategoriesResponse(
                it
            )
        }
        viewModel.storedSeriesLiveData.observe(viewLifecycleOwner) { onSeriesResponse(it) }
    }

    private fun onSeriesCategoriesResponse(list: List<SeriesCategoriesModel>?) {

        if (!list.isNullOrEmpty()) {
            // seriesTrigger is filled only while it is empty. A category already chosen, for
            // example one kept in the view model while the view is rebuilt, is therefore not reset
            // to the first category.
            if (viewModel.seriesTrigger.value == null) {
                viewModel.seriesTrigger.value = list[0].categoryId
            }

            binding.categoriesRv.isFocusable = false
            binding.categoriesRv.isFocusableInTouchMode = false
            categoriesAdapter.setList(ArrayList(list))
        }
    }

    private fun onSeriesResponse(list: List<SeriesModel>?) {

        if (!list.isNullOrEmpty()) {
            // The posted check runs after replaceData below. It scrolls back to the first row only
            // while adapter.focused is -2. Once a click or long click has stored a row position
            // there, a refresh keeps the list where it is.
            binding.seriesRv.post {
                if (adapter.focused == -2) {
                    binding.seriesRv.scrollToPosition(0)
                }
            }
            adapter.replaceData(list)
            binding.seriesRv.isFocusable = false
            binding.seriesRv.isFocusableInTouchMode = false
        }
    }

    private fun setUpRv() {
        binding.categoriesRv.setAdapter(categoriesAdapter)
        binding.seriesRv.setAdapter(adapter)
    }

    private fun setUpFocus() {
        binding.searchIcon.setOnFocusChangeListener { view, b ->
            requireActivity().setImageViewColor(binding.searchIcon, b)
        }
        binding.filterIcon.setOnFocusChangeListener { view, b ->
            requireActivity().setImageViewColor(binding.filterIcon, b)
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the caller's own result unchanged, so this screen adds no key handling.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?, superOnKeyDown: Boolean): Boolean {
        return superOnKeyDown;
    }
}
