/*
 * Collects paging load states for the subtitle list and sets the visibility of the progress bar,
 * the list, the message text and the default text to match. It shows a toast whenever the refresh
 * state is an error.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

class SubtitleLoadStateCollector <T : Any> constructor(
    private val myProgress: ProgressBar,
    private val subtitleRv: RecyclerView,
    private val texterror: TextView,
    private val defaultTV: TextView,
    private val fragment: SeriesDetailsFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        val isListEmpty =fragment.subtitleAdapter.itemCount<1
        myProgress.isVisible = states.refresh is LoadState.Loading
        // While the refresh is loading, the list and both texts are hidden. Otherwise the list
        // shows unless the adapter has no items; in that case the message text shows the empty
        // notice and the default text is hidden.
        val isError =states.refresh is LoadState.Loading
        subtitleRv.isVisible = !isError
        texterror.isVisible = !isError
        defaultTV.isVisible = !isError
        if (!isError) {
            if (isListEmpty) {
                subtitleRv.isVisible = false
                texterror.text = "NO subtitles for now"
                texterror.isVisible = true
                defaultTV.isVisible = false
            } else {
                texterror.isVisible = false
            }
        }
        val errorState = states.refresh as? LoadState.Error
        errorState?.let {
            Toast.makeText(
                fragment.context,
                "There is and Error Loading Data ",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
