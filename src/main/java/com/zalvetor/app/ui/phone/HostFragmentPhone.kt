/*
 * Hosts the phone layout's bottom navigation bar and ties it to the activity's navigation
 * controller. It also restarts MainActivity whenever the view model's language trigger emits.
 * Inflation happens first in onCreateView, then onViewCreated sets up the nav bar and the
 * observer.
 */
package com.zalveTor.app.ui.phone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.zalveTor.app.R
import com.zalveTor.app.databinding.HostFragmentPhoneBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostFragmentPhone : Hilt_HostFragmentPhone() {
    private lateinit var binding: HostFragmentPhoneBinding
    /**
     * viewModels() scopes this MainViewModel to the fragment, so it is not the activity's
     * instance.
     */
    private val viewModel: MainViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.host_fragment_phone,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomNav()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again each time the view is recreated.
        viewModel.langTrigger.observe(viewLifecycleOwner) {
            refreshApp()
        }
        viewModel
    }

    private fun refreshApp() {
        // A new MainActivity is started before the current one finishes, so the screen is rebuilt
        // with the new language.
        val intent = Intent(activity, MainActivity::class.java)
        activity?.startActivity(intent)
        activity?.finish()
    }

    private fun setUpBottomNav() {
        // The controller is looked up in the activity by container_fragment, so the activity
        // layout must contain that navigation host.
        val navController =
            Navigation.findNavController(requireActivity(), R.id.container_fragment)
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
    }

}
