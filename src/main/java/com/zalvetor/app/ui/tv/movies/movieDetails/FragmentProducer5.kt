/*
 * Every invocation hands back the one fragment captured by the constructor.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.fragment.app.Fragment

internal class FragmentProducer5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
