/*
 * Supplies the two pages of the series details pager. Each position is paired with a fragment and
 * with a tab title read from string resources.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveTor.app.R
import com.zalveTor.app.ui.phone.series.seriesDetails.moreLike.MoreLikeSeriesFragment
import com.zalveTor.app.ui.phone.series.seriesDetails.sessions.SessionsPhoneFragment

class SeriesViewPagerAdapter(fragmentManager: FragmentManager, private val mContext: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both fragments are created once with the adapter and reused by getItem. Position 0 is the
     * sessions page and position 1 is the more-like page, matching the titles in getPageTitle.
     */
    private val fragmentList = listOf(SessionsPhoneFragment(), MoreLikeSeriesFragment())

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): String {

        // Any position other than 0 or 1 falls back to the app name string. getCount keeps the
        // pager within positions 0 and 1.
        return when (position) {
            0 -> mContext.resources.getString(
                R.string.episodes
            )
            1 -> mContext.resources.getString(R.string.more_like)
            else -> mContext.resources.getString(R.string.app_name)
        }
    }

}
