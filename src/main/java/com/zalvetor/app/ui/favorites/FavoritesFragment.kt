/*
 * Shows the user's favourites screen: it embeds a row fragment for the items, adds three category
 * tabs and asks the view model for favourites using device identifiers. Two coroutines then watch
 * the view model's error and loading flows, turning known error texts into toasts and loading
 * states into a progress indicator. The binding is created in onCreateView and is needed by
 * everything in onViewCreated, so that order must hold.
 */
package com.zalvetor.app.ui.favorites

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.databinding.FragmentFavoritesBinding
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesRowFragment
import com.zalvetor.app.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Set in onCreateView; later code dereferences it with !!, so it must not be read before the
     * view exists.
     */
    private var fragmentFavoritesBinding: FragmentFavoritesBinding? = null
    val favoritesViewModel: FavouritesViewModel by viewModels()
    /**
     * Created once per fragment instance; the key listener reads its finalItem flag to know when
     * focus sits on the last row item.
     */
    private val favouritesRowsFragment = FavouritesRowFragment()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentFavoritesBinding = FragmentFavoritesBinding.inflate(inflater, container, false)
        // Places the row fragment into the container view held by the binding.
        childFragmentManager.beginTransaction()
            .replace(fragmentFavoritesBinding!!.rowsFavouritesFragment.id, favouritesRowsFragment)
            .commit()
        return fragmentFavoritesBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are added in the order movies, series, live, and the listener is attached only
        // after all three exist.
        fragmentFavoritesBinding!!.categoriesFilterTab.apply {
            addTab(newTab().setText(this@FavoritesFragment.resources.getString(R.string.movies)))
            addTab(newTab().setText(this@FavoritesFragment.resources.getString(R.string.series)))
            addTab(newTab().setText(this@FavoritesFragment.resources.getString(R.string.live)))
            addOnTabSelectedListener(this@FavoritesFragment)
        }
        addObservers()
        // Requests favourites with the MAC address, the device id and two fixed strings.
        favoritesViewModel.getFavourites(
            getMac(requireContext())!!,
            getDeviceId(requireContext()),
            "mycn",
            "android-box"
        )
        initializeAdds()
        addEventListener()
    }

    private fun initializeAdds() {

    }

    private fun addEventListener() {
        // The menu shortcut is wired only when the view model reports the language as "ar".
        if (favoritesViewModel.getCurrentLang() == "ar") {
            var click = false
            fragmentFavoritesBinding!!.rowsFavouritesFragment.setOnDispatchKeyListener { _, keyCode, event ->
                // In right-to-left layouts, the second left press on the last row item opens the menu
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    && favouritesRowsFragment.finalItem
                ) {
                    // The flag toggles on each left press while finalItem is true: the first press
                    // sets it, the second opens the menu and clears it. Other keys leave it
                    // unchanged.
                    if (click) {
                        (requireActivity() as MainActivity).openMenu()
                        click = !click
                    } else
                        click = !click

                }
                // Returns false on every path, including after opening the menu.
                return@setOnDispatchKeyListener false
            }
        }
    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least started.
            favoritesViewModel.errorFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { error ->
                    if (error.isNotEmpty()) {
                        // Empty strings are ignored. Two exact messages map to localized texts,
                        // and any other non-empty value shows the generic unknown-error toast.
                        when (error) {
                            "No Favs" -> {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.no_favourites),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            "Favorite has been removed successfully" -> {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.favourites_removed),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.unknown_error),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            favoritesViewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { loading ->
                    if (loading) {
                        // Safe calls mean an emission that arrives while the binding is null
                        // changes nothing.
                        fragmentFavoritesBinding?.favouritesProgress?.visibility =
                            View.VISIBLE
                    } else fragmentFavoritesBinding?.favouritesProgress?.visibility =
                        View.GONE
                }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.text) {
            "Movies" -> {

            }
            "Series" -> {

            }
            "Live" -> {

            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


}
