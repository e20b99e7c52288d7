/*
 * Builds the navigation action from the series screen to the more-series screen, carrying a
 * category name and id. The private constructors leave the companion factory as the only way to
 * get one.
 */
package com.zalveTor.app.ui.phone.series

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SeriesFragmentPhoneDirections private constructor() {
  private data class ActionSeriesFragmentPhoneToMoreSeriesFragment(
    val categoryName: String,
    val categoryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_seriesFragmentPhone_to_moreSeriesFragment

    /**
     * Builds a new Bundle on every read under the keys categoryName and categoryId.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryName", this.categoryName)
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  companion object {
    fun actionSeriesFragmentPhoneToMoreSeriesFragment(categoryName: String, categoryId: String):
        NavDirections = ActionSeriesFragmentPhoneToMoreSeriesFragment(categoryName, categoryId)
  }
}
