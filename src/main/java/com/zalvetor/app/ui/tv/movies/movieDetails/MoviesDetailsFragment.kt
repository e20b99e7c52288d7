/*
 * Shows a movie's detail screen on a TV layout and hands playback off to other screens.
 * onViewCreated reads the "movieId" and "movieName" arguments into MoviesDetailsViewModel and
 * ImdbVM and starts their requests. The LiveData observed in onActivityCreated then feed
 * fillViews, the similar-titles list, the trailer request and the subtitle language list. A
 * trailer URL from TrailerViewModel plays without controls in a SimpleExoPlayer, which onStop
 * releases and onStart rebuilds. Both subtitle dialogs share one SubtitlePagingAdapter, and the
 * subtitle name and URL lists are passed to VodIntroActivity when Play is pressed.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.murgupluoglu.flagkit.FlagKit
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.newSubtitle.Result
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponse
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponseItem
import com.zalveTor.app.data.model.vodInfo.ImDB
import com.zalveTor.app.data.model.vodInfo.MoviesInfoResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesDetailsFragmentBinding
import com.zalveTor.app.paging.SubtitleLoadStateAdapter
import com.zalveTor.app.paging.SubtitlePagingAdapter
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.TrailerViewModel
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.subtitle.LanguagesAdapter
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.setTextViewColor
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Hilt injects preferencesHelper into this fragment. The fragment itself is registered as the
 * trailer player's event and video listener, and it also implements both adapter click interfaces.
 */
