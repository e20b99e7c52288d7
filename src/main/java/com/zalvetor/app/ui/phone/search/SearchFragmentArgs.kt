/*
 * Carries the two required string navigation arguments, categoryName and categoryId, to and from a
 * Bundle under those exact key names. toBundle and fromBundle must agree on the keys. fromBundle
 * throws IllegalArgumentException when either key is absent or maps to null, so any bundle built
 * by toBundle round-trips.
 */
package com.zalveTor.app.ui.phone.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
        val categoryName: String, val categoryId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
                    result.putString("categoryName", this.categoryName)
                    result.putString("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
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
            return SearchFragmentArgs(__categoryName, __categoryId)
        }
    }
}
