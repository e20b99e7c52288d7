/*
 * Gives the navigation directions for the details screen's action back to itself, with no
 * arguments; the class itself cannot be constructed.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SeriesDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionSeriesDetailsFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seriesDetailsFragment_self)
  }
}
