/*
 * Fetches one subtitle file by id through the fragment's view model. When a result comes back, it
 * records the chosen language name and the returned value in the fragment's two lists and shows
 * the subtitle's flag, language code and title. The fragment's isSubtitle flag is set once the
 * fetch returns, whether or not the result is null. Any exception thrown along the way, including
 * from the fetch, ends in a short error toast instead of propagating.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.view.View
import android.widget.Toast
import com.murgupluoglu.flagkit.FlagKit
import com.zalveTor.app.data.model.newSubtitle.Result
import kotlinx.coroutines.CoroutineScope

class SubtitleItemClickSuspendLambda (
    private val moviesDetailsFragment: MoviesDetailsFragment,
    private val fileId: String,
    private val selectedLanguage: String,
    private val subtitle: Result?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = moviesDetailsFragment.viewModel.getSingleSubtitlefile(fileId)
            moviesDetailsFragment.isSubtitle = true

            result?.let {
                // Each non-null result appends one entry to each list, the selected name first and
                // then the result.
                moviesDetailsFragment.subtitleNames.add(selectedLanguage)
                moviesDetailsFragment.subtitleUrls.add(it)


                // A language longer than four characters takes its flag code from the characters
                // at index 3 and 4, so "pt-BR" gives "BR". A shorter language is passed whole.
                if (subtitle!!.language!!.length > 4) {
                    val flagKit = FlagKit.getDrawable(
                        moviesDetailsFragment.binding.subtitleImage.context,
                        subtitle.language!![3].toString() + subtitle.language!![4]
                    )
                    moviesDetailsFragment.binding.subtitleImage.setImageDrawable(flagKit)
                } else {
                    val flagKit = FlagKit.getDrawable(
                        moviesDetailsFragment.binding.subtitleImage.context,
                        subtitle.language.toString()
                    )
                    moviesDetailsFragment.binding.subtitleImage.setImageDrawable(flagKit)
                }

                // Runs after the choice above and replaces its flag: "en" shows the GB flag and
                // "ar" shows the SA flag.
                if (subtitle.language == "en") {
                    val flagKit = FlagKit.getDrawable(moviesDetailsFragment.context!!, "GB")
                    moviesDetailsFragment.binding.subtitleImage.setImageDrawable(flagKit)
                } else if (subtitle.language == "ar") {
                    val flagKit = FlagKit.getDrawable(moviesDetailsFragment.context!!, "SA")
                    moviesDetailsFragment.binding.subtitleImage.setImageDrawable(flagKit)
                }
                moviesDetailsFragment.binding.currentSubtitleLang.text = subtitle.language
                moviesDetailsFragment.binding.currentSubtitleName.text = subtitle.title
                moviesDetailsFragment.binding.subtitleImage.visibility = View.VISIBLE
                moviesDetailsFragment.binding.currentSubtitleName.visibility = View.VISIBLE
                moviesDetailsFragment.binding.currentSubtitleLang.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // The toast is created and shown
            Toast.makeText(moviesDetailsFragment.context, "Error Downloading Subtitle File", Toast.LENGTH_SHORT).show()
        }
    }
}
