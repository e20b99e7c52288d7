/*
 * Lets the user lock or unlock content categories on a phone screen, grouped under three type
 * tabs. Focusing or clicking a tab asks the view model for that type's categories and shows them
 * in a list. Tapping a row flips its lock flag, updates it through the view model and records it.
 * When the fragment is destroyed, the ids of recorded categories that are still locked go to the
 * view model in one call.
 */
package com.zalveTor.app.ui.phone.lockCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.databinding.LockCategoriesFragmentPhoneBinding
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LockCategoriesFragmentPhone : Hilt_LockCategoriesFragmentPhone() {
    private lateinit var binding: LockCategoriesFragmentPhoneBinding
    private val viewModel: LockCategoriesViewModel by viewModels()
    /**
     * Rows of the tab currently shown, cleared and refilled on each response.
     */
    private val categories = ArrayList<LockCategoriesModel>()
    /**
     * Locked categories gathered across all visited tabs; an entry stays even if later unlocked,
     * so onDestroy filters by isLocked again.
     */
    private val lockCategories = ArrayList<LockCategoriesModel>()
    /**
     * Kept so the previous tab's observers can be removed before the next request.
     */
    private var categoriesData: LiveData<*>? = null
    private val adapter = LockCategoryPhoneAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val lockCategoriesModel =
                adapter.data[position] as LockCategoriesModel
            // Flips the flag on the model in place and redraws only that row, whose lock icon
            // follows isLocked.
            val isLocked = !lockCategoriesModel.isLocked
            lockCategoriesModel.isLocked = isLocked
            adapter.notifyItemChanged(position)

            viewModel.updateLockCategory(lockCategoriesModel, isLocked)
            // collect the currently locked categories to persist on destroy
            categories.map { mList ->
                if (mList.isLocked && lockCategories.none { it === mList })
                    // The identity check keeps duplicates out: tapping B adds B once, and tapping
                    // it again unlocks B but leaves it here.
                    lockCategories.add(mList)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.lock_categories_fragment_phone, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before focus setup, because requesting focus there can start a
        // load that feeds the adapter.
        setUpRv()
        setUpFocus()

    }

    private fun setUpFocus() {
        binding.loginLoadingView.visibility = View.VISIBLE
        // Each tag is the type string passed to getCategories for that tab.
        binding.linearLive.tag = "live"
        binding.linearMovies.tag = "movie"
        binding.linearSeries.tag = "series"
        setTypeFocus(binding.linearLive)
        setTypeFocus(binding.linearMovies)
        setTypeFocus(binding.linearSeries)
        // If the series tab gains focus, its focus listener fires, which makes series the first
        // type loaded.
        binding.linearSeries.requestFocus()
    }

    private fun setTypeFocus(
        iconLayout: LinearLayout
    ) {
        iconLayout.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.loginLoadingView.visibility = View.VISIBLE
                // Stops an older tab's result from replacing the list after the user switches
                // tabs.
                categoriesData?.removeObservers(viewLifecycleOwner)
                viewModel.getCategories(v.tag.toString())
                    .also { categoriesData = it }
                    .observe(viewLifecycleOwner) {
                        onLockCategoriesResponse(it)
                    }

            }
        }
        // Clicking repeats the focus load, so a tab that already has focus can still be reloaded.
        iconLayout.setOnClickListener { v ->
            binding.loginLoadingView.visibility = View.VISIBLE
            categoriesData?.removeObservers(viewLifecycleOwner)
            viewModel.getCategories(v.tag.toString())
                .also { categoriesData = it }
                .observe(viewLifecycleOwner) {
                    onLockCategoriesResponse(it)
                }
        }
    }

    private fun setUpRv() {
        binding.lockCategoryRv.adapter = adapter
    }

    private fun onLockCategoriesResponse(
        it: MutableList<LockCategoriesModel>
    ) {
        binding.loginLoadingView.visibility = View.GONE
        categories.clear()
        if (it.isNotEmpty()) {
            categories.addAll(it)
            binding.lockCategoryRv.post {
                adapter.replaceData(categories)
            }
        }
    }

    override fun onDestroy() {
        // With A and B each tapped once and B tapped again, only A's id is sent.
        val toUnlock =
            lockCategories.filter { it.isLocked }
        val list = toUnlock.map { it.categoryId.toInt() }

        if (list.isNotEmpty()) viewModel.setLockedCategories(list)
        super.onDestroy()
    }
}
