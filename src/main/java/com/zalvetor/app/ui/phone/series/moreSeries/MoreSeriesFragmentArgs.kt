/*
 * Carries the two required string navigation arguments, categoryName and categoryId, for
 * MoreSeriesFragment and restores them from a Bundle. toBundle and fromBundle use the same keys,
 * so a round trip of ("Drama", "12") gives back an equal instance.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

import android.os.Bundle

import androidx.navigation.NavArgs

data class MoreSeriesFragmentArgs(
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
        fun fromBundle(bundle: Bundle): MoreSeriesFragmentArgs {
            // The class loader is set before reading so that the bundle unparcels with this
            // class's loader.
            bundle.classLoader = MoreSeriesFragmentArgs::class.java.classLoader
            // The checks run in order: missing name, null name, missing id, then null id. The
            // first failure throws IllegalArgumentException, so a bundle that lacks both values
            // reports only categoryName.
            if (!bundle.containsKey("categoryName")) {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            } else {
                val categoryName = bundle.getString("categoryName")
                if (categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("categoryId")) {
                    throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
                } else {
                    val categoryId = bundle.getString("categoryId")
                    if (categoryId == null) {
                        throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                    } else {
                        return MoreSeriesFragmentArgs(categoryName, categoryId)
                    }
                }
            }
        }
    }
}
