/*
 * Carries two required strings, categoryName and categoryId, between navigation destinations.
 * toBundle writes them under keys of the same names; fromBundle reads them back and throws
 * IllegalArgumentException when either key is absent or holds null, so every instance it returns
 * has both values set.
 */
package com.zalveTor.app.ui.phone.live.more

import android.os.Bundle

import androidx.navigation.NavArgs

data class MoreChannelsFragmentArgs(
  val categoryName: String,
  val categoryId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryName", this.categoryName)
    result.putString("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreChannelsFragmentArgs {
      // Ensures any values in the bundle are unparcelled with the app's class loader.
      bundle.classLoader = MoreChannelsFragmentArgs::class.java.classLoader
      // Nullable because Bundle.getString can return null; the check below narrows it.
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      // Both checks passed, so the values are smart-cast to non-null String.
      return MoreChannelsFragmentArgs(__categoryName, __categoryId)
    }
  }
}
