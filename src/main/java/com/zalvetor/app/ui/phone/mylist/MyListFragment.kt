/*
 * Inflates the my-list screen through data binding, then fills its ViewPager with a two-page
 * adapter and makes the logo act as a back button. The binding is assigned in onCreateView and is
 * only used from onViewCreated onward, which runs after it.
 */
package com.zalveTor.app.ui.phone.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalveTor.app.R
import com.zalveTor.app.databinding.MyListFragmentPhoneBinding
import com.zalveTor.app.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyListFragmentPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_list_fragment_phone, container, false)
        return binding.root
    }

    /**
     * Only forwards to super and adds no behaviour.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVP()
        onViewsCliks()
    }

    private fun setVP() {
        // childFragmentManager nests the page fragments under this fragment, so their lifecycle
        // follows it.
        val myListViewPagerAdapter = MyListViewPagerAdapter(childFragmentManager, requireContext())
        binding.myListViewPager.adapter = myListViewPagerAdapter
    }

    private fun onViewsCliks() {
        // The cast requires the hosting activity to be MainActivity; any other host throws
        // ClassCastException on tap.
        binding.icLogo.setOnClickListener {
            (requireActivity() as MainActivity).onBackPressed()
        }
    }

}
