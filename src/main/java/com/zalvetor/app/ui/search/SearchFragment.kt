package com.zalvetor.app.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.SearchBar
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.common.views.keyboard.AccentedCharacterPopup
import com.zalvetor.app.databinding.FragmentSearchBinding
import com.zalvetor.app.ui.search.searchRows.SearchRowFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Searches the locally stored movies and series while the query is typed. The tab picks the type
 * and the results are shown by [SearchRowFragment].
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), TabLayout.OnTabSelectedListener {

    private var searchBinding: FragmentSearchBinding? = null

    /**
     * Scoped to the activity, as in SearchRowFragment, so the rows show the results of the
     * searches started here.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Held for the fragment's whole life, so a recreated view puts the same rows fragment back.
     */
    private val searchRowFragment = SearchRowFragment()

    /**
     * Tab ids 0, 1 and 2 map to "all", "movie" and "series". Kept here so a recreated view
     * selects the tab the shown results belong to.
     */
    private var selectedTab = 0

    /**
     * The last query the search bar reported; a tab change searches it again under the new type.
     */
    private var searchQuery: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchBinding = FragmentSearchBinding.inflate(inflater, container, false)
        childFragmentManager.beginTransaction()
            .replace(searchBinding!!.fragmentContainerSearch.id, searchRowFragment)
            .commit()
        return searchBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(searchBinding!!.searchTab) {
            addTab(newTab().setText(resources.getString(R.string.all)).setId(0))
            addTab(newTab().setText(resources.getString(R.string.movies)).setId(1))
            addTab(newTab().setText(resources.getString(R.string.series)).setId(2))
            getTabAt(selectedTab)?.select()
            // Added after the tabs are selected, so restoring the tab starts no search.
            addOnTabSelectedListener(this@SearchFragment)
        }

        searchBinding!!.searchBar.setSearchBarListener(object : SearchBar.SearchBarListener {
            override fun onSearchQueryChange(query: String?) {
                search(query)
            }

            override fun onSearchQuerySubmit(query: String?) {
                search(query)
            }

            override fun onKeyboardDismiss(query: String?) {}
        })
        addAccentPopup()
    }

    /**
     * A blank query clears the results; any other query is searched under the selected tab's type.
     */
    private fun search(query: String?) {
        searchQuery = query
        if (query.isNullOrBlank()) {
            searchViewModel.resetSearch()
        } else {
            searchViewModel.search(getSearchType(), query)
        }
    }

    private fun getSearchType(): String = when (selectedTab) {
        1 -> "movie"
        2 -> "series"
        else -> "all"
    }

    /**
     * A long press on a letter key in the search text opens the accented variants of that letter
     * above it. The key's first press has already typed the plain letter, so the chosen character
     * replaces the character before the cursor; the changed text then searches again.
     */
    private fun addAccentPopup() {
        val searchText =
            searchBinding!!.searchBar.findViewById<EditText>(androidx.leanback.R.id.lb_search_text_editor)
        val accentedCharacterPopup = AccentedCharacterPopup(requireContext())
        accentedCharacterPopup.setOnCharacterSelectedListener(
            object : AccentedCharacterPopup.OnCharacterSelectedListener {
                override fun onCharacterSelected(character: String) {
                    val end = searchText.selectionEnd
                    if (end > 0) {
                        searchText.text.replace(end - 1, end, character)
                    }
                }
            })
        searchText.setOnKeyListener { view, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.isLongPress && event.isPrintingKey) {
                accentedCharacterPopup.showPopupAboveKeyboard(view, event.unicodeChar.toChar())
                return@setOnKeyListener true
            }
            // Every other key keeps its normal handling.
            false
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedTab = tab!!.id
        search(searchQuery)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        searchBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // In lite mode, Glide's memory cache is cleared when this fragment is destroyed.
        if (searchViewModel.getLiteMode()) {
            Glide.get(requireContext()).clearMemory()
        }
    }
}
