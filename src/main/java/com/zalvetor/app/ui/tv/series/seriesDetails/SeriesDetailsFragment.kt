/*
 * Shows the details screen of one series on a TV interface: the info, seasons, episodes, cast,
 * similar series and an inline trailer. Arguments from navigation set the view models' ids, and
 * LiveData observers then fill the views. A season chosen in the seasons list drives the episodes
 * list, and an episode click opens VodIntroActivity. A successful series-info response asks for
 * the trailer, and that response starts a SimpleExoPlayer. The player is released in onStop and
 * rebuilt in onStart, keeping its position. Dialogs let the user pick a subtitle language and a
 * subtitle file before playback.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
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
import com.google.firebase.database.FirebaseDatabase
import com.murgupluoglu.flagkit.FlagKit
import com.zalveTor.app.R
import com.zalveTor.app.data.model.newSubtitle.Result
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponse
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.model.series.seriesInfo.ImDB
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfoResponse
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SeriesDetailsFragmentBinding
import com.zalveTor.app.paging.SubtitlePagingAdapter
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.TrailerViewModel
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.movies.movieDetails.CastAdapter
import com.zalveTor.app.ui.tv.series.EpisodesAdapterOld
import com.zalveTor.app.ui.tv.subtitle.LanguagesAdapter
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.setTextViewColor
import com.zalveTor.app.utils.toast
import com.zalveTor.app.utils.UiStates

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

@AndroidEntryPoint
class SeriesDetailsFragment : Fragment(), Player.EventListener,
    VideoListener {

    private lateinit var binding: SeriesDetailsFragmentBinding
    /**
     * Reassigned whenever the player is rebuilt, so any reference held elsewhere can point at a
     * released instance.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    internal val viewModel: SeriesDetailsViewModel by viewModels()
    private val trailerViewModel: TrailerViewModel by viewModels()
    private val imdbVM: ImdbVM by viewModels()
    /**
     * Set in releasePlayer and passed to seekTo in initializePlayer, so a trailer rebuilt after
     * onStart resumes where it stopped.
     */
    private var playbackPosition: Long = 0
    /**
     * Tells onStart whether the current player was released and must be built again.
     */
    private var playerReleased = false
    /**
     * Kept so that onStart can replay the trailer after a release without asking for it again.
     */
    private var trailerUrl: String? = null
    var alertDialogBuilder: Dialog? = null
    var popupDialogView: View? = null
    /**
     * Set by showPopUp to the position of the episode that opened the popup.
     */
    internal var seriesPosiotion: Int = 0

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Filled by the languages observer; showDialog reads it, so calling showDialog before the
     * first languages value throws, because the property is lateinit.
     */
    private lateinit var subtitleLanguages: LanguagesResponse

    // Subtitles
    var subtitleAdapter = SubtitlePagingAdapter()
    /**
     * These lists are passed to VodIntroActivity, and every launch path first replaces them with
     * new empty lists.
     */
    internal var subtitleUrls: ArrayList<String> = ArrayList()
    internal var subtitleNames: ArrayList<String> = ArrayList()

    var subtitleFileId: String? = null

    /**
     * Lazy so that requireActivity runs only on first use in buildMediaSource, when the fragment
     * is attached, and not when the fragment is built.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireActivity(),
            "exoplayer-sample"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.series_details_fragment, container, false
        )
        // The spinner stays until the info response, onResume or an error hides it.
        binding.progress.visibility = View.VISIBLE
        return binding.root
    }

    private val castAdapter = CastAdapter()

    /**
     * A season click only sets episodesTrigger; the episodes arrive later through episodesList and
     * onSeasonEpisodesResponse.
     */
    private val sessionsAdapter = SeasonsAdapter().apply {
        onCategoryClickListener = { season, _ ->
            viewModel.episodesTrigger.value = season
        }
    }

    private val episodesAdapter = EpisodesAdapterOld().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as EpisodeModel

            // The view model stores a 1-based episode number, so the first row gives 1, but
            // VodIntroActivity receives the 0-based position.
            viewModel.seasonNum = item.season!!
            viewModel.episodeNum = position + 1

            subtitleAdapter.notifyDataSetChanged()
            // New empty lists are created, so the launch carries no subtitles, and lists handed to
            // earlier launches are not touched.
            subtitleUrls = ArrayList()
            subtitleNames = ArrayList()
            VodIntroActivity.start(
                requireActivity(),
                "series",
                item.seriesId,
                item.season,
                position,
                item.link,
                item.cover!!,
                subtitleNames,
                subtitleUrls
            )
        }
    }

    /**
     * Builds the language-picker dialog on top of the shared subtitleAdapter; a language click
     * goes to ShowDialogOnItemClicked, which receives this fragment, the episode and this dialog
     * so it can be dismissed later.
     */
    private fun showDialog(item: EpisodeModel) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_choose_subtitle_tv, null)
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        dialogBuilder.setView(view)
        val b = dialogBuilder.create()
        val recyclerView: RecyclerView = view.findViewById(R.id.subtitles_rv)
        val header: TextView = view.findViewById(R.id.text_header)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        val recyclerViewLanguages: RecyclerView = view.findViewById(R.id.languages_rv)
        b.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val languageAdapter = LanguagesAdapter(subtitleLanguages)
        recyclerViewLanguages.layoutManager = LinearLayoutManager(context)
        recyclerViewLanguages.setHasFixedSize(true)
        recyclerViewLanguages.adapter = languageAdapter
        languageAdapter.setOnItemClickListener(
            ShowDialogOnItemClicked(
                this,
                item,
                b
            )
        )

        recyclerView.adapter = subtitleAdapter
        // The dialog is shown at the top of the screen, not centered.
        b.window!!.attributes.gravity = Gravity.TOP
        b.show()
    }

    /**
     * dg is the language dialog that led here; the default button and a subtitle click dismiss it
     * together with this one.
     */
    private fun showsubtitlesDialog(
        item: EpisodeModel,
        LanguageName: String,
        dg: androidx.appcompat.app.AlertDialog,
        flagLang: String
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_choose_language_tv, null)
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        dialogBuilder.setView(view)
        val b = dialogBuilder.create()
        val progressBar: ProgressBar = view.findViewById(R.id.myProgressBar)
        val errorMessage: TextView = view.findViewById(R.id.SubtitleErrorMessage)
        b.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView: RecyclerView = view.findViewById(R.id.subtitles_rv)
        val header: TextView = view.findViewById(R.id.text_header)
        val defaultTextView: TextView = view.findViewById(R.id.defaultTextView)

        val imageView = view.findViewById<ImageView>(R.id.imageView)
        // Longer codes carry a region part at positions 3..4, which names the flag
        if (flagLang.length > 4)
            imageView.setImageDrawable(
                FlagKit.getDrawable(
                    imageView.context,
                    flagLang[3].toString() + flagLang[4].toString()
                )
            )
        else
            imageView.setImageDrawable(
                FlagKit.getDrawable(
                    imageView.context,
                    flagLang
                )
            )

        // The two checks run after the general case and override its flag for English and Arabic.
        if (flagLang == "en")
            imageView.setImageDrawable(
                FlagKit.getDrawable(
                    context!!,
                    "GB"
                )
            )
        else if (flagLang == "ar")
            imageView.setImageDrawable(
                FlagKit.getDrawable(
                    context!!,
                    "SA"
                )
            )

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        header.text = LanguageName

        recyclerView.adapter = subtitleAdapter
        // The collector switches the progress bar, list, error text and default button as the
        // paging load state changes.
        lifecycleScope.launchWhenCreated {
            subtitleAdapter.loadStateFlow.collect(
                SubtitleLoadStateCollector(
                    progressBar = progressBar,
                    recyclerView = recyclerView,
                    errorMessage = errorMessage,
                    myButton = defaultTextView,
                    headerFragment = this@SeriesDetailsFragment
                )
            )
        }
        // Plays the episode with index 0 and no subtitles.
        defaultTextView.setOnClickListener {
            subtitleUrls = ArrayList()
            subtitleNames = ArrayList()
            dg.dismiss()
            b.dismiss()
            VodIntroActivity.start(
                requireActivity(),
                "series",
                item.seriesId,
                item.season,
                0,
                item.link,
                item.cover!!,
                subtitleNames,
                subtitleUrls
            )
        }
        subtitleAdapter.setOnItemClickListener(object :
            SubtitlePagingAdapter.OnItemClicked {
            override fun onItemClick(position: Int, subtitleFileId: String, result: Result) {
                // The chosen file id is stored in the view model before getSingleSubtitle runs,
                // because that call needs it.
                viewModel.subtitleFileId = subtitleFileId
                dg.dismiss()
                viewModel.getSingleSubtitle()
                binding.progress.visibility = View.VISIBLE
                // onItemClickSubtitle runs on the main dispatcher in a scope that is not tied to
                // the fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    onItemClickSubtitle(
                        this@SeriesDetailsFragment,
                        subtitleFileId,
                        LanguageName,
                        item
                    )
                }
                b.dismiss()
            }
        })
        b.window!!.attributes.gravity = Gravity.TOP
        b.show()
    }

    /**
     * Opens a full-screen transparent popup with two choices: "movies" plays the episode at once,
     * and "series" opens the subtitle language dialog first.
     */
    private fun showPopUp(item: EpisodeModel, position: Int) {
        seriesPosiotion = position
        popupDialogView =
            LayoutInflater.from(activity).inflate(R.layout.eposide_play_choose, null)
        val movies = popupDialogView!!.findViewById<LinearLayout>(R.id.movies)
        val series = popupDialogView!!.findViewById<LinearLayout>(R.id.series)

        val icMovies = popupDialogView!!.findViewById<ImageView>(R.id.ic_movies)
        val tvMovies = popupDialogView!!.findViewById<TextView>(R.id.tv_movies)
        val icSeries = popupDialogView!!.findViewById<ImageView>(R.id.ic_series)
        val tvSeries = popupDialogView!!.findViewById<TextView>(R.id.tv_series)

        alertDialogBuilder = android.app.AlertDialog.Builder(context).create()

        // show() comes before the window layout and content calls because the dialog's window is
        // set up only when it is shown.
        alertDialogBuilder!!.show()
        alertDialogBuilder!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        alertDialogBuilder!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialogBuilder!!.setContentView(popupDialogView!!)
        alertDialogBuilder!!.setCancelable(true)

        // On TV, focus takes the place of hover, so the text and icon colors follow the focused
        // choice.
        movies.setOnFocusChangeListener { v, hasFocus ->
            setTextViewColor(requireActivity(), tvMovies, hasFocus)
            setImageViewColor(requireActivity(), icMovies, hasFocus)
        }
        series.setOnFocusChangeListener { v, hasFocus ->
            setTextViewColor(requireActivity(), tvSeries, hasFocus)
            setImageViewColor(requireActivity(), icSeries, hasFocus)
        }

        movies.setOnClickListener {
            subtitleUrls = ArrayList()
            subtitleNames = ArrayList()
            alertDialogBuilder!!.dismiss()
            VodIntroActivity.start(
                requireActivity(),
                "series",
                item.seriesId,
                item.season,
                position,
                item.link,
                item.cover!!,
                subtitleNames,
                subtitleUrls
            )
        }

        series.setOnClickListener {

            // The language dialog is built before the popup is dismissed, and the episode is
            // handed on so later dialogs can launch it.
            showDialog(item)
            alertDialogBuilder!!.dismiss()
        }
    }

    /**
     * Names starting with a bracketed tag lose that tag, so "[A] Show" becomes "Show".
     */
    private fun getSeriesName(name: String): String {
        return if (name.startsWith("[") && name.contains("]")) {
            name.substringAfter("]").trim()
        } else name.trim()
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again with a new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.seasonList.observe(viewLifecycleOwner) { onSeriesSeasonsResponse(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { onSeriesInfoResponse(it) }
        viewModel.episodesList.observe(viewLifecycleOwner) { onSeasonEpisodesResponse(it) }
        viewModel.storedSeriesLiveData.observe(viewLifecycleOwner) { onSimilarSeriesResponse(it) }
        trailerViewModel.uiState.observe(viewLifecycleOwner) { onTrailerResponse(it) }
        // The languages must arrive before showDialog is used, because the subtitleLanguages
        // property is lateinit.
        viewModel.languages.observe(viewLifecycleOwner) { response -> subtitleLanguages = response }
    }

    private fun onSeasonEpisodesResponse(list: List<EpisodeModel>?) {
        // A null or empty result is ignored, so the previous season's episodes stay on screen.
        if (!list.isNullOrEmpty()) {
            episodesAdapter.replaceData(list)
            // Focus goes to the trailer button only when it is visible; otherwise the current
            // focus stays.
            if (binding.seriesTrailer.visibility == View.VISIBLE) binding.seriesTrailer.requestFocus()
        }
    }

    private fun onSeriesSeasonsResponse(list: List<Int>?) {
        if (!list.isNullOrEmpty()) {
            // The cast requires the LiveData to deliver an ArrayList, or it throws.
            val arraylist = list as ArrayList<Int>
            sessionsAdapter.setList(arraylist)
            // Selecting the first season at once loads its episodes without a user click.
            viewModel.episodesTrigger.value = arraylist[0]
            if (binding.seriesTrailer.visibility == View.VISIBLE) binding.seriesTrailer.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing is loaded, but the lists and the player are still set up.
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null".
            val seriesId: String = it.getString("seriesId").toString()
            val seriesName: String = it.getString("seriesName").toString()
            viewModel.seriesId = seriesId
            viewModel.seriesName = seriesName
            // The IMDb lookup uses the name with any leading bracketed tag removed.
            imdbVM.vodName = getSeriesName(seriesName)


            viewModel.seasonsTrigger.value = seriesId
            imdbVM.type = Constants.ImdbType.Series.value

            // The info request drives fillViews and the trailer chain; the by-id request supplies
            // the similar-series list through storedSeriesLiveData.
            viewModel.getSeriesInfo_2()
            viewModel.getSeriesById()
        }

        setUpRv()
        setUpFocus()
        initViewsClicks()
        // The player is created here, released in onStop and created again in onStart.
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
        playerReleased = false
    }

    private fun setUpRv() {
        binding.episodesRv.adapter = episodesAdapter
        binding.sessionsRv.adapter = sessionsAdapter


        // Seven cards fit across the screen; a 1920-pixel-wide screen gives about 274 per card.
        val width = getScreenWidth(requireActivity()) / 7
        moreLikeAdapter.cardWidth = width
        binding.moreLikeRv.adapter = moreLikeAdapter

        binding.castRv.adapter = castAdapter
    }

    val moreLikeAdapter = LikeSeriesAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            // The clicked position is stored on the adapter before navigating to a new copy of
            // this screen with the chosen series.
            focused = position
            val args = Bundle().apply {
                putString("seriesId", item.seriesId.toString())
                putString("seriesName", item.name)
            }
            // The self action pushes another details screen, so back returns to the previous
            // series.
            findNavController().navigate(R.id.action_seriesDetailsFragment_self, args)
        }
    }

    private fun setupCarousel(image: ImDB) {
        // Each IMDb image becomes a carousel item with an empty caption.
        val list = image.image.map { CarouselItem(it.image, "") }
        binding.carousel.setData(list)
        // Registering the lifecycle lets the carousel follow the fragment's lifecycle.
        binding.carousel.registerLifecycle(lifecycle)

        val recyclerView =
            binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)
        // The carousel's inner list is not focusable, so D-pad navigation skips it; the safe call
        // allows the id to be missing.
        recyclerView?.isFocusable = false
    }

    private fun initViewsClicks() {
        binding.addMovie.setOnClickListener {
            // isFav returns 0 when the series is not a favourite; any other value counts as a
            // favourite and removes it.
            val isFav = viewModel.isFav()
            if (isFav == 0) {
                toast(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.add_to_favourites)
                )
                // The stored series id must be numeric, or toInt throws.
                viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 1)
                // The local flag is updated together with the stored one, so the next click and
                // fillViews see the new state.
                viewModel.setFav(1)
                binding.favMovie.visibility = View.VISIBLE
                binding.addMovie.setImageResource(R.drawable.ic_close)

            } else {
                toast(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.remove_from_favourites)
                )
                viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 0)
                viewModel.setFav(0)
                binding.favMovie.visibility = View.INVISIBLE
                binding.addMovie.setImageResource(R.drawable.ic_add)

            }
        }
        // The trailer click handler is attached here, with the other click handlers.
        onTrailerCLick()
    }

    private fun setUpFocus() {
        // Focus recolors the icons, since a remote has no hover.
        binding.addMovie.setOnFocusChangeListener { _, hasFocus ->
            setImageViewColor(requireActivity(), binding.addMovie, hasFocus)
        }
        binding.seriesTrailer.setOnFocusChangeListener { _, hasFocus ->
            setImageViewColor(requireActivity(), binding.seriesTrailerImg, hasFocus)
            setTextViewColor(requireActivity(), binding.seriesTrailerTv, hasFocus)
        }
    }

    /**
     * Only Success fills the views, and fillViews hides the spinner itself; Empty and Error just
     * hide it, and NoConnection also shows a toast.
     */
    private fun onSeriesInfoResponse(states: UiStates) {
        when {
            states == UiStates.Loading -> binding.progress.visibility = View.VISIBLE
            states is UiStates.Success<*> -> fillViews(states.data as SeriesInfoResponse)
            states == UiStates.Empty -> binding.progress.visibility = View.GONE
            states is UiStates.Error -> binding.progress.visibility = View.GONE
            states == UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
        }
    }

    private fun onTrailerResponse(states: UiStates) {
        if (states is UiStates.Success<*>) {
            // The URL is stored before the player starts, so onStart can replay it after a
            // release.
            trailerUrl = states.data.toString()
            initializePlayer(states.data.toString())
        }
    }

    private fun onSimilarSeriesResponse(list: List<SeriesModel>?) {
        if (!list.isNullOrEmpty()) moreLikeAdapter.replaceData(list)
    }

    /**
     * Asks for the trailer by tmdb_id first; that response reaches onTrailerResponse and then
     * starts the player.
     */
    private fun fillViews(response: SeriesInfoResponse) {
        val item = response.series
        trailerViewModel.getYoutubeTrailer(item.tmdb_id)
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(requireActivity()).load(response.series.cover).apply(requestOptions)
            .into(binding.seriesPoster)

        binding.progress.visibility = View.GONE
        // The cast text view is always hidden; the cast list below is shown only when actors is
        // not null.
        binding.movieCast.visibility = View.GONE
        binding.movieDescription.text = response.series.plot
        binding.movieName.text = response.series.title
        binding.movieRating.text = response.series.rating
        binding.movieReleasedate.text = response.series.releaseDate
        binding.movieDirector.text = response.series.director

        binding.infoContainer.visibility = View.VISIBLE
        // The favourite button starts in the same state that the click handler in initViewsClicks
        // toggles.
        val isFav = viewModel.isFav()
        if (isFav == 0) {
            binding.addMovie.setImageResource(R.drawable.ic_add)
            binding.favMovie.visibility = View.INVISIBLE
        } else {
            binding.addMovie.setImageResource(R.drawable.ic_close)
            binding.favMovie.visibility = View.VISIBLE
        }
        val actors = response.series.actors
        if (actors != null) {
            binding.castLayout.visibility = View.VISIBLE
            castAdapter.replaceData(actors)
        }
        // The carousel is set up only when the response carries images.
        response.series.images?.let { setupCarousel(it) }
    }

    private fun onTrailerCLick() {
        binding.seriesTrailer.setOnClickListener {
            // Nothing happens until imdbResponse has been loaded.
            val videoUrl = imdbVM.imdbResponse?.videoUrl ?: return@setOnClickListener
            // Opens the full-screen player with the IMDb video URL, separate from the inline
            // trailer played here.
            PlayerExo.start(requireContext(), videoUrl, "")
        }
    }

    private fun initializePlayer(trailerYoutubeId: String) {
        // An empty type makes buildMediaSource pick a progressive source.
        preparePlayer(trailerYoutubeId, "")
        binding.playerView.player = simpleExoplayer
        // The controller is off, so the inline trailer plays without on-screen controls.
        binding.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        simpleExoplayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // Starts from the position saved by releasePlayer, which is 0 the first time.
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true
    }

    /**
     * "dash" selects DASH and "m3u8" selects HLS; any other type, including an empty one, gives a
     * progressive source.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        return if (type == "dash") {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        } else if (type == "m3u8") {
            // HLS builds its own HTTP data source factory instead of using dataSourceFactory.
            val hlsMediaSource: MediaSource = HlsMediaSource.Factory(
                DefaultHttpDataSourceFactory(
                    dataSourceFactory.toString()
                )
            )
                .createMediaSource(uri)
            hlsMediaSource
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        }
    }

    private fun preparePlayer(videoUrl: String?, type: String) {
        // The text is parsed without checks; parsing a null string throws.
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        simpleExoplayer.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // The position must be read before release, or it is lost when the player is freed.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
        playerReleased = true
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds only after a release, so the first onStart uses the player made in
        // onViewCreated.
        if (playerReleased) {
            simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
            playerReleased = false
            // Without a stored trailer URL the new player stays idle until a trailer response
            // arrives.
            trailerUrl?.let { initializePlayer(it) }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {}
            Player.STATE_BUFFERING -> {}
            Player.STATE_READY -> {}
            // When the trailer ends, or on any state not listed, the carousel comes back in place
            // of the player view.
            Player.STATE_ENDED -> {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
            else -> {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onStop() {
        // The player is released before super.onStop, so playback stops while the fragment is
        // still in a known state.
        releasePlayer()
        super.onStop()
    }

    /**
     * Reads rcremote/<rcCodeImg>/nowPlayingEnabled from the Realtime Database at the stored
     * instance URL, and only when that is true writes "name|image" to CurrentPlaying, for example
     * "Show|cover.jpg".
     */
    fun updateCurrentPlayingFirebase(streamName: String, imageUrl: String) {
        Log.e("DatabaseUrl", preferencesHelper.instanceUrl)
        val database = FirebaseDatabase.getInstance(preferencesHelper.instanceUrl).reference
        database.child("rcremote").child(preferencesHelper.rcCodeImg!!).child("nowPlayingEnabled")
            .get().addOnSuccessListener {
                if (it.value != null) {
                    // The stored value must be a Boolean for this cast to succeed.
                    val nowPlayingEnabled = it.value!! as Boolean
                    if (nowPlayingEnabled) {
                        database.child("rcremote").child(preferencesHelper.rcCodeImg!!)
                            .child("CurrentPlaying").setValue("$streamName|$imageUrl")
                    }
                }
            }
    }

    override fun onResume() {
        // Hides the spinner each time the screen resumes, even if the info request is still
        // loading.
        binding.progress.visibility = View.GONE
        super.onResume()
    }

}
