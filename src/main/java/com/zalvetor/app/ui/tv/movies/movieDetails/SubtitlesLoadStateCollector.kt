/*
 * Drives the subtitle list UI from paging load states, reading only the refresh state. While it is
 * loading, the spinner shows and the list and default text hide. Once it is not loading, an empty
 * adapter swaps the list for an error message. An error also raises a short toast.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

internal class SubtitlesLoadStateCollector(
    private val myProgress: ProgressBar,
    private val subtitleRv: RecyclerView,
    private val defaultTV: TextView,
    private val fragment: MoviesDetailsFragment,
    private val texterror: TextView
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        val state = states.refresh

        myProgress.isVisible = state is LoadState.Loading

        subtitleRv.isVisible = state !is LoadState.Loading

        defaultTV.isVisible = state !is LoadState.Loading

        if (state !is LoadState.Loading) {

            // Reads the fragment's adapter count after loading ends; with zero items, both the
            // list and the default text end up hidden.
            if (fragment.subtitleAdapter.itemCount < 1) {
                subtitleRv.visibility = View.GONE

                texterror.text = "NO subtitles for now"

                texterror.visibility = View.VISIBLE

                defaultTV.visibility = View.GONE
            } else {
                texterror.visibility = View.GONE
            }
        }

        // An Error state also passed the non-loading branch above, so the empty message can show
        // alongside this toast.
        if (state is LoadState.Error) {

            Toast.makeText(fragment.context, "There is and Error Loading Data ", Toast.LENGTH_SHORT).show()
        }
    }
}
