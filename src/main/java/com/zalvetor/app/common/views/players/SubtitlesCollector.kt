/*
 * Turns an emitted subtitle list into a selection dialog with one row per subtitle, up to 12 rows.
 * Clicking a row starts a download through the view model. Playback is paused and the controller
 * hidden while the dialog is open, and both come back when it is dismissed.
 */
package com.zalvetor.app.common.views.players

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.views.SettingsDialog
import com.zalvetor.app.databinding.AvailableSubsLayoutBinding
import com.zalvetor.app.databinding.SubtitleItemLayoutBinding
import com.zalvetor.app.domain.models.Subtitles
import kotlinx.coroutines.flow.FlowCollector

class SubtitlesCollector(private val fragment: PlayBackFragment) : FlowCollector<List<Subtitles>?> {
    override suspend fun emit(value: List<Subtitles>?) {
        if (!value.isNullOrEmpty()) {
            val binding = AvailableSubsLayoutBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            val dialog = SettingsDialog(fragment.requireContext(), binding.root)
            val flag = 0

            // Only the first 12 entries get rows; the rest are not offered.
            value.take(12).forEach {
                val subBinding = SubtitleItemLayoutBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                subBinding.subtitleName.text = it.title
                subBinding.flag.setImageResource(flag)
                subBinding.root.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 6
                }
                binding.subsContainer.addView(subBinding.root)

                subBinding.root.setOnClickListener { _ ->
                    // language code comes from a ".../subtitles_<code>.vtt" file name
                    val language = it.url.substringAfterLast("/").substringAfter("subtitles_").substringBeforeLast(".vtt")
                    fragment.playbackViewModel.downloadSub(
                        getMac(fragment.requireContext())!!,
                        getDeviceId(fragment.requireContext()),
                        "mycn", "android-box",
                        it.id.toString(),
                        language
                    )
                    // Dismissing fires the listener set below, which resumes playback.
                    dialog.dismiss()
                }
            }
            // The list is non-empty here, so child 0 exists; focusing it lets key navigation start
            // on the first row.
            binding.subsContainer.getChildAt(0).requestFocus()
            fragment.player.pause()
            fragment.binding!!.playerView.hideController()
            dialog.show()
            dialog.setOnDismissListener {
                fragment.binding!!.playerView.showController()
                fragment.player.play()
            }
        }

    }
}
