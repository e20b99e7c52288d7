/*
 * Moves playback to the episode after the current one in the series list, or leaves the player
 * when none follows. It updates the fragment's mediaId, seasonNumber and episodeNumber, and the
 * no-next branch passes the last two to the series details screen.
 */
package com.zalvetor.app.common.views.players

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.MediaItem
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getExtension

internal suspend fun playNextEpisode(fragment: PlayBackFragment) {
    val argumentsBundle = fragment.arguments ?: return
    val vm = fragment.playbackViewModel
    val episodesArray =
        vm.getEpisodesBySeriesId(argumentsBundle.getInt("streamId", 0)).toTypedArray()
    val currentEpisode = vm.getEpisode(fragment.mediaId)
    val currentIndex = episodesArray.indexOf(currentEpisode)
    // With 5 episodes the range is 0..3, so index 2 gives index 3. The last index 4, or an episode
    // not in the list (indexOf gives -1), gives null.
    val newId = if (currentIndex in 0..<episodesArray.size - 1) {
        episodesArray[currentIndex + 1].streamId
    } else {
        null
    }
    val episode = newId?.let { vm.getEpisode(it) }
    // Set to null, clearing the title, when no next episode exists.
    fragment.binding!!.seriesName.text = episode?.episodeName

    if (episode != null) {
        fragment.seasonNumber = episode.seasonNum ?: 1
        // A higher season resets the counter to -1, so the increment below makes it 0.
        if ((episode.seasonNum ?: 1) > (currentEpisode?.seasonNum ?: 1)){
            fragment.episodeNumber = -1
        }
        fragment.episodeNumber += 1
        Log.e("playlist", "onPlaybackStateChanged: $episode   ${fragment.mediaId} ")
        fragment.mediaId = episode.id
        // A streamUrl shorter than 5 characters is appended whole; otherwise only getExtension of
        // it is appended. A null streamUrl throws here.
        val streamUrl = "${vm.getEpisodeMediaUrl()}/${episode.id}" + (episode.streamUrl?.length!!.let {
            if (it < 5) {
                episode.streamUrl
            } else {
                getExtension(episode.streamUrl.toString())
            }
        })
        fragment.mediaItem =
            MediaItem.Builder()
                .setUri(streamUrl)
        fragment.player.setMediaItem(fragment.mediaItem!!.build())
        fragment.binding!!.playerView.player = fragment.player
        fragment.player.prepare()
        fragment.player.play()
    } else {
        if (fragment.arguments?.getBoolean("series") == true) {
            val bundle = Bundle()
            bundle.putInt("id", fragment.arguments?.getInt("SeriesId", 0)!!)
            bundle.putInt("season", fragment.seasonNumber)
            bundle.putInt("episodeNum", fragment.episodeNumber)

            // The player screen is popped first so the details screen replaces it instead of
            // stacking on top of it.
            fragment.findNavController().popBackStack()

            fragment.findNavController()
                .navigate(
                    R.id.seriesDetailsFragment,
                    bundle,
                )
            Log.e("playNextEpisode", fragment.seasonNumber.toString())
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
