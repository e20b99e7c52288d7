/*
 * Plays a movie or series stream in ExoPlayer, driven by the arguments bundle (stream URL, type,
 * ids, season and episode). onViewCreated reads those arguments, wires the controller buttons,
 * starts a Firebase Realtime Database listener for remote key actions, builds the player through
 * initPlayer("") and starts playback, then starts the view-model collectors and may offer a resume
 * dialog. After the first build, initPlayer only swaps the media item, which is how subtitles are
 * added or dropped. The track dialogs read the player's current tracks into parallel key and label
 * lists, show them as radio buttons and apply the choice through the DefaultTrackSelector. onStop
 * saves the position to the view model, and onDestroyView releases the player and sets
 * playerReleased so the next initPlayer builds a fresh one.
 */
package com.zalvetor.app.common.views.players

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getExtension
import com.zalvetor.app.common.utils.getUserAgent
import com.zalvetor.app.common.views.SettingsDialog
import com.zalvetor.app.databinding.ChooseExoEtrasOrSubtitlesBinding
import com.zalvetor.app.databinding.ChooseSubtitlesLanguageBinding
import com.zalvetor.app.databinding.ContinueResetDialogBinding
import com.zalvetor.app.databinding.FragmentPlaybackBinding
import com.zalvetor.app.databinding.MediaTracksDialogBinding
import com.zalvetor.app.domain.models.StreamError
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayBackFragment : Hilt_PlayBackFragment() {

    /**
     * Assigned only in initPlayer's build branch, so any method that touches it must run after
     * onViewCreated has called initPlayer("").
     */
    lateinit var player: ExoPlayer
    /**
     * Used as the language tag of the VTT subtitle configuration in initPlayer; nothing in this
     * class reassigns it.
     */
    private var language = "en"
    /**
     * Set from the "Url" argument and replaced by the episode URL in playNextEpisode; initPlayer
     * rebuilds every media item from it, so a subtitle swap keeps the same stream.
     */
    private var streamUrl: String? = null
    /**
     * "series" turns on the prev/next buttons and auto-advance at the end; the value is also
     * passed to the view model for timing and subtitle lookup.
     */
    private var mediaType:String="movie"
    var selectedSubIndex = 0
    /**
     * Replaced with each player build, so overrides and audio preferences set on an earlier player
     * do not carry over.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Inflated once in onCreateView and reused on every opening, so the radio groups inside keep
     * their buttons and checked state between openings.
     */
    private lateinit var tracksBinding: MediaTracksDialogBinding
    private lateinit var tracksDialog: AvailableTracksDialog
    /**
     * Position in milliseconds, taken from player.currentPosition before a media swap and in
     * onStop; it is handed on under the "lastMinute" key when the fragment reopens itself.
     */
    private var lastPosition: Long = 0
    /**
     * Set to null in onDestroyView; every binding!! below assumes the view is still alive.
     */
    internal var binding: FragmentPlaybackBinding? = null
    internal val playbackViewModel by viewModels<PlayBackViewModel>()
    /**
     * Id used for timing and subtitle lookups; playNextEpisode replaces it with the new episode's
     * id.
     */
    internal var mediaId = 0
    /**
     * Kept so onPlayerError can rebuild exactly the item that failed.
     */
    internal var mediaItem: MediaItem.Builder? = null
    /**
     * Counts player errors; this class only ever increments it, and retries stop once it reaches
     * 3.
     */
    var errorCount = 0
    private lateinit var subsRadioGroup: RadioGroup
    /**
     * Last Tracks reported by onTracksChanged; the extras dialog fills its lists only when this is
     * non-null and non-empty.
     */
    private var availableTracks: Tracks? = null
    private var mute=false
    private lateinit var audioRadioGroup: RadioGroup
    private lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Set after player.release() so the next initPlayer builds a new player instead of swapping
     * items on a released one.
     */
    private var playerReleased = false
    /**
     * The reference and listener are both kept so onDestroyView can detach exactly this listener.
     */
    private var keyActionRef: DatabaseReference? = null
    private var keyActionListener: ValueEventListener? = null
    private var count=1
     /**
      * Taken from the arguments, moved by playNextEpisode, and sent to the series details screen
      * when playback is left.
      */
     var seasonNumber=1
     var episodeNumber=0

    /**
     * subTracksItems and subTracksList are parallel: index i holds a subtitle map key and its
     * numbered label, and radio button i in subsRadioGroup shows that label. Entries are only
     * appended after a duplicate-key check and are never cleared.
     */
    val subTracksItems = ArrayList<String>()
    val subTracksList = ArrayList<String>()
    /**
     * Audio equivalent of the subtitle lists: audioTracksItems holds language codes and
     * audioTracksList holds the numbered labels at the same indices.
     */
    val audioTracksItems = ArrayList<String>()
    val audioTracksList = ArrayList<String>()
    var selectedAudioIndex=0


    /**
     * Runs in a view-lifecycle coroutine. It loads the episodes of the series named by the
     * "streamId" argument, finds the current episode (by mediaId) in that list and picks its
     * neighbour. When getEpisode returns an episode, that episode is played in place; otherwise
     * the method leaves, either to the series details screen or back up.
     */
    private fun playNextEpisode(next:Boolean) {

        viewLifecycleOwner.lifecycleScope.launch {
            Log.e("movieId",arguments?.getInt("streamId",0).toString())
            arguments?.getInt("streamId",0)?.let { seriesId ->
                var episodes = playbackViewModel.getEpisodesBySeriesId(seriesId).toTypedArray()


                var nextMediaId: Int? = null
                var previousMediaId: Int? = null
                Log.e("playNextEpisode","$1 ")

                val item = playbackViewModel.getEpisode(mediaId)
                // indexOf compares with equals, so an item missing from the list gives -1 and both
                // neighbour ids fall back to 0.
                val itemIndex = episodes.indexOf(item)

                // For example, with 3 episodes and the current one at index 2 there is no next
                // one, so nextMediaId becomes 0.
                if (itemIndex>=0 && itemIndex < episodes.size -1) {
                    nextMediaId = episodes[itemIndex+ 1].streamId
                }else{
                    nextMediaId=0
                }
                // At index 0 there is no previous episode, so previousMediaId becomes 0.
                if (itemIndex>0 && itemIndex<episodes.size) {
                    previousMediaId = episodes[itemIndex- 1].streamId
                }else{
                    previousMediaId=0
                }

                // This local shadows the field, which is why the field is written through
                // this@PlayBackFragment below.
                val mediaId = if (next) nextMediaId else previousMediaId


                    val episode = playbackViewModel.getEpisode(mediaId!!)
                binding!!.seriesName.text=episode?.episodeName
                    if (episode != null) {
                        seasonNumber= episode.seasonNum ?: 1
                        // Crossing into a later season resets the counter to -1, so the +1 below
                        // makes it 0 for the first episode of that season.
                        if(episode.seasonNum!! >item?.seasonNum!!){
                              episodeNumber=-1
                        }
                        Log.e("playNextEpisode","$2 ")
                        // episodeNumber moves by one step per change rather than being read from
                        // the episode.
                        if (!next){

                                episodeNumber-=1
                        }else{

                                episodeNumber+=1
                        }

                        Log.e("playlist", "onPlaybackStateChanged: ${episode}   ${this@PlayBackFragment.mediaId} ")
                        this@PlayBackFragment.mediaId = episode.id
                        // The URL is the view model's base URL, "/", the episode id and a suffix.
                        // A streamUrl shorter than 5 characters is appended as it is; a longer one
                        // is passed through getExtension first.
                        val finalUrl = "${playbackViewModel.getEpisodeMediaUrl()}/" +
                                episode.id.toString() + "${if(episode.streamUrl!!.length < 5){episode.streamUrl}else{getExtension(episode.streamUrl.toString())}}"

                        streamUrl = finalUrl
                        // The new builder carries only the URI, so an error retry replays this
                        // episode and any subtitle configuration is dropped.
                        mediaItem = MediaItem.Builder().setUri(finalUrl)
                        player.setMediaItem(mediaItem!!.build())
                        binding!!.playerView.player = player
                        player.prepare()
                        player.play()


                    } else {
                        // Without a playable neighbour, a series pops this screen and opens series
                        // details at the tracked season and episode, reading the series id from
                        // "SeriesId"; other media simply navigate up.
                        if(arguments?.getBoolean("series")==true){
                            Log.e("playNextEpisode","$3 ")
                            val bundle= Bundle()
                            bundle.putInt("id", arguments?.getInt("SeriesId",0)!!)
                            bundle.putInt("season", seasonNumber)
                            bundle.putInt("episodeNum", episodeNumber)
                            findNavController().popBackStack()
                            findNavController().navigate(R.id.seriesDetailsFragment, bundle)
                            Log.e("playNextEpisode",seasonNumber.toString())
                        }else{
                            Log.e("playNextEpisode","$4 ")
                            findNavController().navigateUp()
                        }

                    }


            }
        }

    }
    /**
     * Shows the small options menu. In lite mode the player is stopped and detached from the view
     * instead of paused, and the dismiss listener reverses this by reattaching, preparing and
     * playing again.
     */
    private fun showOptionsDialog() {
        val extrasDialogBinding =
            ChooseExoEtrasOrSubtitlesBinding.inflate(LayoutInflater.from(requireContext()))
        val optionsDialog = AvailableTracksDialog(requireContext(), extrasDialogBinding.root)


        if (playbackViewModel.getLiteMode()){
            player.stop()
            binding!!.playerView.player = null
        }else{
            player.pause()
        }

        optionsDialog.show()
        extrasDialogBinding.exoExtras.setOnClickListener {
            optionsDialog.dismiss()
            showPlayerExtrasDialog()
        }
        extrasDialogBinding.getSubtitles.setOnClickListener {
            optionsDialog.dismiss()
            // The empty language code is passed straight to the view model; nothing is returned
            // here.
            getAvailableSubtitles("")

        }

        extrasDialogBinding.removeSubtitle.setOnClickListener {
            optionsDialog.dismiss()
            // Rebuilds the media item without a subtitle and, as a side effect, records
            // lastPosition; the bundles below depend on that value, so this call has to come
            // before them.
            initPlayer("")

            // Reopens this fragment with the same stream, the saved position and isPlayed=true, so
            // showLastWatchedDialog will offer to resume. The series bundle also carries the
            // season, episode and both series-id keys that the back handler and playNextEpisode
            // read.
            if(arguments?.getBoolean("series")==true){
                val bundle = Bundle()
                bundle.putString("Url", streamUrl)
                bundle.putString("mediaNAme", arguments?.getString("mediaNAme", ""))
                bundle.putInt("id", arguments?.getInt("id", 0) ?: 0)
                bundle.putString("type", "series")
                bundle.putBoolean("isPlayed", true)
                bundle.putBoolean("series",true)
                bundle.putLong("lastMinute", lastPosition)
                bundle.putInt("SeriesId",  arguments?.getInt("streamId",0) ?: 0)
                bundle.putInt("streamId",  arguments?.getInt("streamId",0) ?: 0)
                Log.e("streamId",  arguments?.getInt("streamId",0).toString())
                bundle.putInt("episodeNum",  episodeNumber)
                bundle.putInt("season",    seasonNumber)
                findNavController().navigateUp()
                findNavController().navigate(R.id.playBackFragment, bundle)
            }else{
                val bundle = Bundle()
                bundle.putString("Url", streamUrl)
                bundle.putString("mediaNAme", arguments?.getString("mediaNAme", ""))
                bundle.putInt("id", arguments?.getInt("id", 0) ?: 0)
                bundle.putString("type", "movie")
                bundle.putBoolean("isPlayed", true)
                bundle.putLong("lastMinute", lastPosition)
                findNavController().navigateUp()
                findNavController().navigate(R.id.playBackFragment, bundle)
            }

        }

        optionsDialog.setOnDismissListener {
                if (playbackViewModel.getLiteMode()){
                    binding!!.playerView.player = player
                    player.prepare()
                    player.play()
                }else{
                    player.play()
                }


        }
    }

    /**
     * Shows the audio and subtitle picker. It rebuilds the radio groups only when a list's size
     * differs from the group's child count, so if nothing changed the previous checked button
     * stays selected. For example, 3 labels over 3 buttons leaves the group untouched, while a 4th
     * label rebuilds it and clears the checked state.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showPlayerExtrasDialog() {
        player.pause()
        getSubtitlesFromTracks()
        if (availableTracks != null && !availableTracks!!.isEmpty) {
            extractRequiredTracks(availableTracks!!,C.TRACK_TYPE_TEXT)
            extractRequiredTracks(availableTracks!!, C.TRACK_TYPE_AUDIO)
            val lst = ArrayList<RadioButton>()


            if(subTracksList.size != subsRadioGroup.childCount){
                subsRadioGroup.removeAllViews()
                subTracksList.forEachIndexed { index, textOriginal ->
                    val radioButton = RadioButton(requireContext())
                    // Labels that contain "und" or are empty get the "no subtitle" string instead.
                    radioButton.text = if (textOriginal.contains("und") || textOriginal.isEmpty()) { resources.getString(R.string.no_subtitle) } else textOriginal
                    subsRadioGroup.addView(radioButton, index)

                }
            }


            Log.e("subsRadioGroup",subsRadioGroup.checkedRadioButtonId.toString())
            if(audioTracksList.size != audioRadioGroup.childCount){
                audioRadioGroup.removeAllViews()
                audioTracksList.forEachIndexed { index, textOriginal ->
                    val radioButton = RadioButton(requireContext())
                    radioButton.text = if (textOriginal.contains("und") || textOriginal.isEmpty()) { resources.getString(R.string.default_audio) } else textOriginal
                    audioRadioGroup.addView(radioButton, index)

                }
            }



            // These locals are captured by the apply listener and start at 0 on each opening; if
            // no button is checked the first entry is used.
            var subIndex:Int=0

            var audioIndex=0





            trackSelector!!.setParameters(trackSelector!!.buildUponParameters()
                .setRendererDisabled(C.TRACK_TYPE_TEXT, false))


            tracksBinding.apply.setOnClickListener {

                if(subTracksItems.isNotEmpty()){
                    // A RadioGroup hands out view ids, not positions, so the checked id is turned
                    // into a child index, which matches the index into the parallel lists.
                    val checkedRadioButtonId: Int = subsRadioGroup.checkedRadioButtonId
                    for (i in 0 until subsRadioGroup.childCount) {
                        val btn = subsRadioGroup.getChildAt(i) as RadioButton
                        if (btn.id == checkedRadioButtonId) {
                            subIndex = i
                            break
                        }
                    }
                    Log.e("subIndex",subIndex.toString())

                    // checkedRadioButtonId is -1 when nothing is checked, so no override is
                    // applied in that case. A fresh map is read, and a key matches only if its
                    // group and track indices are unchanged since the list was built; the map's
                    // iteration order does not matter.
                    if(subsRadioGroup.checkedRadioButtonId >-1){
                        getSubtitlesFromTracks().entries.forEachIndexed { indx, entry ->
                            if (subTracksItems[subIndex] == entry.key) {
                                Log.e("trackInfo",entry.value.format.toString())
                                Log.e(
                                    "trackInfo",
                                    entry.value.format?.label.toString()
                                )
                                Log.e(
                                    "trackInfo",
                                    entry.value.format?.language.toString()
                                )
                                setSubtitlesByFormatId(
                                    TrackCustom(
                                        entry.value.groupIndex, entry.value.trackIndex, entry.value.format
                                    )
                                )
                            }
                        }
                    }
                    changeSubtitleConfig()

                }
                if(audioTracksItems.isNotEmpty()){

                    val checkedRadioButtonId: Int = audioRadioGroup.checkedRadioButtonId
                    for (i in 0 until audioRadioGroup.childCount) {
                        val btn = audioRadioGroup.getChildAt(i) as RadioButton
                        if (btn.id == checkedRadioButtonId) {
                            audioIndex = i
                            break
                        }
                    }
                    // The stored item is a language code, so choosing a button sets a language
                    // preference for the selector rather than a fixed track.
                    trackSelector?.let {
                        it.setParameters(it.buildUponParameters()
                            .setPreferredAudioLanguage(audioTracksItems[audioIndex]))
                    }
                }
                tracksDialog.dismiss()

            }

        }
        // Shown even when no tracks are known yet, in which case the dialog's groups stay as they
        // were.
        tracksDialog.show()
        tracksDialog.setOnDismissListener {

                player.play()



        }
    }

    private fun releasePlayer() {
        if (player != null) {
            player.stop()
            binding!!.playerView.player = null
        }
    }

    /**
     * Runs only when the fragment was opened with isPlayed=true. The player is paused and the user
     * chooses either to seek to the "lastMinute" position or to keep playing from where the player
     * is; both choices reattach the player to the view.
     */
    private fun showLastWatchedDialog() {


                if (arguments?.getBoolean("isPlayed") == true) {
                    player.pause()
                    val minute = arguments?.getLong("lastMinute", 0)
                    val lastWatchedDialog =
                        ContinueResetDialogBinding.inflate(LayoutInflater.from(requireContext()))
                    val dialog = SettingsDialog(requireContext(), lastWatchedDialog.root)
                    lastWatchedDialog.continueWatching.setOnClickListener {
                        player.seekTo(minute ?: 0)
                        player.play()
                        binding!!.playerView.player = player
                        dialog.dismiss()
                    }
                    lastWatchedDialog.playFromStart.setOnClickListener {
                        dialog.dismiss()
                        binding!!.playerView.player = player
                        player.play()

                    }
                    dialog.show()
                }

    }


    private fun initPlayer(subtitleUri: String) {

        // The player is built on the first call and again after a release. Later calls just swap
        // the media item to add or drop a subtitle while keeping the position.
        if (::player.isInitialized.not() || playerReleased) {
            playerReleased = false

            // ON allows extension renderers but ranks them after the built-in renderers of the
            // same type.
            val renderersMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON

            // Cross-protocol redirects let an http URL redirect to https, or the reverse, instead
            // of failing.
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(getUserAgent(requireContext()))
                .setAllowCrossProtocolRedirects(true)

            trackSelector = DefaultTrackSelector(requireContext())

            player =
                ExoPlayer.Builder(
                    requireContext(),
                    DefaultRenderersFactory(requireContext())
                        .setExtensionRendererMode(renderersMode)
                        .setMediaCodecSelector(MediaCodecSelector.DEFAULT)
                )
                    .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                    .setTrackSelector(trackSelector!!)
                    .build()

            // The build branch ignores subtitleUri; the first playback always starts without
            // external subtitles.
            mediaItem = MediaItem.Builder()
                .setUri(streamUrl)



            player.setMediaItem(mediaItem!!.build())
            binding!!.playerView.player = player
            // The listener lives as long as this player; a rebuild after release attaches a new
            // one to the new player.
            player.addListener(object :Player.Listener{
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    Log.e("playerState", "onPlaybackStateChanged: ${playbackState} ")


                    // The progress bar is visible only while buffering and hidden in every other
                    // state.
                    if (playbackState == Player.STATE_BUFFERING){
                        binding!!.playbackProgress.visibility = View.VISIBLE
                    }else{
                        binding!!.playbackProgress.visibility = View.INVISIBLE
                    }
                    if (playbackState == Player.STATE_READY) {
                        binding!!.playbackProgress.visibility = View.INVISIBLE
                    }

                    // At the end, a series advances when autoplay is on; otherwise, or for movies,
                    // the screen navigates up.
                    if (playbackState == Player.STATE_ENDED) {

                        if(mediaType=="series"){

                                Log.e("autoPly", "onPlaybackStateChanged:${playbackViewModel.getAutoPlayState()} ")

                                if (playbackViewModel.getAutoPlayState()){
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        playNextEpisode(true)
                                    }
                                }else{
                                    findNavController().navigateUp()
                                }
                        }else{
                            findNavController().navigateUp()
                        }


                    }
                }

                // Records a trimmed reason and the failing URI with the view model. Because the
                // count is incremented before the check, at most two retries happen (counts 1 and
                // 2). Each retry restarts the stored item at the "lastMinute" argument, or at 0
                // when it is absent.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    val cause=error.stackTraceToString()
                    val errorReason= findErrorReason(cause)
                    val streamUrl=player.currentMediaItem?.playbackProperties?.uri.toString()
                    playbackViewModel.addError(StreamError(errorReason,streamUrl))
                     errorCount+=1
                    if (errorCount<3){
                        Toast.makeText(requireContext(), R.string.source_error, Toast.LENGTH_LONG).show()
                        player.setMediaItem(mediaItem!!.build())
                        player.seekTo(arguments?.getLong("lastMinute",0)?:0)
                        player.prepare()
                        binding!!.playerView.player = player
                        player.play()
                    }

                }

                override fun onTracksChanged(tracks: Tracks) {
                    super.onTracksChanged(tracks)
                    // Cached because the extras dialog reads tracks later, not inside this
                    // callback.
                    availableTracks=tracks
                }


            })


        } else {
            // removeSurrounding strips quotes only when they are on both ends: a value wrapped in
            // double quotes loses them, while a value quoted on one side stays unchanged.
            val uri = Uri.parse(subtitleUri.removeSurrounding("\""))

            Log.e("modifiedSub", "initPlayer:${uri}  ${language} ")
            val subtitle: MediaItem.SubtitleConfiguration =
                MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(MimeTypes.TEXT_VTT)
                    .setLanguage(language).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()

            // An empty URI gives an item with no subtitle configuration, which is how the subtitle
            // is removed; the parsed uri and config above are then unused.
            if (subtitleUri.isEmpty()) {
                Log.e("modifiedSub", "initPlayer:${uri}  ${language} ")
                mediaItem = MediaItem.Builder()
                    .setUri(streamUrl)

            } else {
                Log.e("modifiedSub", "initPlayer:${uri}  ${language} ")
                mediaItem = MediaItem.Builder().setUri(streamUrl)
                    .setSubtitleConfigurations(ImmutableList.of(subtitle))

            }

            // setMediaItem resets the playback position, so the position is read first and
            // restored by the seek after prepare.
            lastPosition = player.currentPosition
            player.setMediaItem(mediaItem!!.build())

            player.prepare()
            player.play()
            player.seekTo(lastPosition)
            // Reapplied after each swap so the subtitle view uses the configured style for the new
            // item.
            changeSubtitleConfig()

        }
    }


    /**
     * Styles the player's subtitle view from the view-model settings. Embedded styles and font
     * sizes are switched off so they cannot override these values.
     */
    private fun changeSubtitleConfig() {

        val color = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(), R.color.colorPrimary
            )
        )
        binding!!.playerView.findViewById<SubtitleView>(com.google.android.exoplayer2.R.id.exo_subtitles).apply {


            setApplyEmbeddedStyles(false)
            setApplyEmbeddedFontSizes(false)
            // The arguments are foreground, background, window colour, edge type, edge colour and
            // typeface: a transparent window, no edge and the default typeface.
            setStyle(
                CaptionStyleCompat(
                    playbackViewModel.getSubtitleTextColor(),
                    playbackViewModel.getSubtitleBackGround(),
                    Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_NONE,
                    Color.WHITE,
                    null
                )
            )

            // COMPLEX_UNIT_PX means the stored size is used as raw pixels, without scaling for
            // screen density or font settings.
            setFixedTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                playbackViewModel.getSubtitleTextSize().toFloat(),
            )
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Internal entry point for setting a subtitle URI from outside; once the player exists it
     * takes initPlayer's swap branch.
     */
    internal fun updateSubtitle(uri: String) {

        initPlayer(uri)
    }

    /**
     * Each flow is collected in its own coroutine, and flowWithLifecycle stops collecting when the
     * view drops below STARTED and restarts it after. This is called after initPlayer, so the
     * collectors receive a fragment whose player already exists.
     */
    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            playbackViewModel.subtitles.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SubtitlesCollector(this@PlayBackFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playbackViewModel.errorFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SubtitleErrorCollector(this@PlayBackFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playbackViewModel.subtitleLink.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SubtitleUrlCollector(this@PlayBackFragment))
        }
    }



    private fun showAvailableLanguages() {

        val languagesViewBinding = ChooseSubtitlesLanguageBinding.inflate(
            LayoutInflater.from(requireContext()), binding!!.root, false
        )
        val title = requireArguments().getString("mediaNAme", "")

        val languagesDialog = SettingsDialog(requireContext(), languagesViewBinding.root)
        player.pause()
        binding!!.playerView.hideController()
        languagesDialog.show()

        languagesViewBinding.en.onFocusChangeListener = getLanguageFocus(languagesViewBinding.en)
        languagesViewBinding.ar.onFocusChangeListener = getLanguageFocus(languagesViewBinding.ar)
        languagesViewBinding.pr.onFocusChangeListener = getLanguageFocus(languagesViewBinding.pr)
        languagesViewBinding.noSub.onFocusChangeListener =
            getLanguageFocus(languagesViewBinding.noSub)

        languagesViewBinding.noSub.requestFocus()


        languagesViewBinding.noSub.setOnClickListener {

            languagesDialog.dismiss()
        }



        languagesDialog.setOnDismissListener {
            binding!!.playerView.showController()
            player.play()
        }
    }

    private fun getAvailableSubtitles(languageCode:String) {

        playbackViewModel.getAvailableSubsLocally(mediaType,mediaId,languageCode)

    }




    /**
     * Saves the position and duration before pausing; player.duration is C.TIME_UNSET while the
     * length is unknown. The player is paused, not released, so playback can continue when the
     * fragment returns.
     */
    override fun onStop() {
        super.onStop()
        lastPosition = player.currentPosition
        playbackViewModel.updateMediaTiming(mediaType,player.duration ,lastPosition,mediaId)
        player.pause()
        Log.e("updatedEpisode", "onStop: $mediaId ")

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The release happens before the flag is set so the next initPlayer rebuilds. The back
     * callback was added to the activity's dispatcher without a lifecycle owner, so it must be
     * disabled and removed here or it would keep intercepting Back after this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        playerReleased = true
        keyActionListener?.let { keyActionRef?.removeEventListener(it) }
        binding = null
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()

    }

    /**
     * Each call returns a listener bound to the given view that tints it with the primary colour
     * while focused and light grey otherwise.
     */
    private fun getLanguageFocus(view: View): View.OnFocusChangeListener {

        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val color = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
                view.backgroundTintList = color


            } else {
                val color = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.light_grey
                    )
                )
                view.backgroundTintList = color

            }
        }


    }

    /**
     * Appends new entries to the parallel label lists for one track type. Each list is numbered by
     * its current size, so labels read "1. …", "2. …" in insertion order.
     */
    private fun extractRequiredTracks(tracks: Tracks, trackType: Int) {
        when (trackType) {
            C.TRACK_TYPE_TEXT -> {

                // The full subtitle map is walked once for each text group, but the contains check
                // keeps one entry per key, so repeating the walk adds nothing.
                tracks.groups.forEachIndexed { groupIndex, trackGroup ->
                    // Group level information.
                    val trackType = trackGroup.type

                    if (trackType == C.TRACK_TYPE_TEXT) {
                        getSubtitlesFromTracks().entries.forEachIndexed { indx, item ->
                            if(subTracksItems.contains(item.key).not()){
                                subTracksItems.add(item.key)
                                subTracksList.add(
                                    "${subTracksList.size+1}. ${
                                        Locale(
                                            item.key
                                        ).displayLanguage
                                    }"
                                )
                            }
                        }


                    }
                }

                tracks.groups.forEachIndexed { groupIndex, trackGroup ->
                    // Group level information.
                    val trackType = trackGroup.type

                    if (trackType == C.TRACK_TYPE_TEXT) {


                        // Individual track information.

                        val trackCount = trackGroup.length

                        for (trackIndex in 0 until trackCount) {
                            val format = trackGroup.getTrackFormat(trackIndex)
                            val subTrack = format.language.toString()+" - ($count) "

                             if(subTracksItems.contains(subTrack).not()){
                                 count +=1
                            }

                        }
                    }
                }
            }
            // Audio entries are keyed by language code, and a missing language becomes the string
            // "null". For example, tracks en, en, fr give items [en, fr] and labels "1. English",
            // "2. French", displayed in the device's default locale.
            C.TRACK_TYPE_AUDIO -> {
                tracks.groups.forEachIndexed { groupIndex, trackGroup ->
                    // Group level information.
                    val trackType = trackGroup.type
                    if (trackType == C.TRACK_TYPE_AUDIO) {
                        val trackCount = trackGroup.length

                        for (trackIndex in 0 until trackCount) {
                            val audio = trackGroup.getTrackFormat(trackIndex).language.toString()
                            if(audioTracksItems.contains(audio).not()){
                                audioTracksItems.add(audio)
                                audioTracksList.add("${audioTracksList.size+1}. ${Locale(audio).displayLanguage}")
                            }


                        }
                    }
                }
            }
        }


    }


    /**
     * Listens at rcremote/<getRcImg()>/keyaction in the database at the view model's URL and
     * reacts to every value change until onDestroyView detaches it. The text before the first ':'
     * is the action, and the part after the last '|' of the final ':' segment is the type. For
     * example, "seek_next:a|b" gives action "seek_next" and type "b".
     */
    private fun receiveRemoteAction() {

        val database = FirebaseDatabase.getInstance(playbackViewModel.getFireBaseUrl())
        val reference = database.getReference("rcremote")
        val userData = reference.child(playbackViewModel.getRcImg())
        keyActionRef = userData.child("keyaction")
        keyActionListener = keyActionRef!!.addValueEventListener(object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    val data = snapshot.getValue().toString()
                    // A missing value becomes "null", which has no ':', so it is ignored.
                    if (data.contains(":")) {
                        val receivedMsg = data.split(":")
                        val action = receivedMsg.first()
                        val type = receivedMsg.last().split("|").last()

                        onRemoteActionReceived(action, type)
                    }
                } catch (t: Exception) {
                    // Any failure while parsing or handling the value is reported to Sentry
                    // instead of being thrown from the callback.
                    Sentry.captureException(t)
                }


            }

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    /**
     * Does nothing unless the view model's remote-control state is on, and unknown actions are
     * ignored. The seek actions use the player's seek increments, which this builder leaves at
     * their defaults.
     */
    fun onRemoteActionReceived(action: String, searchType: String) {


            if (!playbackViewModel.getRcState()) return

            when (action) {
                "play_or_pause" -> {
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                }
                "seek_next" -> {
                    player.seekForward()
                }

                "seek_prev" -> {
                    player.seekBack()
                }

            }

    }

    /**
     * Slices the stack trace from "Caused by" to 20 characters past the start of "Response code".
     * If either marker is missing the slice bounds go out of range, the exception is reported to
     * Sentry, and the whole trace is returned instead.
     */
    private fun findErrorReason(error: String):String {
        val firstPosition: Int
        val lastPosition: Int
        try {
            firstPosition = error.indexOf("Caused by")
            lastPosition = error.indexOf("Response code", firstPosition) + 20

            return error.substring(firstPosition, lastPosition)
        } catch (t: Throwable) {
            Sentry.captureException(t)
        }
        return error
    }

    /**
     * Returns early until the selector has mapped tracks. Matching is by Format.id across every
     * text renderer and group, and each match sets an override, so a later match replaces an
     * earlier one; a null id matches any format whose id is also null.
     */
    private fun setSubtitlesByFormatId(track: TrackCustom) {
        val defaultTrackSelector = player.trackSelector as DefaultTrackSelector


        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo ?: return

        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)



                for (groupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[groupIndex]
                    for (trackIndex in 0 until trackGroup.length) {
                        val format = trackGroup.getFormat(trackIndex)
                        val id = format.id
                        if (id == track.format?.id) {
                            val override =
                                DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex)

                            val params = defaultTrackSelector.buildUponParameters()
                                .setRendererDisabled(rendererIndex, false)
                                .setSelectionOverride(rendererIndex, trackGroups, override)
                                .build()

                            defaultTrackSelector.setParameters(params)
                        }
                    }
                }
            }
        }
    }

    private fun setSubtitles(trackInfo:TrackCustom) {
        val defaultTrackSelector = player.trackSelector as DefaultTrackSelector


        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo ?: return

        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                if (trackInfo.groupIndex < trackGroups.length && trackInfo.trackIndex in 0 until trackGroups[trackInfo.groupIndex].length) {
                    val override = DefaultTrackSelector.SelectionOverride(trackInfo.groupIndex, trackInfo.trackIndex)
                    val params = defaultTrackSelector.buildUponParameters()
                        .setRendererDisabled(rendererIndex, false)
                        .setSelectionOverride(rendererIndex, trackGroups, override)
                        .build()
                    defaultTrackSelector.setParameters(params)
                }
                break
            }
        }


    }
    /**
     * Builds a fresh map of every text track in the player's current tracks. The key is the
     * display language plus "(group:track)", so two tracks in the same language stay distinct, for
     * example "English (2:0)" and "English (3:0)". A missing language is treated as "und". It is a
     * HashMap, so iteration order is not insertion order.
     */
    private fun getSubtitlesFromTracks(): Map<String, TrackCustom> {
        val tracks = player.currentTracks

        val seen = HashMap<String, TrackCustom>()

        tracks.groups.forEachIndexed { groupIndex, trackGroup ->
            if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                for (trackIdx in 0 until trackGroup.length) {
                    val format = trackGroup.getTrackFormat(trackIdx)

                    val rawLang = format.language ?: "und"
                    val displayName = try {
                        Locale(rawLang).displayLanguage
                    } catch (e: Exception) {
                    }

                    // Use group and track index to ensure uniqueness
                    val uniqueKey = "$displayName (${groupIndex}:${trackIdx})"

                    val trackInfo = TrackCustom(
                        groupIndex = groupIndex,
                        trackIndex = trackIdx,
                        format = format
                    )

                    seen[uniqueKey] = trackInfo
                }
            }
        }

        return seen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


         // The tracks dialog and its radio groups are created once per view here;
         // showPlayerExtrasDialog only refills them.
         binding = FragmentPlaybackBinding.inflate(inflater, container, false)
        tracksBinding = MediaTracksDialogBinding.inflate(LayoutInflater.from(requireContext()))
        tracksDialog = AvailableTracksDialog(requireContext(), tracksBinding.root)
        subsRadioGroup = RadioGroup(requireContext())
        audioRadioGroup = RadioGroup(requireContext())
        tracksBinding.AudioTracks.addView(audioRadioGroup)
        tracksBinding.subtitleTracks.addView(subsRadioGroup)

        // Back from a series replaces this screen with series details at the current season and
        // episode; any other media simply navigates up.
        backPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {

                if(arguments?.getBoolean("series")==true){
                    val bundle= Bundle()
                    bundle.putInt("id", arguments?.getInt("SeriesId",0)!!)
                    bundle.putInt("season", seasonNumber)
                    bundle.putInt("episodeNum", episodeNumber)
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.seriesDetailsFragment, bundle)
                    Log.e("playNextEpisode",seasonNumber.toString())
                }else{
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        return binding!!.root
    }

    @SuppressLint("ClickableViewAccessibility", "UnsafeOptInUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // The arguments are read before initPlayer, which builds its first media item from
         // streamUrl.
         streamUrl = arguments?.getString("Url","")
        Log.e("onViewCreated",streamUrl.toString())
        mediaType = arguments?.getString("type","movie")!!
        Log.e("playNextEpisode", "${arguments?.getInt("season",0)}")
        mediaId = arguments?.getInt("id",0)!!
        episodeNumber = arguments?.getInt("episodeNum",0)!!
        seasonNumber=arguments?.getInt("season",0)!!

        // Only series show prev/next; their handlers call playNextEpisode, and the title is loaded
        // in a coroutine because getEpisode is a suspend call.
        if (mediaType=="series"){
            val prev=binding!!.playerView.findViewById<ImageButton>(R.id.prev)
            prev.visibility=View.VISIBLE
            val next=binding!!.playerView.findViewById<ImageButton>(R.id.next)
            next.visibility=View.VISIBLE

            prev.setOnClickListener {
                playNextEpisode(false)
            }
            next.setOnClickListener {
                playNextEpisode(true)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                binding!!.seriesName.text=playbackViewModel.getEpisode(mediaId)?.episodeName

            }
        }

        receiveRemoteAction()
        // On a new or re-created view this takes the build branch, because the player is
        // uninitialised or was released in onDestroyView.
        initPlayer("")

        val audio=binding!!.playerView.findViewById<ImageButton>(R.id.audio_controls)
        val getSubtitles=binding!!.playerView.findViewById<ImageButton>(R.id.exo_subtitle)

        // Muting sets the volume to 0; unmuting restores 0.80, the same level set at startup
        // below.
        audio.setOnClickListener {
            mute=!mute
            if(mute){
                player.volume=0f
                audio.setImageResource(R.drawable.baseline_volume_mute_24)
            }else{
                audio.setImageResource(R.drawable.audio)
                player.volume=0.80f
            }
        }

        getSubtitles.setOnClickListener {
            showOptionsDialog()

        }
        // The build branch of initPlayer does not prepare, so preparing here is what starts
        // loading the stream.
        player.prepare()
        player.volume=0.80f
        player.play()

        addObservers()
        // Runs last, so when the fragment was reopened with isPlayed=true the just-started
        // playback is paused until the user picks resume or start.
        showLastWatchedDialog()
    }



}
