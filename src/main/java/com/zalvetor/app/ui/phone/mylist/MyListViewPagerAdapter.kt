/*
 * Provides a fixed two-page pager: a movies list page and a series list page, with tab titles read
 * from string resources.
 */
package com.zalveTor.app.ui.phone.mylist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveTor.app.R
import com.zalveTor.app.ui.phone.mylist.movies.MyListMoviesFragment
import com.zalveTor.app.ui.phone.mylist.series.MyListSeriesFragment

class MyListViewPagerAdapter(fragmentManager: FragmentManager, private val mContext : Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both page fragments are created once, when the adapter is built, and getItem hands back
     * these same instances.
     */
    private val fragmentList: List<Fragment> = listOf(
        MyListMoviesFragment(),
        MyListSeriesFragment()
    )

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    /**
     * Position 0 gives the movies string and position 1 the series string. Any other position
     * falls back to app_name, though getCount is 2, so only 0 and 1 are requested.
     */
    override fun getPageTitle(position: Int): String = when (position) {
        0 -> {
            mContext.resources.getString(R.string.movies)
        }
        1 -> {
            mContext.resources.getString(R.string.series)
        }
        else -> {
            mContext.resources.getString(R.string.app_name)
        }
    }
}
