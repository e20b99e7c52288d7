/*
 * Supplies the fragment given at construction each time it is invoked.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import androidx.fragment.app.Fragment

class FragmentOwnerLambda5 (private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
