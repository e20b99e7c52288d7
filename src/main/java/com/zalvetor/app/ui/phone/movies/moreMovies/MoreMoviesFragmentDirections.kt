/*
 * Builds the NavDirections that lead from the category list to movie details. The three strings go
 * into the arguments bundle under the keys VodId, VodName and ImageUrl, so the destination must
 * read them under these same names.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class MoreMoviesFragmentDirections private constructor() {
  private data class ActionMoreMoviesFragmentToMoviesDetailsFragment(
    val VodId: String,
    val VodName: String,
    val ImageUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moreMoviesFragment_to_moviesDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("VodId", this.VodId)
      result.putString("VodName", this.VodName)
      result.putString("ImageUrl", this.ImageUrl)
      return result
    }
  }

  companion object {
    fun actionMoreMoviesFragmentToMoviesDetailsFragment(
      VodId: String,
      VodName: String,
      ImageUrl: String
    ): NavDirections = ActionMoreMoviesFragmentToMoviesDetailsFragment(VodId, VodName, ImageUrl)
  }
}
