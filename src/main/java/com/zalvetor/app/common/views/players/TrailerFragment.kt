/*
 * Plays the URL from the fragment's "Url" argument in an ExoPlayer that is bound to the layout's
 * player view, starting as soon as the view exists. A listener releases the player and navigates
 * up when playback ends, and on a playback error it shows a long toast first. The binding lives
 * only between onCreateView and onDestroyView, and the player is also released in onDestroyView.
 */
package com.zalvetor.app.common.views.players

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.zalvetor.app.R
import com.zalvetor.app.databinding.FragmentTrailerBinding

class TrailerFragment : Fragment() {

    private var fragmentTrailerBinding: FragmentTrailerBinding? = null

    val trailer = "https://download.samplelib.com/mp4/sample-5s.mp4"
    lateinit var player: ExoPlayer

    private var playerState = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTrailerBinding.inflate(inflater, container, false)
        fragmentTrailerBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, url is null, and an empty string is then used as the URI.
        val url = arguments?.getString("Url", "")
        player = ExoPlayer.Builder(requireContext()).build()
        // The !! holds because onCreateView sets the binding before this method runs.
        fragmentTrailerBinding!!.trailerPlayerView.player = player

        val mediaItem: MediaItem = MediaItem.fromUri(url ?: "")

        Log.e("adapterUrl", "onBind: $url")
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()

        player.addListener(
            object : Player.Listener {


                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        // The listener removes itself before releasing the player and leaving the
                        // screen.
                        player.removeListener(this)
                        player.release()
                        findNavController().navigateUp()
                    } else {
                        super.onPlaybackStateChanged(playbackState)
                    }

                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)

                    player.removeListener(this)
                    player.release()
                    Toast.makeText(
                        requireContext(),
                        R.string.source_error,
                        Toast.LENGTH_LONG
                    ).show()
                    findNavController().navigateUp()
                }
            }
        )


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here also frees the player when the user leaves mid-playback.
        fragmentTrailerBinding = null
        player.release()
    }



}
