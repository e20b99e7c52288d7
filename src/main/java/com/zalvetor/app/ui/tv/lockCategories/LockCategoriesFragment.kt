/*
 * Shows a TV screen where the user picks a content type (live, movie or series) and toggles a lock
 * on each category of that type. Focusing or clicking a type row loads its categories from the
 * view model into the list. Tapping a row flips that category's isLocked flag, saves the single
 * change with updateLockCategory, and adds newly locked categories to lockCategories. The ids of
 * those still locked go to setLockedCategories after each tap that locks, and again in onDestroy.
 */
package com.zalveTor.app.ui.tv.lockCategories

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.databinding.LockCategoriesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LockCategoriesFragment : Hilt_LockCategoriesFragment() {
    private lateinit var binding: LockCategoriesFragmentBinding
    private val viewModel: LockCategoriesViewModel by viewModels()
    /**
     * Holds only the currently shown type's categories and is cleared on every response.
     */
    private val categories = ArrayList<LockCategoriesModel>()
    /**
     * Builds up across type switches; entries are only ever added, so categories unlocked later
     * are dropped by the filter in setLockCate.
     */
    private val lockCategories = ArrayList<LockCategoriesModel>()
    private val adapter:LockCategoryAdapter = LockCategoryAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val category = adapter.data[position] as LockCategoriesModel
            // The flag is flipped first because updateLockCategory and the scan below both read
            // the new state.
            category.isLocked=!category.isLocked
            viewModel.updateLockCategory(category ,category.isLocked)

            // map is used only for its side effect: each locked category not yet held is appended to
            // lockCategories, and the results are discarded.
            categories.map {
                if(it.isLocked && !lockCategories.contains(it)) lockCategories.add(it)
                else null
            }
           // setLockCate runs after the scan above appends this category, so what it sends includes
           // this tap.
           if (category.isLocked) setLockCate()
            adapter.notifyItemChanged(position)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_categories_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
        setUpFocus()
    }

    private fun setUpFocus() {
        binding.apply {
            loginLoadingView.visibility=View.VISIBLE
            linearLive.tag = "live"
            linearMovies.tag = "movie"
            linearSeries.tag = "series"
            setTypeFocus(linearLive)
            setTypeFocus(linearMovies)
            setTypeFocus(linearSeries)
            // Focusing the series row fires its focus listener, so series is the first list
            // loaded.
            linearSeries.requestFocus()
        }
    }

    // The view's tag holds the category type to load
    private fun setTypeFocus(iconLayout: LinearLayout) {
        iconLayout.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.loginLoadingView.visibility=View.VISIBLE
                // The observer is bound to viewLifecycleOwner, so it stops delivering once the
                // view is destroyed.
                viewModel.getCategories(v.tag.toString()).observe(viewLifecycleOwner){
                    onLockCategoriesResponse(it)
                }
            }
        }
        iconLayout.setOnClickListener {
            binding.loginLoadingView.visibility=View.VISIBLE
            viewModel.getCategories(it.tag.toString()).observe(viewLifecycleOwner){
                onLockCategoriesResponse(it)
            }
        }
    }

    private fun setUpRv() {
        binding.apply {
            lockCategoryRv.adapter=adapter
        }
    }
    private fun onLockCategoriesResponse( categoriesModels:List<LockCategoriesModel>){
        binding.loginLoadingView.visibility=View.GONE
        // Clearing comes before the empty check, so an empty response leaves categories empty but
        // the adapter rows untouched.
        categories.clear()
        if (categoriesModels.isNotEmpty()){
            categories.addAll(categoriesModels)
            // Posting runs replaceData on the RecyclerView's queue after any pending layout pass.
            binding.lockCategoryRv.post {
                adapter.replaceData(categories)
            }
        }
    }


    override fun onDestroy() {
        // Unlocking never sends, so this final send covers it: lock A sends [A], unlock A sends
        // nothing, and leaving sends [].
        setLockCate()
        super.onDestroy()

    }
    fun setLockCate() {
        // For example, A locked with id "3" and B unlocked with id "7" give [3].
        var lockList = lockCategories.filter { it.isLocked }.map { it.categoryId.toInt() }
        Log.e("alex", "setLockCate: ${lockList.size} ")
        Log.e("alex", "setLockCate: ${lockList.size} ")
        viewModel.setLockedCategories(lockList)
    }
}
