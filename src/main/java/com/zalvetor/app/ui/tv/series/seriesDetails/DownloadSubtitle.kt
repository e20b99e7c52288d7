/*
 * Fetches one subtitle file for an episode through the fragment's view model. When a file comes
 * back, it adds the chosen language and file to the fragment's subtitle lists and opens the intro
 * screen with both lists; a thrown fetch error shows a toast and returns.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.widget.Toast
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.ui.vodIntro.VodIntroActivity

suspend fun SeriesDetailsFragment.downloadSubtitle(fileId:String,selectedLanguage:String,model: EpisodeModel) {
    val subtitlefile = try {
        viewModel.getSingleSubtitlefile(fileId)
    } catch (e: Exception) {
        // Only a failed fetch ends up here and shows this toast.
        Toast.makeText(context, "Error Downloading Subtitle File", Toast.LENGTH_SHORT).show()
        return
    }
    run {
        if (subtitlefile!=null){
            // Names and URLs are appended as a pair so that matching indexes line up, and repeated
            // calls keep adding to the same lists.
            subtitleNames.add(selectedLanguage)
            subtitleUrls.add(subtitlefile)
            VodIntroActivity.start(
                requireActivity(),
                "series",
                model.seriesId,
                model.season,
                seriesPosiotion,
                model.link,
                model.cover.orEmpty(),
                subtitleNames,
                subtitleUrls
            )
        }

    }
}
