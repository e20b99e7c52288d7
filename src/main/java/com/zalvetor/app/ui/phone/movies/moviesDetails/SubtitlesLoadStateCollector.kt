/*
 * Turns each paging load-state update into visibility changes on the subtitle list screen. While
 * the refresh is loading, only the progress bar shows. Otherwise the list and default text show,
 * or an error text shows instead when the fragment's subtitle adapter holds no items. A refresh
 * error additionally shows a short toast.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

class SubtitlesLoadStateCollector (
    private val mProgress: ProgressBar,
    private val subtitleRecyclerView: RecyclerView?,
    private val defaultTextView: TextView?,
    private val moviesDetailsFragment: MoviesDetailsFragment?,
    private val textErrors: TextView?
    ) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadLanguages: CombinedLoadStates){
        val refresh = loadLanguages.refresh
        // Only the refresh state is read, so append and prepend states change nothing here.
        val isLoading = refresh is LoadState.Loading


        mProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        subtitleRecyclerView!!.visibility = if (!isLoading) View.VISIBLE else View.GONE
        defaultTextView!!.visibility = if (!isLoading) View.VISIBLE else View.GONE
        if (!isLoading) {
            // This is checked after the views are made visible, so an empty adapter hides the list
            // and default text again and shows the error text instead.
            if (moviesDetailsFragment!!.subtitleAdapter.itemCount < 1){
                subtitleRecyclerView.visibility = View.GONE
                textErrors!!.text = "NO subtitles for now"
                textErrors.visibility = View.VISIBLE
                defaultTextView.visibility = View.GONE
            }else{
                textErrors!!.visibility = View.GONE
            }
        }
        if (refresh is LoadState.Error) {
            // The toast is created and shown
            Toast.makeText(
                moviesDetailsFragment?.context,
                "There is and Error Loading Data ",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
