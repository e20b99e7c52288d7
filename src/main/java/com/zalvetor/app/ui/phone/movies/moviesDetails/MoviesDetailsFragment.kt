/*
 * Shows a movie's details on a phone screen and plays a muted trailer preview. On first open it
 * stores the navigation arguments in MoviesDetailsViewModel and ImdbVM and asks both to load.
 * Results come back through LiveData observers: movie info fills the text, favourite toggle,
 * carousel, cast and rating, and starts a trailer lookup on TrailerViewModel, whose success
 * prepares the ExoPlayer. Similar titles fill a list whose taps navigate to this same screen with
 * a shared poster image. The player is built in onViewCreated and released in onStop, which keeps
 * the position for the next seek.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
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
import com.zalveTor.app.databinding.MoviesDetailsFragmentPhoneBinding
import com.zalveTor.app.paging.SubtitleLoadStateAdapter
import com.zalveTor.app.paging.SubtitlePagingAdapter
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.TrailerViewModel
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.movies.movieDetails.CastAdapter
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel
import com.zalveTor.app.ui.tv.subtitle.LanguagesAdapter
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Implements Player.EventListener and VideoListener so that it can register itself on the trailer
 * player and switch back to the carousel when playback ends.
 */
@AndroidEntryPoint
class MoviesDetailsFragment : Hilt_MoviesDetailsFragment(), Player.EventListener,
    VideoListener  {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MoviesDetailsFragmentPhoneBinding

    private val args: MoviesDetailsFragmentArgs by navArgs()
    val viewModel: MoviesDetailsViewModel by viewModels()
    private val imdbVM: ImdbVM by viewModels()
    /**
     * Tapping a child view of a similar item opens this screen again for that item. The clicked
     * row is cast to MoviesModel, so the list must hold only MoviesModel items.
     */
    val adapter: SimilarItemsAdapter = SimilarItemsAdapter().apply {
        setOnItemChildClickListener { quickAdapter, view, position ->
            val model = quickAdapter.data[position] as MoviesModel
            // The similar item's streamIcon ("" when missing) becomes both the new icon argument
            // and the shared-element name.
            val directions = MoviesDetailsFragmentDirections.actionMoviesDetailsFragmentPhoneSelf(
                model.streamId.toString(),
                model.name,
                model.streamIcon ?: ""
            )
            // The shared element is looked up inside the tapped child view, not the whole row.
            val image = view.findViewById<ImageView>(R.id.vod_image)
            val extras = FragmentNavigatorExtras(image to model.streamIcon ?: "")
            findNavController().navigate(directions, extras)
        }
    }
    private val castAdapter: CastAdapter = CastAdapter()
    private val trailerViewModel: TrailerViewModel by viewModels()
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Starts at 0. releasePlayer saves the current position here and initializePlayer seeks to it,
     * so a preview rebuilt after onStop can continue where it stopped.
     */
    private var playbackPosition = 0L
    var isSubtitle = false
    /**
     * Passed to VodIntroActivity when Play is tapped and replaced with empty lists by the "no
     * thanks" action in the subtitles dialog.
     */
    var subtitleNames = ArrayList<String>()
    var subtitleUrls = ArrayList<String>()
    /**
     * One paging adapter shared by both subtitle dialogs. It is emptied after a subtitle is
     * picked, so the next dialog does not show the old results.
     */
    var subtitleAdapter = SubtitlePagingAdapter()
    /**
     * Set only by the languages observer. showLanguagesDialog reads it, so opening that dialog
     * before the languages arrive throws.
     */
    private lateinit var subtitleLanguages: LanguagesResponse
    /**
     * Lazy, so it is created on the first media source build and needs the fragment to be attached
     * to an activity at that moment.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireActivity(),
            "exoplayer-sample"
        )
    }

    /**
     * Injected by Hilt when the fragment attaches.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.movies_details_fragment_phone,
            container,
            false
        )
            return binding.root
    }

    /**
     * Runs after onViewCreated, so the views, the adapters and the player already exist when the
     * observers are registered here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpRv()
        args.let {
            val vodId = it.vodId
            val vodName = it.vodName
            val icon = it.icon
            // The transition is set and postponed before the poster request starts. The screen
            // then waits until Glide reports either success or failure.
            setSharedElementTransitionOnEnter()
            postponeEnterTransition()
            binding.movieImage.apply {
                // The transition name is the icon URL. This matches the name the previous screen
                // puts in its navigator extras.
                transitionName = icon
                startEnterTransitionAfterLoadingImage(icon, this)
            }



            // Observers are bound to viewLifecycleOwner. When the view is recreated, LiveData
            // hands the latest value to the new observers, so the screen refills without a new
            // request.
            trailerViewModel.uiState.observe(viewLifecycleOwner) { trailerState ->
                onTrailerResponse(trailerState)
            }

            viewModel.uiState.observe(viewLifecycleOwner) { movieInfoState ->
                onMovieInfoResponse(movieInfoState)
            }
            viewModel.languages.observe(viewLifecycleOwner) {
                subtitleLanguages = it
            }



            imdbVM.similarItemsLiveData.observe(viewLifecycleOwner) { similarList ->
                onSimilarSeriesResponse(similarList)
            }

            // isOpened lives in the view model and survives view recreation, so the network loads
            // run once per view model and not on each return to this screen.
            if (!viewModel.isOpened) {
                viewModel.isOpened = true
                viewModel.vodId = vodId
                // The cleaned name goes to both view models, so both search with the same title.
                viewModel.vodName = getMovieName(vodName.trim())
                imdbVM.vodName = getMovieName(vodName.trim())
                imdbVM.vodId = vodId
                imdbVM.type = Constants.ImdbType.Movies.value
                imdbVM.getMovieById()
                viewModel.getMoviesInfo()
            }
        }


    }

    // Names with a "[" or "|" tag in their first four characters lose those characters
    private fun getMovieName(name: String): String {
        // Example: "[EN] Inception" has "[" in "[EN]", so substring(4) gives " Inception", which
        // trims to "Inception". "Up" has no tag and stays "Up".
        return if (name.take(4).contains("[") || name.take(4).contains("|")) {
            name.substring(4).trim()
        } else {
            name.trim()
        }
    }

    private fun onSimilarSeriesResponse(similarList: List<MoviesModel>) {
        // An empty result leaves the items already shown in the list.
        if (similarList.isNotEmpty()) {
            adapter.replaceData(similarList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
        onTrailerCLick()
        // A new player is built for each view. onStop releases it, and initializePlayer attaches
        // it once a trailer URL arrives.
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
    }

    /**
     * Postpones the enter transition and resumes it from a pre-draw listener on the similar list.
     * The listener returns true so the frame still draws, and it stays registered for later draws.
     */
    private fun setUpRv() {
        binding.moreLikeRv.apply {
            adapter = this@MoviesDetailsFragment.adapter
            setHasFixedSize(true)
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
        }
        binding.castRv.apply {
            adapter = castAdapter
        }
    }

    /**
     * Only Success is handled. Its data is turned into a string and used as the trailer URL. All
     * other states leave the player untouched.
     */
    private fun onTrailerResponse(trailerState: UiStates) {
        when (trailerState) {
            is UiStates.Success<*> -> {
                initializePlayer(trailerState.data.toString())
            }
        }
    }

    private fun onMovieInfoResponse(movieInfoState: UiStates) {
        // Both views are reset first, so only the Loading branch shows the progress bar. The
        // subtitle button stays hidden for every state handled here.
        binding.progress.visibility = GONE
        binding.selectSubtitileButton.visibility = GONE
        when (movieInfoState) {
            is UiStates.Loading -> {
                binding.progress.visibility = VISIBLE
            }

            is UiStates.Success<*> -> {
                // The data is cast to MoviesInfoResponse. Any other payload throws
                // ClassCastException.
                val movieInfo = movieInfoState.data as MoviesInfoResponse
                fillViews(movieInfo)
            }

            is UiStates.Empty -> {
                binding.progress.visibility = GONE
            }

            is UiStates.Error -> {
                binding.progress.visibility = GONE
            }

            is UiStates.NoConnection -> {
                binding.progress.visibility = GONE
                toast(
                    requireContext(),
                    requireActivity().resources.getString(R.string.connection_error)
                )
            }
        }
    }

    private fun setSharedElementTransitionOnEnter() {
        // Shared element enter transition inflated from the predefined "move" transition.
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
    }


    private fun startEnterTransitionAfterLoadingImage(
        imageAddress: String,
        imageView: ImageView
    ) {
        // Both callbacks resume the postponed transition and return false. Glide still applies the
        // image or the error drawable, and the screen continues whether the poster loads or not.
        Glide.with(this)
            .load(imageAddress)
            .dontAnimate()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Builds the language picker from subtitleLanguages. Picking a language passes its
     * language_code to viewModel.setSubtitleLang. context!! throws if the fragment is already
     * detached.
     */
    private fun showLanguagesDialog(subtitleResponse: PagingData<Result>) {
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.dialog_choose_subtitle_phone, null)


            val dialogBuilder =
                AlertDialog.Builder(context!!).setView(layout)
            val languageDialog = dialogBuilder.create()
            val rv: RecyclerView = layout.findViewById(R.id.languages_rv)
            val subtitleRv: RecyclerView = layout.findViewById(R.id.subtitles_rv)
            val languagesAdapter = LanguagesAdapter(subtitleLanguages)
            val textTitle: TextView = layout.findViewById(R.id.text_header)
            languageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val progress: ProgressBar = layout.findViewById(R.id.progressBar2)
            rv.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = languagesAdapter
            }
            subtitleRv.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
            subtitleAdapter.addOnPagesUpdatedListener { }
            subtitleAdapter.withLoadStateFooter(
                footer = SubtitleLoadStateAdapter { subtitleAdapter.retry() }
            )

            lifecycleScope.launch {
                subtitleAdapter.loadStateFlow.collectLatest { }
            }
            languagesAdapter.setOnItemClickListener(object : LanguagesAdapter.OnItemClicked {
                override fun onItemClick(position: Int, item: LanguagesResponseItem?) {
                    item?.let {
                        viewModel.setSubtitleLang(item.language_code)
                    }

                }
            })

            // Pins the dialog to the top of the window. The window is read after create(), so it
            // exists at this point.
            languageDialog.window!!.attributes.gravity = Gravity.TOP

            languageDialog.show()

    }

    /**
     * Shows the subtitles for one language using the shared subtitleAdapter. Paging load states
     * switch between the progress bar, the list and an error text. Picking a subtitle or "no
     * thanks" closes both this dialog and the language dialog passed in.
     */
    private fun showsubtitlesDialog(
        selectedLanguage: String,
        languageDialog: AlertDialog,
        languageCode: String
    ) {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.dialog_choose_language_phone, null)

        val dialogBuilder =
            AlertDialog.Builder(context!!).setView(layout)
        val subtitleDialog = dialogBuilder.create()
        val noThanks: TextView = layout.findViewById(R.id.defaultTextView)
        val subtitleRv: RecyclerView = layout.findViewById(R.id.subtitles_rv)
        val textTitle: TextView = layout.findViewById(R.id.text_header)
        val progress: ProgressBar = layout.findViewById(R.id.myProgressBar)
        val subError: TextView = layout.findViewById(R.id.SubtitleErrorMessage)
        val sublang: TextView = layout.findViewById(R.id.subtitle_code)
        // The code is shown in upper case, for example "pt-br" becomes "PT-BR".
        sublang.text = languageCode.uppercase()
        val flagView: ImageView = layout.findViewById(R.id.imageView)
        // Region codes such as "pt-BR" carry the country in characters 3 and 4
        if (languageCode.length > 4) {
            flagView.setImageDrawable(
                FlagKit.getDrawable(
                    flagView.context,
                    "" + languageCode[3] + languageCode[4] + ""
                )
            )
        } else {
            flagView.setImageDrawable(
                FlagKit.getDrawable(
                    flagView.context,
                    languageCode.toString() + ""
                )
            )
        }
        // For "en" and "ar" the flag chosen above is replaced by the GB and SA flags.
        if (languageCode=="en"){
            flagView?.setImageDrawable(
                FlagKit.getDrawable(
                    context!!,
                    "GB"
                )
            )
        }else if (languageCode=="ar"){
            flagView?.setImageDrawable(
                FlagKit.getDrawable(
                    context!!,
                    "SA"
                )
            )
        }
        subtitleRv.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        textTitle.text = selectedLanguage
        // The shared adapter is attached here. notifyDataSetChanged makes the list redraw with
        // whatever data the adapter currently holds.
        subtitleRv.adapter = subtitleAdapter
        subtitleAdapter.notifyDataSetChanged()
        subtitleDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // The collection is tied to the fragment's lifecycle, not the dialog's. It keeps running
        // after the dialog is dismissed, and each opening of the dialog starts another collector.
        lifecycleScope.launchWhenCreated {
            subtitleAdapter.loadStateFlow.collect { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        progress.visibility = VISIBLE
                        subtitleRv.visibility = GONE
                        noThanks.visibility = GONE
                        subError.visibility = GONE
                    }
                    is LoadState.Error -> {
                        progress.visibility = GONE
                        subtitleRv.visibility = GONE
                        noThanks.visibility = VISIBLE
                        subError.visibility = VISIBLE
                    }
                    else -> {
                        progress.visibility = GONE
                        subtitleRv.visibility = VISIBLE
                        noThanks.visibility = VISIBLE
                        subError.visibility = if (subtitleAdapter.itemCount == 0) VISIBLE else GONE
                    }
                }
            }
        }

        Log.e("itemCount", "" + subtitleAdapter.itemCount)
        noThanks.setOnClickListener {
            // New empty lists replace the fields, so a later Play tap passes no subtitles. The
            // subtitle labels on the screen are cleared to match.
            subtitleNames = ArrayList()
            subtitleUrls = ArrayList()
            languageDialog.dismiss()
            subtitleDialog.dismiss()
            binding.subtitleImage.setImageDrawable(null)
            binding.currentSubtitleLang.text = ""
            binding.currentSubtitleName.text = ""

        }
        subtitleAdapter.setOnItemClickListener(object : SubtitlePagingAdapter.OnItemClicked {
            override fun onItemClick(position: Int, fileId: String, item: Result?) {
                // The file id is stored on the view model before getSingleSubtitle is called.
                viewModel.subtitleFileId = fileId
                viewModel.getSingleSubtitle()
                languageDialog.dismiss()
                // Submitting empty PagingData clears the shared adapter, so the next dialog starts
                // without the previous language's results.
                subtitleAdapter.submitData(lifecycle,PagingData.empty())
                CoroutineScope(Dispatchers.Main).launch {
                binding.currentSubtitleLang.text = selectedLanguage
            }
                subtitleDialog.dismiss()
            }
        })

        subtitleDialog.window!!.attributes.gravity = Gravity.TOP

        subtitleDialog.show()
    }

    private fun getSubtitle(subtitleResponse: PagingData<Result>) {
        binding.selectSubtitileButton.setOnClickListener {
            showLanguagesDialog(subtitleResponse)
        }

    }


    /**
     * Called on each successful movie-info state. It starts the trailer lookup by IMDb id, loads
     * the poster, wires the favourite, back and play actions, and shows the optional sections only
     * when their data is present.
     */
    private fun fillViews(movieInfoResponse: MoviesInfoResponse) {
        movieInfoResponse.images?.let {
            trailerViewModel.getYoutubeTrailer(it.imDbId)
        }

        // The poster is centre-cropped with a placeholder while loading. DiskCacheStrategy.ALL
        // caches both the source and the transformed image, and the request runs at high priority.
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val thumbnail: RequestBuilder<Drawable?> = Glide.with(requireActivity())
            .load(movieInfoResponse.properties.movie_image)
            .apply(requestOptions)

        thumbnail.into(binding.movieImage)
        binding.icFav.setOnClickListener {
            // 0 means "not a favourite". Example: with isFav() = 0, a tap stores favourite 1 for
            // vodId, turns the icon red and sets the flag to 1. The next tap reverses all three.
            // vodId!!.toInt() throws if vodId is null or not numeric.
            if (viewModel.isFav() == 0) {
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setMovieFavourite(viewModel.vodId!!.toInt(), 1)
                binding.icFav.setImageResource(R.drawable.ic_fav_red)
                viewModel.setFav(1)
            } else {
                binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setMovieFavourite(viewModel.vodId!!.toInt(), 0)
                viewModel.setFav(0)
            }
        }
        binding.movieCast.visibility = GONE
        binding.movieGenre.text = movieInfoResponse.properties.genre
        binding.movieDirector.text = movieInfoResponse.properties.director
        binding.movieDescription.text = movieInfoResponse.properties.description
        // The title comes from imdbVM.movieModel, not from the info response, so it stays empty
        // while that model is null.
        binding.movieName.text = imdbVM.movieModel?.name
        binding.movieTime.text = movieInfoResponse.properties.duration
        binding.infoContainer.visibility = VISIBLE
        binding.progress.visibility = GONE
        binding.icBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The initial icon follows imdbVM.isFav(): 0 shows the white border and anything else
        // shows red.
        if (imdbVM.isFav() == 0) {
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
        } else {
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        }
        binding.playMovie.setOnClickListener {
            // Only the "/vod/" path segment is replaced. For example,
            // ".../vod/12.mp4" becomes ".../movie/12.mp4".
            val streamUrl = if (movieInfoResponse.stream_url.contains("vod")) {
                movieInfoResponse.stream_url.replace("/vod/", "/movie/")
            } else {
                movieInfoResponse.stream_url
            }

            // The subtitle lists are read when Play is tapped, so the most recent subtitle choice
            // or "no thanks" reset is what reaches the intro screen.
            VodIntroActivity.start(requireActivity(),"movie",imdbVM.movieModel?.num,streamUrl,movieInfoResponse.properties.movie_image,isSubtitle = false, subtitleNames, subtitleUrls)
        }


        movieInfoResponse.images?.let {
            // The carousel is filled only when the IMDb image list is non-empty.
            if (it.image.isNotEmpty()) {
                setupCarousel(it)
            }
        }
        // The cast section is made visible only when actors is non-null.
        movieInfoResponse.properties.actors?.let {
            binding.castLayout.visibility=VISIBLE
            castAdapter.replaceData(it)
        }

        // The rating view is shown only for a non-empty rating string.
        if (movieInfoResponse.properties.rating.isNotEmpty()) {
            binding.movieRating.visibility=VISIBLE
            binding.movieRating.text = movieInfoResponse.properties.rating
        }
    }

    private fun onTrailerCLick() {
        binding.trailerMovie.setOnClickListener {
            // The tap does nothing until imdbVM.imdbResponse and its videoUrl are both non-null.
            imdbVM.imdbResponse?.videoUrl?.let {
                PlayerExo.start(requireContext(), it, "")
            }
        }
    }

    /**
     * Returns true and shows the white border when imdbVM.isFav() is 0. Otherwise it shows the red
     * icon and returns false.
     */
    private fun checkFav(): Boolean {
        return if (imdbVM.isFav() == 0) {
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
            true
        } else {
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
            false
        }
    }


    private fun onSubtitleResponse(subtitlestate: PagingData<Result>) {
        getSubtitle(subtitlestate)
    }

    /**
     * Each IMDb image URL becomes a carousel item with an empty caption. The carousel receives the
     * fragment lifecycle, and its inner list is made non-focusable so focus can stay on other
     * views such as the play button.
     */
    private fun setupCarousel(image: ImDB) {
        val carouselList = mutableListOf<CarouselItem>()
        for (img in image.image) {
            carouselList.add(
                CarouselItem(
                    img.image,
                    ""
                )
            )
        }
        binding.carousel.setData(carouselList)
        binding.carousel.registerLifecycle(lifecycle)
        binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)?.isFocusable = false
    }

    /**
     * Prepares the trailer with an empty type, which buildMediaSource treats as a progressive
     * source. The preview has no controls, zoom and crop scaling fill the view, it seeks to the
     * saved position and starts as soon as it is ready.
     */
    private fun initializePlayer(trailerUrl: String) {
        preparePlayer(trailerUrl, "")
        binding.playerView.player = simpleExoplayer
        binding.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        simpleExoplayer.videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true
    }

    //setup mediaSource
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        val mediaSource: MediaSource
        if (type == "dash") {
            mediaSource =
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        } else if (type == "m3u8") {
            mediaSource =
                HlsMediaSource.Factory(DefaultHttpDataSourceFactory(dataSourceFactory.toString()))
                    .createMediaSource(uri)
        } else {

            mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        }
        return mediaSource
    }


    private fun preparePlayer(videoUrl: String, type: String) {

        // The URL string is parsed as given, so a malformed URL fails only later, when the player
        // loads it.
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)


        simpleExoplayer.prepare(mediaSource)
    }


    private fun releasePlayer() {
        // The position is read before release, because a released player cannot report it. The
        // next initializePlayer seeks to this value.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
    }


    /**
     * Idle, buffering and ready change nothing. Ended, and any state not listed, bring the
     * carousel back and hide the player with INVISIBLE, which keeps its layout space.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {}
            Player.STATE_BUFFERING -> {}
            Player.STATE_READY -> {
            }
            Player.STATE_ENDED -> {
                binding.carousel.visibility = VISIBLE
                binding.playerView.visibility = INVISIBLE
            }
            else -> {
                binding.carousel.visibility = VISIBLE
                binding.playerView.visibility = INVISIBLE
            }
        }
    }

    override fun onStop() {
        // Releasing before super.onStop() frees the player each time the screen stops. The next
        // view creation builds a new one.
        releasePlayer()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Focus goes to the play button on every resume. When the IMDb response has a video URL,
        // the screen resumes with the carousel shown and the player hidden.
        binding.playMovie.requestFocus()
        if (imdbVM.imdbResponse != null) {
            if (!imdbVM.imdbResponse?.videoUrl.isNullOrEmpty()) {
                binding.carousel.visibility = VISIBLE
                binding.playerView.visibility = INVISIBLE
            }
        }
    }

    /**
     * Writes "name|imageUrl" under the CurrentPlayingName child of the database root, replacing
     * any earlier value. Example: name "Up" and imageUrl "a.jpg" store "Up|a.jpg".
     */
    fun updateCurrentPlayingFirebase(name: String, imageUrl: String) {

        preferencesHelper.instanceUrl

        val database: FirebaseDatabase = FirebaseDatabase.getInstance("https://vod-database.example")
        val reference: DatabaseReference = database.getReference()
        reference.child("CurrentPlayingName").setValue("${name}|${imageUrl}")
    }
}