@AndroidEntryPoint
class MoviesDetailsFragment : Fragment(), Player.EventListener, VideoListener,
    SubtitlePagingAdapter.OnItemClicked, LanguagesAdapter.OnItemClicked {

    /**
     * Assigned in onCreateView. Every view access below goes through it, so using it before the
     * view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MoviesDetailsFragmentBinding
    var imdbReCall = false
    val viewModel: MoviesDetailsViewModel by viewModels()
    private val imdbVM: ImdbVM by viewModels()
    private val trailerViewModel: TrailerViewModel by viewModels()
    /**
     * Written by releasePlayer from the player's current position and applied with seekTo in
     * initializePlayer, so a trailer resumes from where the last player stopped.
     */
    private var playbackPosition = 0L
    /**
     * Passed unchanged to VodIntroActivity.start when Play is clicked. Nothing in this class
     * changes it from false.
     */
    var isSubtitle = false

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Built in onViewCreated, rebuilt in onStart after a release, and released in onStop.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Set to true by releasePlayer and read in onStart, so a new player is built only after a
     * release.
     */
    private var playerReleased = false
    /**
     * Parallel lists handed to VodIntroActivity. The "no subtitles" button replaces both with new
     * empty lists.
     */
    var subtitleNames: ArrayList<String> = ArrayList()
    var subtitleUrls: ArrayList<String> = ArrayList()
    /**
     * Filled by the viewModel.languages observer. showLanguagesDialog reads it, so opening that
     * dialog before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var subtitleLanguages: LanguagesResponse

    /**
     * Created on first use in buildMediaSource, when the fragment is already attached, which
     * requireActivity needs. The second argument is the user-agent string.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(requireActivity(), "exoplayer-sample")
    }
    /**
     * One paging adapter is shared by the subtitle dialog. Choosing a subtitle resets it with
     * PagingData.empty().
     */
    var subtitleAdapter: SubtitlePagingAdapter = SubtitlePagingAdapter()
    private val castAdapter = CastAdapter()
    /**
     * Clicking a similar title records its position in focused, then navigates through the self
     * action. This puts a new detail screen for that title on the back stack.
     */
    val adapter = LikeMoviesAdapter().apply {
        setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.data[i] as MoviesModel
            focused = i
            val bundle = Bundle()
            // A null streamId stores null here, which onViewCreated's toString() turns into the
            // text "null".
            bundle.putString("movieId", item.streamId?.toString())
            bundle.putString("movieName", item.name)
            bundle.putString("vodImage", item.streamIcon)
            bundle.putString("vodName", item.name)
            findNavController().navigate(
                R.id.action_moviesDetailsFragment_self,
                bundle
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<MoviesDetailsFragmentBinding>(
            inflater,
            R.layout.movies_details_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop with the view. LiveData delivers
        // its latest value when they become active, so results posted after onViewCreated's
        // requests still reach these handlers.
        trailerViewModel.uiState.observe(viewLifecycleOwner) { onTrailerResponse(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { onMovieInfoResponse(it) }
        imdbVM.similarItemsLiveData.observe(viewLifecycleOwner) { onSimilarSeriesResponse(it) }
        viewModel.languages.observe(viewLifecycleOwner) { subtitleLanguages = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, no requests are made and the info views keep their layout defaults.
        arguments?.let {
            // getString returns null for a missing key, and toString() turns that into "null".
            val movieId = it.getString("movieId").toString()
            val movieName = it.getString("movieName").toString()
            imdbVM.vodId = movieId
            viewModel.vodId = movieId
            viewModel.vodName = movieName
            // Only the IMDb lookup gets the cleaned name; for example "[EN] Title" becomes
            // "Title".
            imdbVM.vodName = getMovieName(movieName.trim())
            imdbVM.type = Constants.ImdbType.Movies.value
            imdbVM.getMovieById()
            viewModel.getMoviesInfo()
        }
        setUpFocus()
        initViewsClicks()
        setRV()

        // Built after the views are set up. On the first onStart, playerReleased is still false,
        // so this instance is kept.
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
        playerReleased = false

    }


    private fun setRV() {
        val width = requireActivity().getScreenWidth()
        // Integer division, so a 1920-pixel-wide screen gives cards 274 pixels wide.
        adapter.cardWidth = width / 7
        binding.moreLikeRv.adapter = adapter
        binding.castRv.adapter = castAdapter
    }

    /**
     * A null or empty list leaves the adapter's earlier items in place.
     */
    private fun onSimilarSeriesResponse(states: List<MoviesModel>?) {
        if (states != null) {
            if (states.isNotEmpty()) {
                adapter.replaceData(states)
            }
        }
    }

    // Names with "[" or "|" in their first four characters carry a four-character prefix that is cut off
    private fun getMovieName(movieName: String): String {
        // take(4) returns the whole string when it is shorter than four characters. For "|AR|
        // Movie", the first four characters "|AR|" contain "|", so substring(4) gives " Movie" and
        // trim gives "Movie".
        return when {
            movieName.take(4).contains("[") ||
                    movieName.take(4).contains("|") -> {
                movieName.substring(4).trim()
            }
            else -> movieName.trim()
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setUpFocus() {
        // Starts with the unfocused colors. Each focus listener then recolors its text and icon
        // together from hasFocus.
        setTextViewColor(requireActivity(), binding.tvBack, false)
        setImageViewColor(requireActivity(), binding.icBack, false)
        binding.back.setOnFocusChangeListener { v, hasFocus ->
            setTextViewColor(requireActivity(), binding.tvBack, hasFocus)
            setImageViewColor(requireActivity(), binding.icBack, hasFocus)
        }
        binding.playMovie.setOnFocusChangeListener { v, hasFocus ->
            setTextViewColor(requireActivity(), binding.tvPlay, hasFocus)
            setImageViewColor(requireActivity(), binding.icPlay, hasFocus)
        }
        binding.addMovie.setOnFocusChangeListener { v, hasFocus ->
            setImageViewColor(requireActivity(), binding.addMovie, hasFocus)
        }
        binding.movieTrailer.setOnFocusChangeListener { v, hasFocus ->
            setImageViewColor(requireActivity(), binding.movieTrailerImg, hasFocus)
            setTextViewColor(requireActivity(), binding.movieTrailerTv, hasFocus)
        }

        // Play gets focus first. The trailer button takes it instead if it is already visible when
        // this runs.
        binding.playMovie.requestFocus()
        if (binding.movieTrailer.visibility == View.VISIBLE) {
            binding.movieTrailer.requestFocus()
        }
    }

    private fun initViewsClicks() {
        binding.addMovie.setOnClickListener {
            // 0 means not a favourite. Each branch stores the new state through setMovieFavourite,
            // mirrors it with setFav, then swaps the icon and the favourite badge. vodId must be
            // set and numeric, because !! and toInt() throw otherwise.
            if (viewModel.isFav() == 0) {
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setMovieFavourite(viewModel.vodId!!.toInt(), 1)
                viewModel.setFav(1)
                binding.favMovie.visibility = View.VISIBLE
                binding.addMovie.setImageResource(R.drawable.ic_close)
            } else {
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setMovieFavourite(viewModel.vodId!!.toInt(), 0)
                viewModel.setFav(0)
                binding.favMovie.visibility = View.INVISIBLE
                binding.addMovie.setImageResource(R.drawable.ic_add)
            }
        }
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        onTrailerCLick()

    }

    /**
     * Only Success starts playback, and its data's string form is used as the trailer URL. Every
     * other state is ignored.
     */
    private fun onTrailerResponse(trailerState: UiStates) {
        when (trailerState) {
            is UiStates.Success -> {
                initializePlayer(trailerState.data.toString())
            }
        }
    }

    private fun onSubtitleResponse(subtitlestate: PagingData<Result>) {
        getSubtitle(subtitlestate)
    }

    private fun onMovieInfoResponse(movieInfoState: UiStates) {
        // The bar is hidden first, so every state except Loading ends with it hidden.
        binding.progress.isVisible = false
        when (movieInfoState) {
            UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is UiStates.Success -> {
                fillViews(movieInfoState.data as MoviesInfoResponse)
            }
            UiStates.Empty -> {
                binding.progress.isVisible = false
            }
            is UiStates.Error -> {
                binding.progress.isVisible = false

            }
            UiStates.NoConnection -> {
                binding.progress.isVisible = false

                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
        }
    }

    /**
     * Builds a dialog whose language list comes from subtitleLanguages, with a transparent window
     * background so the layout's own background shows. The dialog is pinned to the top of the
     * screen through its window gravity.
     */
    private fun showLanguagesDialog(subtitleResponse: PagingData<Result>) {
        val customLayout: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_choose_subtitle_tv, null)


        val dialogBuilder = AlertDialog.Builder(context!!)
            .setView(customLayout)
        val languageDialog = dialogBuilder.create()

        val languagesRv = customLayout.findViewById<RecyclerView>(R.id.languages_rv)
        val languagesAdapter = LanguagesAdapter(subtitleLanguages)
        val subtitlesRv = customLayout.findViewById<RecyclerView>(R.id.subtitles_rv)
        val textHeader = customLayout.findViewById<TextView>(R.id.text_header)
        languageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val progressBar = customLayout.findViewById<ProgressBar>(R.id.progressBar2)

        languagesRv.layoutManager = LinearLayoutManager(context)
        languagesRv.setHasFixedSize(true)
        languagesRv.adapter = languagesAdapter

        subtitlesRv.layoutManager = LinearLayoutManager(context)
        subtitlesRv.setHasFixedSize(true)

        subtitleAdapter.addOnPagesUpdatedListener { }
        subtitleAdapter.withLoadStateFooter(
            footer = SubtitleLoadStateAdapter { subtitleAdapter.retry() }
        )

        lifecycleScope.launch {
            subtitleAdapter.loadStateFlow
                .collectLatest { }
        }

        languagesAdapter.setOnItemClickListener(object : LanguagesAdapter.OnItemClicked {
            override fun onItemClick(position: Int, item: LanguagesResponseItem?) {
            }
        })

        languageDialog.window!!.attributes.gravity = Gravity.TOP
        languageDialog.show()
    }


    /**
     * Opens a second dialog for the chosen language. It shows a flag for countryName, uses
     * selectedLanguage as the header and binds the shared subtitleAdapter. Its load states drive
     * the progress bar, the empty text and the error text through SubtitlesLoadStateCollector.
     */
    private fun showsubtitlesDialog(selectedLanguage: String, mainDialog: AlertDialog, countryName: String) {

        lateinit var noSubtitlesButton: TextView
        val customLayout: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_choose_language_tv, null)

        val dialogBuilder = AlertDialog.Builder(context!!)
            .setView(customLayout)
        val languageDialog = dialogBuilder.create()
        noSubtitlesButton = customLayout.findViewById(R.id.defaultTextView)
        val subtitlesRv = customLayout.findViewById<RecyclerView>(R.id.subtitles_rv)
        var textHeader = customLayout.findViewById<TextView>(R.id.text_header)
        val progressBar = customLayout.findViewById<ProgressBar>(R.id.myProgressBar)
        val SubtitleErrorMessage = customLayout.findViewById<TextView>(R.id.SubtitleErrorMessage)
        val imagView = customLayout.findViewById<ImageView>(R.id.imageView)

        // Language codes such as "xx-YY" carry the country in characters 3 and 4
        if (countryName.length > 4) {
            // For example, "pt-BR" is longer than four characters and yields "BR", while "de" is
            // passed whole.
            imagView.setImageDrawable(
                FlagKit.getDrawable(
                    imagView.context,
                    "${countryName[3]}${countryName[4]}"
                )
            )


        } else {
            imagView.setImageDrawable(
                FlagKit.getDrawable(
                    imagView.context,
                    countryName
                )
            )

        }

        // "en" and "ar" are language codes rather than country codes, so they replace the flag set
        // above with GB and SA.
        if (countryName == "en") {
            imagView.setImageDrawable(
                FlagKit.getDrawable(
                    context!!,
                    "GB"
                )
            )

        } else if (countryName == "ar") {
            imagView.setImageDrawable(
                FlagKit.getDrawable(
                    context!!,
                    "SA"
                )
            )
        }

        subtitlesRv.layoutManager = LinearLayoutManager(context)
        subtitlesRv.setHasFixedSize(true)
        textHeader.text = selectedLanguage
        fun setupRecyclerView() {

            subtitlesRv.adapter = subtitleAdapter


        }
        setupRecyclerView()

        // Redraws the list from whatever paging data the shared adapter holds at this point.
        subtitleAdapter.notifyDataSetChanged()
        languageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The collector runs in the fragment's lifecycleScope rather than the dialog's, so it
        // keeps running after the dialog closes until that scope ends.
        lifecycleScope.launchWhenCreated {
            subtitleAdapter.loadStateFlow
                .collect(
                    SubtitlesLoadStateCollector(
                        progressBar = progressBar,
                        recyclerViw = subtitlesRv,
                        defaultText = noSubtitlesButton,
                        context = this@MoviesDetailsFragment,
                        error = SubtitleErrorMessage,

                        )

                )

        }
        Log.e("itemCount", subtitleAdapter.itemCount.toString())


        // Choosing no subtitle empties both lists passed to VodIntroActivity, closes both dialogs
        // and blanks the current-subtitle indicator.
        noSubtitlesButton.setOnClickListener {
            subtitleNames = ArrayList()
            subtitleUrls = ArrayList()
            mainDialog.dismiss()

            languageDialog.dismiss()
            binding.subtitleImage.setImageDrawable(null)
            binding.currentSubtitleLang.text = ""
            binding.currentSubtitleName.text = ""
        }



        subtitleAdapter.setOnItemClickListener(object : SubtitlePagingAdapter.OnItemClicked {
            // Stores the file id in the view model and requests that subtitle. It then clears the
            // shared adapter, so the next dialog starts empty, runs SubtitleItemSelectionBlock on
            // the main dispatcher and closes both dialogs.
            override fun onItemClick(position: Int, fileId: String, item: Result?) {
                viewModel.subtitleFileId = fileId
                viewModel.getSingleSubtitle()

                mainDialog.dismiss()

                subtitleAdapter.submitData(lifecycle, PagingData.empty())
                CoroutineScope(Dispatchers.Main).launch {


                    SubtitleItemSelectionBlock(
                        context = this@MoviesDetailsFragment,
                        subtitleFileId = fileId,
                        selectedLanguage = selectedLanguage,
                        item = item
                    )


                }



                languageDialog.dismiss()


            }


        })
        languageDialog.window!!.attributes.gravity = Gravity.TOP
        languageDialog.show()
    }

    /**
     * Only wires the select-subtitle button. The languages dialog opens on each click.
     */
    private fun getSubtitle(subtitleResponse: PagingData<Result>) {
        binding.selectSubtitileButton.setOnClickListener {
            showLanguagesDialog(subtitleResponse)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillViews(movieInfoResponse: MoviesInfoResponse) {
        // The trailer is requested only when the response carries an images block, using its IMDb
        // id.
        movieInfoResponse.images?.let {
            trailerViewModel.getYoutubeTrailer(it.imDbId)
        }
        // Center crop, a placeholder while loading, caching of both source and transformed images
        // on disk, and high request priority.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(requireActivity())
            .load(movieInfoResponse.properties.movie_image)
            .apply(options)
            .into(binding.moviePoster)

        // The subtitle indicators and the cast label are hidden again each time the info is
        // filled.
        binding.subtitleImage.visibility = View.GONE
        binding.currentSubtitleLang.visibility = View.GONE
        binding.currentSubtitleName.visibility = View.GONE
        binding.movieCast.visibility = View.GONE
        binding.movieGenre.text = movieInfoResponse.properties.genre
        binding.movieDirector.text = movieInfoResponse.properties.director
        binding.movieDescription.text = movieInfoResponse.properties.plot
        // The title comes from ImdbVM's movieModel, not from this response. A null model sets null
        // text, which shows as empty.
        binding.movieName.text = imdbVM.movieModel?.name
        binding.movieTime.text = movieInfoResponse.properties.duration
        binding.infoContainer.visibility = View.VISIBLE

        binding.progress.visibility = View.GONE

        // The initial favourite state is read from imdbVM, while clicks in initViewsClicks toggle
        // it through viewModel.
        if (imdbVM.isFav() != 0) {
            binding.addMovie.setImageResource(R.drawable.ic_close)
            binding.favMovie.visibility = View.VISIBLE
        } else {
            binding.addMovie.setImageResource(R.drawable.ic_add)
            binding.favMovie.visibility = View.INVISIBLE
        }
        binding.playMovie.apply {
            setOnClickListener {
                var toPass: String

                // isSubtitle and the subtitle lists are read when Play is clicked, so a subtitle
                // chosen after fillViews is still passed on.
                Log.e("isSubtitleValue", isSubtitle.toString())
                // replaceFirst swaps only the first "/vod/" path segment. For example
                // ".../vod/1.mp4" becomes ".../movie/1.mp4".
                toPass = if (movieInfoResponse.stream_url.contains("vod")) {
                    movieInfoResponse.stream_url.replaceFirst("/vod/", "/movie/")
                } else {
                    movieInfoResponse.stream_url
                }
                // The arguments are the content type "movie", the stream number from movieModel,
                // the stream URL, the poster, the subtitle flag, and the subtitle names and URLs.
                VodIntroActivity.start(
                    requireActivity(),
                    "movie",
                    imdbVM.movieModel?.num,
                    toPass,
                    movieInfoResponse.properties.movie_image,
                    isSubtitle,
                    subtitleNames,
                    subtitleUrls
                )
            }
        }
        // The carousel is filled only when the images block exists and its list is non-empty.
        if (movieInfoResponse.images != null) {
            if (movieInfoResponse.images.image.isNotEmpty()) {
                setupCarousel(movieInfoResponse.images)
            }
        }
        // A non-null actors list shows the cast section and replaces the adapter's items.
        movieInfoResponse.properties.actors?.let {
            binding.castLayout.visibility = View.VISIBLE
            castAdapter.replaceData(it)
        }
        // The rating is shown only when it is non-null and non-empty.
        movieInfoResponse.properties.rating?.let {
            if (it.isNotEmpty()) {

                binding.movieRating.visibility = View.VISIBLE
                binding.movieRating.text = movieInfoResponse.properties.rating
            }
        }


    }

    private fun setupCarousel(image: ImDB) {

        // Each image URL becomes one carousel item with an empty caption, keeping the source
        // order.
        val list = image.image.map {
            CarouselItem(
                imageUrl = it.image,
                caption = ""
            )
        }

        binding.carousel.setData(list)

        // Lets the carousel follow the fragment's lifecycle events.
        binding.carousel.registerLifecycle(lifecycle)

        val recyclerView = binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)
        // The carousel's inner list is made non-focusable so D-pad navigation does not stop on it.
        // The safe call covers a layout that has no such id.
        recyclerView?.isFocusable = false


    }


    /**
     * Opens the full-screen player with the IMDb trailer URL. The !! throws if no IMDb response or
     * URL is present when the button is clicked.
     */
    private fun onTrailerCLick() {
        binding.movieTrailer.setOnClickListener {
            PlayerExo.start(
                requireContext(), imdbVM.imdbResponse?.videoUrl!!, ""
            )
        }
    }

    /**
     * Prepares the source first, then attaches the player to the view without controls, registers
     * this fragment as listener and sets zoom and crop scaling. Finally it seeks to the saved
     * position and starts playing once ready, and focus goes back to Play.
     */
    private fun initializePlayer(trailerUrl: String) {

        // An empty type selects the progressive source in buildMediaSource.
        preparePlayer(trailerUrl, "")
        binding.playerView.player = simpleExoplayer
        binding.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        simpleExoplayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true
        binding.playMovie.requestFocus()
    }


    /**
     * "dash" selects DASH, "m3u8" selects HLS, and any other value, including "", selects a
     * progressive source.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        return if (type == "dash") {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        } else if (type == "m3u8") {
            HlsMediaSource.Factory(
                DefaultHttpDataSourceFactory(
                    dataSourceFactory.toString()
                )
            )
                .createMediaSource(uri)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        }
    }

    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        // Uses ExoPlayer 2's prepare(MediaSource) overload, which loads the source into the
        // current player.
        simpleExoplayer.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // The position is read before release so that a later initializePlayer can seek back to
        // it.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
        playerReleased = true
    }


    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Idle, buffering and ready change nothing. Ended and any other state show the carousel
        // and hide the player view.
        when (playbackState) {

            Player.STATE_IDLE -> {
                //  do nothing
            }
            Player.STATE_BUFFERING -> {
                //    do nothing
            }
            Player.STATE_READY -> {
                //    do nothing
            }
            Player.STATE_ENDED -> { // trailer finished: show the carousel again
                binding.carousel.isVisible = true
                binding.playerView.visibility = View.INVISIBLE
            }
            else ->
            {
                binding.carousel.isVisible = true
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (playerReleased) {
            // The new player is not attached to playerView or given listeners until
            // initializePlayer runs again.
            simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
            playerReleased = false
        }
    }

    override fun onStop() {
        // The player is released before super.onStop(). A new one is built in onViewCreated or,
        // after a release, in onStart.
        releasePlayer()

        super.onStop()
    }

    override fun onItemClick(position: Int, item: LanguagesResponseItem?) {
        TODO("Not yet implemented")
    }

    override fun onItemClick(position: Int, fileId: String, item: Result?) {

    }

    override fun onResume() {
        super.onResume()
        // Focus returns to Play each time the screen resumes.
        binding.playMovie.requestFocus()

        // When the IMDb response has a trailer URL, the carousel is shown and the player view
        // hidden on resume.
        imdbVM.imdbResponse?.let {
            if (!it.videoUrl.isNullOrEmpty()) {
                binding.carousel.isVisible = true
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Reads rcremote/<rcCodeImg>/nowPlayingEnabled once. Only when that value is true does it
     * write "streamName|imageUrl", such as "Title|img", to CurrentPlaying under the same code.
     * rcCodeImg must be non-null for !!, and a non-Boolean stored value makes the cast throw.
     */
    fun updateCurrentPlayingFirebase(streamName: String, imageUrl: String) {
        val database = FirebaseDatabase.getInstance(preferencesHelper.instanceUrl)
        val myRef: DatabaseReference = database.reference
        myRef.child("rcremote").child(preferencesHelper.rcCodeImg!!)
            .child("nowPlayingEnabled").get()
            .addOnSuccessListener { c ->
                if (c.value != null) {
                    val isEnabled = c.value as Boolean

                    if (isEnabled) {
                        myRef.child("rcremote").child(preferencesHelper.rcCodeImg!!)
                            .child("CurrentPlaying")
                            .setValue("$streamName|$imageUrl")
                    }


                }
            }
    }
}
