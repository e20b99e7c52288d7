/*
 * Supplies argument-free navigation actions from the host screen, one leading to the movie details
 * screen and one leading back to the host screen itself.
 */
package com.zalveTor.app.ui.tv

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalveTor.app.R

class HostFragmentDirections private constructor() {

  companion object {
    fun actionHostFragmentToMoviesDetailsFragment() : NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_moviesDetailsFragment)

    fun actionHostFragmentSelf() : NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_self)
  }
}
