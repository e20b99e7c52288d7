/*
 * Always returns the fragment it was built with, for use as a ViewModel owner.
 */
package com.zalvetor.app.common.views.players

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
