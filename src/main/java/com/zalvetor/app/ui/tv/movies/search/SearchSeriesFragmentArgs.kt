/*
 * Passes the search text to the series search screen under the "searchText" key; toBundle writes
 * it and fromBundle reads it back, so both must use the same key, and fromBundle(toBundle())
 * returns an equal object.
 */
package com.zalveTor.app.ui.tv.movies.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchSeriesFragmentArgs(
    val searchText: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchText", this.searchText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchSeriesFragmentArgs {
            bundle.classLoader = SearchSeriesFragmentArgs::class.java.classLoader
            val __searchText : String?
            if (bundle.containsKey("searchText")) {
                __searchText = bundle.getString("searchText")
                // A key that is present but holds null is rejected just like a missing key, so the
                // non-null searchText field can never be built from null.
                if (__searchText == null) {
                    throw IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue")
            }
            return SearchSeriesFragmentArgs(__searchText)
        }
    }
}
