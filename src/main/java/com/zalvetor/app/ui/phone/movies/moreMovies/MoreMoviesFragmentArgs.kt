/*
 * Carries the two required string arguments of the category list screen. toBundle writes them
 * under the keys "categoryName" and "categoryId". fromBundle reads them back, and a missing key or
 * a null value makes it throw IllegalArgumentException.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.os.Bundle
import androidx.navigation.NavArgs

data class MoreMoviesFragmentArgs(
  val categoryName: String,
  val categoryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryName", this.categoryName)
    result.putString("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreMoviesFragmentArgs {
      // Sets the bundle's class loader to this app's loader before any value is read.
      bundle.setClassLoader(MoreMoviesFragmentArgs::class.java.classLoader)
      val __categoryName : String
      // containsKey separates an absent key from a key stored with null, so each case throws with
      // its own message.
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName") ?:
            throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId") ?:
            throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return MoreMoviesFragmentArgs(__categoryName, __categoryId)
    }
  }
}
