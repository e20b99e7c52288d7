/*
 * Gives an argument-free navigation action from the playback screen to the series details screen.
 */
package com.zalvetor.app.common.views.players

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetor.app.R

class PlayBackFragmentDirections private constructor() {
  companion object {
    fun actionPlayBackFragmentToSeriesDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playBackFragment_to_seriesDetailsFragment)
  }
}
