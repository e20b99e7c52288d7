package com.zalveTor.app.ui.phone.series.seriesDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.seriesInfo.ImDB
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfoResponse
import com.zalveTor.app.databinding.SeriesDetailsPhoneFragmentBinding
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.TrailerViewModel
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.movies.movieDetails.CastAdapter
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Shows one series' details: it loads info through the activity-scoped view model, fills the
 * header, cast and image carousel, and plays a muted trailer in an inline ExoPlayer. The player is
 * torn down in onStop and rebuilt in onStart, and it resumes from the saved position.
 */
@AndroidEntryPoint
class SeriesDetailsFragmentPhone : Hilt_SeriesDetailsFragmentPhone(), Player.EventListener,
    VideoListener {

    private lateinit var binding: SeriesDetailsPhoneFragmentBinding

    private val imdbVM: ImdbVM by viewModels()

    var imdbReCall = false
    private val castAdapter = CastAdapter()
    private val trailerViewModel: TrailerViewModel by viewModels()
    /**
     * Scoped to the activity rather than the fragment, so every fragment that asks the same
     * activity for this view model gets this instance and its state.
     */
    private val viewModel: SeriesDetailsViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(SeriesDetailsViewModel::class.java)
    }

    /**
     * Built in onViewCreated and rebuilt in onStart after each release, so it must not be used
     * before onViewCreated runs.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer

    /**
     * Written by releasePlayer and passed to seekTo in initializePlayer; it starts at 0, so the
     * first play starts from the beginning.
     */
    private var playbackPosition: Long = 0

    /**
     * Tells onStart whether onStop released the current player and a new one is needed.
     */
    private var isPlayerReleased = false

    /**
     * Remembered so onStart can reload the same trailer after a stop, because the observer does
     * not have to emit it again.
     */
    private var lastTrailerUrl: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.series_details_phone_fragment, container, false
        )


        return binding.root
    }

    /**
     * Created lazily on first use by buildMediaSource, which needs the fragment to be attached to
     * an activity.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireActivity(),
            "exoplayer-sample"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData hands them its latest value even if it was set before they started observing.
        trailerViewModel.uiState.observe(viewLifecycleOwner) {
            onTrailerResponse(it)
        }
        viewModel.uiState.observe(viewLifecycleOwner) {

            onSeriesInfoResponse(it)

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // toString on a missing nullable argument yields the text "null", so a missing
            // SeriesId later fails the toInt call in the favourite handler.
            val seriesId = it.getString("SeriesId").toString()
            val seriesName = it.getString("seriesName").toString()

            // The ID and name are stored on the view models before renderData, so the requests it
            // starts can use them.
            viewModel.seriesId = seriesId
            imdbVM.vodName = getSeriesName(seriesName)

            viewModel.seasonsTrigger.value = seriesId

            imdbVM.type = Constants.ImdbType.Series.value

            renderData()

        }


        setVP()
        initViewsClicks()

        // The first onStart finds isPlayerReleased false and keeps this instance; only a start
        // after onStop builds a new one.
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
        isPlayerReleased = false

    }

    private fun getSeriesName(seriesName: String): String {


        // Only a prefix with '[' at index 0 and ']' at index 2 is dropped; "[AB] Name" has its ']'
        // at index 3 and is only trimmed.
        val vodName: String =
            if (seriesName.startsWith("[") && seriesName.indexOf("]") == 2) {
                // A three-character bracketed prefix is dropped, e.g. "[A]
                // Name" becomes "Name".
                seriesName.substring(3).trim()

            } else {
                seriesName.trim()
            }
        return vodName
    }


    private fun renderData() {


        viewModel.getSeriesInfo_2()

        viewModel.getSeriesById()

    }

    private fun setVP(){
        // childFragmentManager keeps the pager's page fragments nested inside this fragment's
        // lifecycle.
        binding.seriesViewPager.adapter=SeriesViewPagerAdapter(childFragmentManager,requireContext())
    }
    private fun setupCarousel(image: ImDB) {
        // Each ImDB image becomes one carousel item with an empty caption, in the same order as
        // the source list.
        val list = image.image.map {
            CarouselItem(
                imageUrl = it.image,
                caption = ""
            )

        }


        binding.carousel.setData(
            list
        )



        // Register lifecycle for proper auto slide handling
        binding.carousel.registerLifecycle(viewLifecycleOwner.lifecycle)
        // The lookup is null-safe: if the carousel has no child with that id, the line does
        // nothing.
        binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)?.isFocusable = false

    }

    private fun onTrailerResponse(state: UiStates) {
        when (state) {

            is UiStates.Success -> {
                // Every Success emission, including one delivered again when the view is
                // recreated, prepares the player anew with the URL taken from state.data.
                initializePlayer(trailerUrl = state.data.toString())

            }

            is UiStates.Error -> {
            }

            UiStates.Loading -> {


            }

            UiStates.NoConnection -> {

            }

            UiStates.Empty -> {

            }
        }
    }

    private fun onSeriesInfoResponse(state: UiStates) {
        // Progress is hidden first, so only the Loading branch leaves it visible; the hides in the
        // other branches repeat this.
        binding.progress.visibility = View.GONE
        when (state) {
            UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE

            }

            is UiStates.Success -> {
                // Success data must be a SeriesInfoResponse; any other type makes this cast throw
                // ClassCastException.
                fillViews(response = (state.data as SeriesInfoResponse))
            }

            UiStates.Empty -> {
                binding.progress.visibility = View.GONE

            }

            is UiStates.Error -> {
                binding.progress.visibility = View.GONE

            }

            UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))

            }
        }
    }

    private fun fillViews(response: SeriesInfoResponse) {
        val seriesObject = response.series


        with(binding) {


            // fill trailer from tmdb
            seriesObject.tmdb_id.let { tmbdId ->

                try {
                    // Only exceptions thrown by this call itself are caught and logged; the
                    // trailer URL arrives later through trailerViewModel.uiState.
                    trailerViewModel.getYoutubeTrailer(tmbdId)

                } catch (ex: Exception) {
                    Log.e("exception", ex.message.toString())
                }
            }


            val requestOptions = RequestOptions().centerCrop()
                .placeholder(
                    R.drawable.default_icon
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)

            Glide.with(requireActivity())
                .load(response.series.cover)
                .apply(requestOptions)
                .into(seriesImage)


            textSeriesName.text = response.series.title
            seriesRating.text = response.series.rating
            seriesDescription.text = response.series.plot

            seriesName.text = response.series.title

            infoContainer.visibility = View.VISIBLE
            progress.visibility = View.GONE


            // isFav returning 0 shows the outlined icon; any other value, null included, shows the
            // red one.
            when (viewModel.isFav()) {
                0 -> icFav.setImageResource(R.drawable.ic_fav_white_border)
                null -> icFav.setImageResource(R.drawable.ic_fav_red)
                else -> icFav.setImageResource(R.drawable.ic_fav_red)

            }

            // The cast section becomes visible only when actors is non-null; it is not hidden
            // again here otherwise.
            seriesObject.actors?.let {
                castLayout.visibility=View.VISIBLE
                castAdapter.replaceData(it)

            }

            // The carousel is filled only when images is non-null, so without images it keeps
            // whatever it showed before.
            seriesObject.images?.let {
                setupCarousel(it)
            }

        }
    }

    private fun fillViews() {

        // Reads the cached seriesModel instead of a response; the !! on the next use throws if it
        // is null.
        val seriesObject = viewModel.seriesModel

        with(binding) {


            val requestOptions = RequestOptions().centerCrop()
                .placeholder(
                    R.drawable.default_icon
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)

            Glide.with(requireActivity())
                .load(seriesObject!!.cover)
                .apply(requestOptions)
                .into(seriesImage)


            textSeriesName.text = seriesObject.name
            seriesRating.text = seriesObject.rating
            seriesDescription.text = seriesObject.plot
            seriesName.text = seriesObject.name
            seriesGenre.text = seriesObject.genre

            infoContainer.visibility = View.VISIBLE
            progress.visibility = View.GONE
            when (viewModel.isFav()) {
                0 -> icFav.setImageResource(R.drawable.ic_fav_white_border)
                null -> icFav.setImageResource(R.drawable.ic_fav_red)
                else -> icFav.setImageResource(R.drawable.ic_fav_red)

            }

            // This overload always hides the trailer button, unlike the response-based one.
            trailerSeries.visibility = View.GONE

        }
    }

    private fun onTrailerCLick() {
        // The URL is read at click time, so an imdbResponse that arrives after setup is used;
        // until then clicks do nothing.
        binding.trailerSeries.setOnClickListener {
            // no trailer url known yet
            val videoUrl = imdbVM.imdbResponse?.videoUrl ?: return@setOnClickListener
            PlayerExo.start(
                requireContext(),
                videoUrl,
                ""
            )
        }
    }

    private fun initViewsClicks() {
        binding.icBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.icFav.setOnClickListener {

            // The current value is read on each click, so this toggles: 0 becomes 1, and anything
            // else, null included, becomes 0.
            when (viewModel.isFav()) {
                0 -> {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.add_to_favourites)
                    )

                    // seriesId!!.toInt() throws if the ID is null or not numeric, for example the
                    // text "null" from a missing argument.
                    viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 1)
                    // The local state is updated right away, so the icon and the next click agree
                    // without waiting for a reload.
                    viewModel.setFav(1)
                    binding.icFav.setImageResource(R.drawable.ic_fav_red)

                }
                else -> {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.remove_from_favourites)
                    )

                    viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 0)
                    viewModel.setFav(0)
                    binding.icFav.setImageResource(R.drawable.ic_fav_white_border)

                }

            }
        }

        onTrailerCLick()


    }

    /**
     * Prepares the source, attaches the player to the view with its controls hidden, fills the
     * view with cropping, seeks to the saved position and starts playback as soon as it is ready.
     */
    private fun initializePlayer(trailerUrl: String) {
        lastTrailerUrl = trailerUrl
        // An empty type makes buildMediaSource choose the progressive source.
        preparePlayer(trailerUrl, "")
        binding.playerView.player = simpleExoplayer
        binding.playerView.useController = false

        simpleExoplayer.addListener(this)

        simpleExoplayer.addVideoListener(this)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        simpleExoplayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // This seek uses the position saved by releasePlayer, so a trailer reloaded in onStart
        // continues where it stopped.
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true
    }

    /**
     * The type string picks the source: "dash" gives DASH, "m3u8" gives HLS, and anything else,
     * including an empty string, gives a progressive source.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        return if (type == "dash") {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        } else if (type == "m3u8") {
            HlsMediaSource.Factory(DefaultHttpDataSourceFactory(dataSourceFactory.toString()))
                .createMediaSource(uri)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
        }
    }

    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        simpleExoplayer.prepare(mediaSource)
    }


    private fun releasePlayer() {
        // keep the position before the player is released
        playbackPosition = simpleExoplayer.currentPosition
        // A released player can't be prepared again, so the flag set next makes onStart build a
        // new one.
        simpleExoplayer.release()
        isPlayerReleased = true
    }


    /**
     * Only STATE_ENDED and unknown states change the views. INVISIBLE keeps the player's layout
     * space while the carousel shows.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {


            }
            Player.STATE_READY -> {


            }
            Player.STATE_ENDED -> {
                // when the video ends show the carousel again
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE

            }
            Player.STATE_IDLE -> {
            }
            else -> {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isPlayerReleased) {
            simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
            isPlayerReleased = false
            // If no trailer was ever received, the new player stays unprepared and unattached
            // until the next Success.
            lastTrailerUrl?.let { initializePlayer(it) }
        }
    }

    override fun onStop() {
        // The player is released on every stop; onStart builds a new simpleExoplayer
        // instance.
        releasePlayer()
        super.onStop()
    }


}
