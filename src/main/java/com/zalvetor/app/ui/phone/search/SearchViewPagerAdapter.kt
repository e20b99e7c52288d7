/*
 * Supplies the search ViewPager with three fixed tabs: movies, series and channels. The tab
 * fragments are created once with the adapter and returned by index, and titles come from string
 * resources in the same order. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab is
 * moved to the resumed state.
 */
package com.zalveTor.app.ui.phone.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveTor.app.R
import com.zalveTor.app.ui.phone.search.live.SearchChannelFragmentPhone
import com.zalveTor.app.ui.phone.search.movies.SearchMoviesFragmentPhone
import com.zalveTor.app.ui.phone.search.series.SearchSeriesFragmentPhone

class SearchViewPagerAdapter(fragmentManager: FragmentManager, private val mContext: Context)
    : FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = listOf<Fragment>(
        SearchMoviesFragmentPhone(),SearchSeriesFragmentPhone(),
        SearchChannelFragmentPhone())

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int = fragmentList.size

    /**
     * Positions 0 to 2 match the order of fragmentList, and any other position falls back to the
     * app name string.
     */
    override fun getPageTitle(position: Int): String {
        when (position) {
            0 -> return mContext.resources.getString(R.string.movies)
            1 -> return mContext.resources.getString(R.string.series)
            2 -> return mContext.resources.getString(R.string.live)
        }
        return mContext.resources.getString(R.string.app_name)
    }
}
