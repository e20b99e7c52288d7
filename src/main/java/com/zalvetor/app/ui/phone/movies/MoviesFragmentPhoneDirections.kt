/*
 * Builds the NavDirections for the two actions that leave the movies screen, each pairing a
 * navigation action id with a Bundle of string arguments. The factory functions in the companion
 * are the only way to create them, since the constructor and both data classes are private.
 */
package com.zalveTor.app.ui.phone.movies

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class MoviesFragmentPhoneDirections private constructor() {
  companion object {
    fun actionMoviesFragmentPhoneToMoreMoviesFragment(categoryName: String, categoryId: String):
        NavDirections = ActionMoviesFragmentPhoneToMoreMoviesFragment(categoryName, categoryId)

    fun actionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(
      VodId: String,
      VodName: String,
      ImageUrl: String
    ): NavDirections = ActionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(VodId, VodName,
        ImageUrl)
  }

  /**
   * Being data classes, two directions with the same arguments compare equal.
   */
  private data class ActionMoviesFragmentPhoneToMoreMoviesFragment(
    val categoryName: String,
    val categoryId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moviesFragmentPhone_to_moreMoviesFragment

    /**
     * Bundle keys are the argument names the destination reads them by, so they must stay as
     * written.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("categoryName", this.categoryName)
      result.putString("categoryId", this.categoryId)
      return result
    }
  }

  private data class ActionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(
    val VodId: String,
    val VodName: String,
    val ImageUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moviesFragmentPhone_to_moviesDetailsFragmentPhone

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("VodId", this.VodId)
      result.putString("VodName", this.VodName)
      result.putString("ImageUrl", this.ImageUrl)
      return result
    }
  }
}
