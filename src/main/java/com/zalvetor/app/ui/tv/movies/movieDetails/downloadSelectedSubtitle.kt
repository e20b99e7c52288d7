/*
 * Fetches one subtitle file through the fragment's view model. When a result comes back, it adds
 * the language and URL to the fragment's lists and shows the flag, language code and title. Any
 * exception, including a null language or context, ends in a short toast.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.view.View
import android.widget.Toast
import com.murgupluoglu.flagkit.FlagKit
import com.zalveTor.app.data.model.newSubtitle.Result

suspend fun downloadSelectedSubtitle(
    fragment: MoviesDetailsFragment,
    fileId: String,
    selectedLanguage: String,
    item: Result
) {
    // DownloadSelected Subtitle
    try {

        val response = fragment.viewModel.getSingleSubtitlefile(fileId)
        // The subtitle flag is set before the null check, so it stays true even when no file comes
        // back.
        fragment.isSubtitle = true
        if (response != null) {
            fragment.subtitleNames.add(selectedLanguage)
            fragment.subtitleUrls.add(response.toString())
            // For codes longer than four characters, the characters at indexes 3 and 4 form the
            // flag code; for example "pt-BR" gives "BR". Shorter codes are passed whole.
            if (checkNotNull(item.language).length > 4) {
                val d = FlagKit.getDrawable(
                    fragment.binding.subtitleImage.context, "" +
                            checkNotNull(item.language)[3] +
                            checkNotNull(item.language)[4]
                )
                fragment.binding.subtitleImage.setImageDrawable(d)
            } else {
                val d = FlagKit.getDrawable(
                    fragment.binding.subtitleImage.context,
                    item.language.toString()
                )
                fragment.binding.subtitleImage.setImageDrawable(d)
            }


            // Replaces the flag chosen above with GB for "en" and SA for "ar".
            if (item.language == "en") {
                val d = FlagKit.getDrawable(checkNotNull(fragment.context), "GB")
                fragment.binding.subtitleImage.setImageDrawable(d)
            } else if (item.language == "ar") {
                val d = FlagKit.getDrawable(checkNotNull(fragment.context), "SA")
                fragment.binding.subtitleImage.setImageDrawable(d)
            }
            fragment.binding.currentSubtitleLang.text = item.language
            fragment.binding.currentSubtitleName.text = item.title
            fragment.binding.subtitleImage.visibility = View.VISIBLE
            fragment.binding.currentSubtitleName.visibility = View.VISIBLE
            fragment.binding.currentSubtitleLang.visibility = View.VISIBLE
        }


    } catch (e: Exception) {
        Toast.makeText(
            fragment.context,
            "Error Downloading Subtitle File",
            Toast.LENGTH_SHORT
        ).show()

    }
}
