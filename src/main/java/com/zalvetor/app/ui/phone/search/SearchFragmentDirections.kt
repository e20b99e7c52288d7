/*
 * Builds the navigation action from the search screen to the movie details screen. It packs VodId,
 * VodName and ImageUrl into a Bundle under keys spelled like the property names. Callers see only
 * NavDirections from the factory, and the private constructor keeps the holder itself from being
 * instantiated.
 */
package com.zalveTor.app.ui.phone.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SearchFragmentDirections private constructor() {
    private data class ActionSearchFragmentToMoviesDetailsFragment(
        val VodId: String, val VodName: String, val ImageUrl: String
    ) : NavDirections {
        /**
         * The destination must read the same three keys that getArguments writes.
         */
        override fun getActionId(): Int = R.id.action_search_fragment_to_moviesDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("VodId", this.VodId)
            result.putString("VodName", this.VodName)
            result.putString("ImageUrl", this.ImageUrl)
            return result
        }
    }

    companion object {
        fun actionSearchFragmentToMoviesDetailsFragment(
            VodId: String,
            VodName: String,
            ImageUrl: String
        ): NavDirections = ActionSearchFragmentToMoviesDetailsFragment(VodId, VodName, ImageUrl)
    }
}
