/*
 * Carries the three string arguments of the movie details destination in and out of a Bundle.
 * toBundle writes each field under a key equal to its name, and fromBundle reads the same three
 * keys back. All three are required and non-null, so any missing key or stored null makes
 * fromBundle throw IllegalArgumentException instead of building an object.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class MoviesDetailsFragmentArgs(
    val VodId: String,
    val VodName: String,
    val ImageUrl: String
) : NavArgs {
    @Suppress("Unchecked_cast", "Deprecation")
    fun toBundle() : Bundle {
        val result = Bundle()
        result.putString("VodId", this.VodId)
        result.putString("VodName", this.VodName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoviesDetailsFragmentArgs {
            // Sets the class loader the Bundle uses when unparcelling its contents, before any
            // value is read.
            bundle.classLoader = MoviesDetailsFragmentArgs::class.java.getClassLoader()
            val vodId: String?
            if (bundle.containsKey("VodId")) {
                vodId = bundle.getString("VodId")
                // A present key holding null gets its own "passed a null value" message, separate
                // from the "missing" message used when the key is absent.
                if (vodId == null) {
                    throw IllegalArgumentException("Argument \"VodId\" is marked as non-null but was passed a null value.")
                } else {
                    val vodName : String?
                    if (bundle.containsKey("VodName")) {
                        vodName = bundle.getString("VodName")
                        if (vodName == null) {
                            throw IllegalArgumentException("Argument \"VodName\" is marked as non-null but was passed a null value.")
                        } else {
                            return MoviesDetailsFragmentArgs(vodId, vodName, if (bundle.containsKey("ImageUrl")) {
                                val imageUrl : String?
                                val storedImageUrl: String? = bundle.getString("ImageUrl")
                                if (storedImageUrl == null) {
                                    throw IllegalArgumentException("Argument \"ImageUrl\" is marked as non-null but was passed a null value.")
                                } else {
                                    imageUrl = storedImageUrl
                                    return MoviesDetailsFragmentArgs(vodId, vodName, imageUrl)
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"ImageUrl\" is missing and does not have an android:defaultValue")
                            })
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"VodName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"VodId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
