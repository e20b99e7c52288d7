/*
 * Builds navigation directions for the actions that leave the host fragment. The companion
 * factories are the only public way to create them. Actions without arguments return
 * ActionOnlyNavDirections. The two details actions return private data classes that pack their
 * strings into a Bundle. The Bundle keys must match the argument names declared in the navigation
 * graph.
 */
package com.zalveTor.app.ui.phone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class HostFragmentPhoneDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal and share a hash code.
   */
  private data class ActionHostFragmentToSeriesDetailsFragmentPhone(
    public val SeriesId: String,
    public val seriesName: String,
    public val ImageUrl: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_host_fragment_to_seriesDetailsFragmentPhone

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys are case-sensitive and mix cases, "SeriesId" and "ImageUrl" against "seriesName".
      // The receiving screen must read exactly these keys.
      result.putString("SeriesId", this.SeriesId)
      result.putString("seriesName", this.seriesName)
      result.putString("ImageUrl", this.ImageUrl)
      return result
    }
  }

  private data class ActionHostFragmentToMoviesDetailsFragmentPhone(
    public val VodId: String,
    public val VodName: String,
    public val ImageUrl: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_host_fragment_to_moviesDetailsFragmentPhone

    /**
     * Each call builds a new Bundle, so a caller that changes the result does not affect the
     * direction object.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("VodId", this.VodId)
      result.putString("VodName", this.VodName)
      result.putString("ImageUrl", this.ImageUrl)
      return result
    }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and passes an empty argument Bundle.
     */
    public fun actionHostFragmentToMoviesFragmentPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_moviesFragmentPhone)

    public fun actionHostFragmentToSeriesFragmentPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_seriesFragmentPhone)

    public fun actionHostFragmentToLiveFragmentPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_liveFragmentPhone)

    public fun actionHostFragmentToSeriesDetailsFragmentPhone(
      SeriesId: String,
      seriesName: String,
      ImageUrl: String,
    ): NavDirections = ActionHostFragmentToSeriesDetailsFragmentPhone(SeriesId, seriesName,
        ImageUrl)

    /**
     * The return type is NavDirections, so callers never see the private class and reach it only
     * through this factory.
     */
    public fun actionHostFragmentToMoviesDetailsFragmentPhone(
      VodId: String,
      VodName: String,
      ImageUrl: String,
    ): NavDirections = ActionHostFragmentToMoviesDetailsFragmentPhone(VodId, VodName, ImageUrl)
  }
}
