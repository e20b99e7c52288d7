/*
 * Carries the three string arguments of the series details screen and converts them to and from a
 * Bundle. toBundle writes each field under its own key, and fromBundle reads the same keys back.
 * The key strings in both methods must therefore stay identical, including their mixed
 * capitalisation.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeriesDetailsFragmentPhoneArgs(

    val SeriesId: String,

    val seriesName: String,

    val ImageUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("SeriesId", this.SeriesId)
        result.putString("seriesName", this.seriesName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesDetailsFragmentPhoneArgs {
            // Sets the class loader on the bundle before any read, so its contents are unpacked
            // with this class's loader.
            bundle.setClassLoader(SeriesDetailsFragmentPhoneArgs::class.java.getClassLoader())
            // Every argument is required. A missing key and a key mapped to null both throw
            // IllegalArgumentException, so a bundle that lacks any one of the three values cannot
            // produce an instance.
            val __seriesId: String?
            if (bundle.containsKey("SeriesId")) {
                __seriesId = bundle.getString("SeriesId")
                if (__seriesId == null) {
                    throw IllegalArgumentException("Argument \"SeriesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"SeriesId\" is missing and does not have an android:defaultValue")
            }
            val __seriesName: String?
            if (bundle.containsKey("seriesName")) {
                __seriesName = bundle.getString("seriesName")
                if (__seriesName == null) {
                    throw IllegalArgumentException("Argument \"seriesName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seriesName\" is missing and does not have an android:defaultValue")
            }
            val __ImageUrl: String?
            if (bundle.containsKey("ImageUrl")) {
                __ImageUrl = bundle.getString("ImageUrl")
                if (__ImageUrl == null) {
                    throw IllegalArgumentException("Argument \"ImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ImageUrl\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is id, then name, then image URL, matching the declared
            // fields.
            return SeriesDetailsFragmentPhoneArgs(__seriesId, __seriesName, __ImageUrl)
        }
    }
}
