/*
 * Returns the fragment's arguments Bundle on each call, or throws IllegalStateException when they
 * are null.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsLambda (private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?:
    throw IllegalStateException("Fragment $fragment has null arguments")
}
