/*
 * Turns actors and optional suggestions into up to two leanback rows, actors first with no header,
 * then suggestions under a localized header.
 */
package com.zalvetor.app.common.views.actorsRow

import android.util.Log
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import com.zalvetor.app.R
import com.zalvetor.app.common.views.mediaRows.RowsModel

class ActorsFragment : RowsSupportFragment() {

    fun submitExtraData(actors: List<ActorsModel>, suggestions: List<RowsModel> = emptyList()) {
        Log.e("actorsRow", "submitActors: $actors")
        // A new outer adapter each call replaces all earlier rows; two empty lists still install
        // an empty adapter.
        val mAdapter = ArrayObjectAdapter(ListRowPresenter())
        val actorsAdapter = ArrayObjectAdapter(ActorsPresenter())
        // The presenter gets this fragment so a clicked suggestion can navigate from it.
        val suggestionsAdapter = ArrayObjectAdapter(SuggestionPresenter(this))
        actors.forEach {
            actorsAdapter.add(it)
        }
        if (actors.isNotEmpty())
            mAdapter.add(ListRow(null, actorsAdapter))
        if (suggestions.isNotEmpty()) {
            //add suggestions
            suggestions.forEach {
                suggestionsAdapter.add(it)
            }
            //add suggestions
            if (isAdded) {
                val header = HeaderItem(1, resources.getString(R.string.you_may_like))
                mAdapter.add(ListRow(header, suggestionsAdapter))
            }
        }
        adapter = mAdapter
    }
}
