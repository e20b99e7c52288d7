/*
 * Builds the navigation request for the action that leads from the movie details destination back
 * to itself. The public factory wraps the three strings in a private NavDirections object, which
 * reports the action id and packs the arguments into a Bundle.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion factory.
 */
class MoviesDetailsFragmentDirections private constructor() {
    /**
     * Uses the same VodId, VodName and ImageUrl keys as MoviesDetailsFragmentArgs, so the target
     * destination can read them back with fromBundle.
     */
    private data class ActionMoviesDetailsFragmentPhoneSelf(
        val VodId: String, val VodName: String, val ImageUrl: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_moviesDetailsFragmentPhone_self

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("VodId", this.VodId)
            result.putString("VodName", this.VodName)
            result.putString("ImageUrl", this.ImageUrl)
            return result
        }
    }

    companion object {
        fun actionMoviesDetailsFragmentPhoneSelf(
            VodId: String,
            VodName: String,
            ImageUrl: String
        ): NavDirections = ActionMoviesDetailsFragmentPhoneSelf(VodId, VodName, ImageUrl)
    }
}
