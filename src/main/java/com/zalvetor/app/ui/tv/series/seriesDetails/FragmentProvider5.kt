/*
 * Wraps a fragment as a function that returns that same instance.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import androidx.fragment.app.Fragment

class FragmentProvider5(val fragment: Fragment):()->Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
