/*
 * Feeds a RecyclerView banner pager from a list of slides: video slides play a muted ExoPlayer
 * trailer, and image slides load a picture with Glide and, outside details mode, show a text
 * overlay. getItemViewType picks the slide kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the holder back to that same class. The adapter keeps one current
 * player and the last inflated trailer binding, and each video bind replaces the player. The
 * companion playerState is shared by every adapter instance; binds and playback listeners write
 * it, and clearPlayer resets it and frees the player.
 */
package com.zalvetor.app.common.views.mediaBanner

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.convertMediaRunTime
import com.zalvetor.app.common.utils.getUserAgent
import com.zalvetor.app.databinding.DetailsPicsLayoutBinding
import com.zalvetor.app.databinding.HomePicsLayoutBinding
import com.zalvetor.app.databinding.HomeTrailerLayoutBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * isDetails picks the details image layout over the home one and hides the text overlay.
 */
class PagerAdapter(private val slides: List<Slide>, private val isDetails: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The flow lives in the companion, so all adapters share it; in the shown code only null
         * (reset) and false (trailer ended or failed) are written.
         */
        private val _playerState = MutableStateFlow<Boolean?>(null)
        val playerState: StateFlow<Boolean?> = _playerState.asStateFlow()
    }
    private val VIDEO_SLIDE_TYPE = 1
    private val IMAGE_SLIDE_TYPE = 2
    /**
     * Only the most recently inflated trailer binding is kept, so clearPlayer can detach the
     * player from that view.
     */
    private var homeTrailerLayoutBinding: HomeTrailerLayoutBinding? = null
    /**
     * Public, and replaced on every video bind; clearPlayer releases whichever player is current.
     */
    var player: ExoPlayer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so 1 means video and anything else means
        // image, with isDetails picking the image layout.
        return if (viewType == VIDEO_SLIDE_TYPE) {
            homeTrailerLayoutBinding =
                HomeTrailerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VideoSlideViewHolder(homeTrailerLayoutBinding!!)
        } else {
            if (isDetails) {
                val binding =
                    DetailsPicsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageSlideViewHolder(binding)
            }
            else {
                val binding = HomePicsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ImageSlideViewHolderHome(binding)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val slide = slides[position]
        // These casts hold only because onCreateViewHolder used the same view type and the same
        // fixed isDetails to pick the holder class.
        if (getItemViewType(position) == VIDEO_SLIDE_TYPE) {
            (holder as VideoSlideViewHolder).onBind(slide)
        } else {
            if (isDetails) {
                (holder as ImageSlideViewHolder).onBind(slide)
            }
            else {
                (holder as ImageSlideViewHolderHome).onBind(slide)
            }
        }
    }

    override fun getItemCount(): Int = slides.size

    override fun getItemViewType(position: Int): Int {
        // A slide with videoUrl "" or null gets type 2 (image); any non-empty URL gets type 1.
        return if (slides[position].isVideoSlide()) VIDEO_SLIDE_TYPE else IMAGE_SLIDE_TYPE
    }

    /**
     * Resets the shared state first, then releases the player and unhooks it from the last trailer
     * view.
     */
    fun clearPlayer() {
        _playerState.value = null
        player?.release()
        homeTrailerLayoutBinding?.bannerPlayerView?.player = null
    }

    inner class ImageSlideViewHolder(private val picBinding: DetailsPicsLayoutBinding) :
        RecyclerView.ViewHolder(picBinding.root) {
        fun onBind(slide: Slide) {
            Glide.with(picBinding.root.context)
                .load(slide.imagesUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .error(R.drawable.def).placeholder(R.drawable.def)
                .into(picBinding.mediaBanner)
            if (isDetails) {
                picBinding.root.alpha = 0.5F
            }
            // Binding an image slide publishes null, marking that no trailer result is pending.
            _playerState.value = null
            if (!isDetails) {

                picBinding.detailsContainer.visibility = View.VISIBLE
                picBinding.detailsGradient.visibility = View.VISIBLE
                picBinding.mediaBannerTitle.text = slide.title
                picBinding.mediaBannerDetails.text = slide.description
                // Example: rate "7.4" shows "7.4/10 ", and a null or empty rate hides the view.
                picBinding.mediaBannerRate.text = slide.rate + "/10 "
                picBinding.mediaBannerRate.visibility =
                    if (slide.rate.isNullOrEmpty()) View.GONE else View.VISIBLE
                // runTime must be non-null here or the !! throws. Example: runTime "", year
                // "2021-05-04" and genres [Drama, Crime] give convertMediaRunTime("") + "" +
                // "2021" + "   " + "Drama ,Crime".
                picBinding.mediaBannerRunTimeCategory.text =
                    convertMediaRunTime(slide.runTime!!) +  (if (slide.runTime.isEmpty()) "" else "   ") + (slide.year?.substringBefore("-") ?: "") + "   " + slide.genres.joinToString(
                        " ,"
                    )
            }
            else{
                // In details mode the overlay is hidden, leaving only the dimmed image.
                picBinding.detailsContainer.visibility = View.GONE
                picBinding.detailsGradient.visibility = View.GONE
            }
        }
    }
    /**
     * Same binding rules as ImageSlideViewHolder, applied to the home image layout.
     */
    inner class ImageSlideViewHolderHome(private val picBinding: HomePicsLayoutBinding) :
        RecyclerView.ViewHolder(picBinding.root) {
        fun onBind(slide: Slide) {
            Glide.with(picBinding.root.context)
                .load(slide.imagesUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .error(R.drawable.def).placeholder(R.drawable.def)
                .into(picBinding.mediaBanner)
            if (isDetails) {
                picBinding.root.alpha = 0.5F
            }
            _playerState.value = null
            if (!isDetails) {
                picBinding.detailsContainer.visibility = View.VISIBLE
                picBinding.detailsGradient.visibility = View.VISIBLE
                picBinding.mediaBannerTitle.text = slide.title
                picBinding.mediaBannerDetails.text = slide.description
                picBinding.mediaBannerRate.text= slide.rate + "/10 "
                picBinding.mediaBannerRate.visibility =
                    if (slide.rate.isNullOrEmpty()) View.GONE else View.VISIBLE
                picBinding.mediaBannerRunTimeCategory.text =
                    convertMediaRunTime(slide.runTime!!) +  (if (slide.runTime.isEmpty()) "" else "   ") + (slide.year?.substringBefore("-") ?: "") + "   " + slide.genres.joinToString(" ,")
            }
            else{
                picBinding.detailsContainer.visibility = View.GONE
                picBinding.detailsGradient.visibility = View.GONE
            }
        }
    }

    inner class VideoSlideViewHolder(private val trailerView: HomeTrailerLayoutBinding) :
        RecyclerView.ViewHolder(trailerView.root) {

        fun onBind(slide: Slide) {

            // Extension decoders are preferred over platform decoders when both can play the
            // stream.
            val renderersFactory = DefaultRenderersFactory(trailerView.root.context)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                .setMediaCodecSelector(MediaCodecSelector.DEFAULT)

            // Requests carry the app's user agent, and redirects between http and https are
            // followed.
            val dataSourceFactory =
                DefaultHttpDataSource.Factory().setUserAgent(getUserAgent(trailerView.root.context))
                    .setAllowCrossProtocolRedirects(true)

            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

            // Each bind releases the previous player, builds a new one and makes it the adapter's
            // current player.
            player?.release()
            player = ExoPlayer.Builder(trailerView.root.context, renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()

            // Clearing first makes the view detach from any earlier player before the new one is
            // attached.
            trailerView.bannerPlayerView.player = null
            trailerView.bannerPlayerView.player = player

            // This holder is only bound for video-type slides, so videoUrl is non-empty here.
            val mediaItem = MediaItem.fromUri(slide.videoUrl!!)
            Log.e("adapterUrl", "onBind: " + slide.videoUrl)

            player!!.apply {
                setMediaItem(mediaItem)
                prepare()
                play()
                // Volume is set to zero right after play(), so the trailer plays muted.
                volume = 0f

                // Muted trailer; on end or error, mark playback finished and free this player
                addListener(object : Player.Listener {
                    // this@apply refers to the player this listener was added to, so an ending old
                    // player never releases a newer one stored in the field.
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_ENDED) {
                            _playerState.value = false
                            this@apply.removeListener(this)
                            this@apply.release()
                        }
                    }

                    // Playback errors end the trailer the same way STATE_ENDED does: state false,
                    // listener removed, player released.
                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        _playerState.value = false
                        this@apply.removeListener(this)
                        this@apply.release()
                    }
                })
            }
        }
    }
}
