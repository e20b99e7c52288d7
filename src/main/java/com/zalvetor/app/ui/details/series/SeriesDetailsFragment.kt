/*
 * Shows the details screen for one series: a banner, a row of actors and suggestions, a season
 * spinner and a row of episodes, all fed by flows from SeriesDetailsViewModel. onCreateView
 * inflates the binding and attaches the child fragments, and onViewCreated reads the "id"
 * argument, loads the series, and wires observers and listeners. Data flows in a chain: a
 * seriesDetails emission runs populateDetails, which requests seasons; availableSeasons fills the
 * spinner; a spinner selection requests episodes; and the episodes flow fills the episode row.
 * Clicking an episode opens playback with a bundle built from the episode, the selected season and
 * the position. The binding exists only between onCreateView and onDestroyView, so every `!!`
 * access assumes the view is alive.
 */
package com.zalvetor.app.ui.details.series

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.calculateRemainingHeightInDpFromBottom
import com.zalvetor.app.common.utils.dpToPx
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getExtension
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.utils.isNetworkConnected
import com.zalvetor.app.common.utils.setBrowseFrameLayoutHeight
import com.zalvetor.app.common.views.actorsRow.ActorsFragment
import com.zalvetor.app.common.views.actorsRow.ActorsModel
import com.zalvetor.app.common.views.mediaBanner.BannerFragment
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.databinding.FragmentSeriesDetailsBinding
import com.zalvetor.app.ui.details.series.model.SeriesDetailsModel
import com.zalvetor.app.ui.details.series.model.toRowModel
import com.zalvetor.app.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects the view model, and the fragment also serves as the season spinner's selection
 * listener.
 */
@AndroidEntryPoint
class SeriesDetailsFragment : Hilt_SeriesDetailsFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Created with the fragment but attached only outside lite mode; populateDetails returns
     * before touching it in lite mode, so it is fed only when attached.
     */
    private val actorsRowFragment = ActorsFragment()
    /**
     * Attached in every mode; addButtonsListeners sets its click listener, and the episodes
     * collector fills it.
     */
    val episodesRowFragment = EpisodesRowFragment()
    private val seriesDetailsViewModel: SeriesDetailsViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that run after the view is
     * destroyed must not use it.
     */
    var seriesDetailBinding: FragmentSeriesDetailsBinding? = null
    /**
     * Holds the last emitted details and stays null until the first emission, so an early trailer
     * click passes a null "Url".
     */
    private var seriesDetails: SeriesDetailsModel? = null
    /**
     * Assigned only when lite mode is off, and read only in populateDetails after its lite-mode
     * return, so it is never read before assignment.
     */
    private lateinit var bannerFragment: BannerFragment

    /**
     * The locally stored series, loaded in getDetails; the favourite button flips its favorite
     * flag in place and then sends the new value.
     */
    private var seriesEntity: SeriesEntity? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        seriesDetailBinding = FragmentSeriesDetailsBinding.inflate(inflater, container, false)

        // Lite mode skips both the banner and the actors row, leaving only the episodes row.
        if (!seriesDetailsViewModel.liteMode) {
            // Setting background fragment
            bannerFragment = BannerFragment()
            childFragmentManager.beginTransaction().replace(
                seriesDetailBinding!!.detailsBg.id,
                bannerFragment
            )
                .commit()

            childFragmentManager.beginTransaction().replace(
                seriesDetailBinding!!.actorsRow.id,
                actorsRowFragment
            ).commit()
        }
        childFragmentManager.beginTransaction().replace(
            seriesDetailBinding!!.episodesRow.id,
            episodesRowFragment
        )
            .commit()

        return seriesDetailBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives 0, which is treated as no series, so nothing is loaded.
        val seriesId = arguments?.getInt("id", 0)
        Log.e("movieId", "onViewCreated: $seriesId")
        if (seriesId != null && seriesId != 0)
            getDetails(seriesId!!)

        // Starts focus on the trailer button, so the D-pad begins there.
        seriesDetailBinding!!.trailerBtn.requestFocus()
        addObservers()
        addButtonsListeners()
        initializeAdds()
    }


    private fun addButtonsListeners() {
        // On focus the button grows to 110% and rises to 8dp over 100ms; on blur it returns to
        // 100% and 2dp.
        seriesDetailBinding!!.favBtn.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {

                true -> {
                    val scalingDuration = 100L
                    val scaleFactor = 1.1F
                    val elevation = 8.dpToPx(resources)

                    // Apply scaling animation
                    seriesDetailBinding!!.favBtn.animate()
                        .scaleX(scaleFactor)
                        .scaleY(scaleFactor)
                        .translationZ(elevation)
                        .setDuration(scalingDuration)
                        .start()
                }
                false -> {
                    val scalingDuration = 100L
                    val scaleFactor = 1.0F
                    val elevation = 2.dpToPx(resources)

                    // Apply scaling animation
                    seriesDetailBinding!!.favBtn.animate()
                        .scaleX(scaleFactor)
                        .scaleY(scaleFactor)
                        .translationZ(elevation)
                        .setDuration(scalingDuration)
                        .start()
                }
            }
        }

        seriesDetailBinding!!.favBtn.setOnClickListener {
            // Clicking does nothing until seriesEntity is loaded.
            if (seriesEntity == null) return@setOnClickListener
            // Toggles first, so every branch below reads the new state: a series that was
            // favourite becomes false and is sent as "0".
            seriesEntity?.favorite = !seriesEntity?.favorite!!



            // Tells MainActivity which series changed and its new favourite state, keyed by the
            // view model's currentSeries rather than seriesEntity.
            if (seriesEntity?.favorite == true) {
                (requireActivity() as MainActivity).currentChangedMediaId =
                    Pair(
                        seriesDetailsViewModel.currentSeries?.seriesId!!,
                        true
                    )
                seriesDetailBinding!!.favoriteIcon.setImageResource(R.drawable.favourite_colored)

            } else {
                (requireActivity() as MainActivity).currentChangedMediaId =
                    Pair(
                        seriesDetailsViewModel.currentSeries?.seriesId!!,
                        false
                    )
                seriesDetailBinding!!.favoriteIcon.setImageResource(R.drawable.favourites_grey)
            }
            // Sends the toggled state as "1" or "0"; a confirmation or error comes back through
            // errorFlow.
            seriesDetailsViewModel.addRemoveFavourite(
                mediaId = seriesEntity?.seriesId!!,
                categoryId = seriesEntity?.categoryId!!,
                type = "series",
                macAddress = getMac(requireContext())!!,
                uid = getDeviceId(requireContext()),
                app = "mycn",
                device = "android-box",
                favourite = if (seriesEntity?.favorite!!) "1" else "0"
            )
        }

        seriesDetailBinding!!.trailerBtn.setOnClickListener {
            val bundle = Bundle().apply {
                putString("Url", seriesDetails?.trailerUrl)
            }
            findNavController().navigate(R.id.trailerFragment, bundle)
        }

        episodesRowFragment.setOnItemViewClickedListener { _, item, _, row ->

            if (item is EpisodeEntity) {
                // Access the position in the adapter
                val row = row as ListRow
                // The clicked episode's index in its row's adapter becomes selectedPosition, which
                // the bundle passes as "episodeNum" and the episodes collector uses as the default
                // selection.
                val adapter = row.adapter as ArrayObjectAdapter
                val position = adapter.indexOf(item)
                seriesDetailsViewModel.selectedPosition = position

                // Builds base/episodeId followed by either the stream URL itself, when it is
                // shorter than 5 characters, or its extension. For example, base "B", id 42 and
                // streamUrl ".mkv" (4 characters) give "B/42.mkv". A null streamUrl throws here.
                val mediaUrl =
                    "${seriesDetailsViewModel.episodeMediaUrl}/${item.id}${if (item.streamUrl!!.length < 5) item.streamUrl else getExtension(item.streamUrl.toString())}"

                val bundle = Bundle().apply {
                    putString("Url", mediaUrl)
                    putString("mediaNAme", seriesDetails?.displayName)
                    // "id" holds the episode's streamId, or 0, while "streamId" and "SeriesId"
                    // both carry the series id from the arguments.
                    putInt("id", item.streamId ?: 0)
                    putInt("streamId", arguments?.getInt("id", 0)!!)
                    putString("type", "series")
                    putBoolean("isPlayed", item.isPlayedBefore)
                    putBoolean("series", true)
                    putLong("lastMinute", item.playerTime)
                    putInt("SeriesId", arguments?.getInt("id", 0) ?: 0)
                    putInt("episodeNum", seriesDetailsViewModel.selectedPosition)
                    // selectedSeason is the zero-based spinner index, so index 0 is sent as season
                    // 1.
                    putInt("season", seriesDetailsViewModel.selectedSeason + 1)


                }

                findNavController().navigate(R.id.playBackFragment, bundle)
            }

        }

    }

    /**
     * Reads the series from the view model. If it is null, nothing happens and no message is
     * shown. When online, it requests details from the network, and the result arrives through the
     * seriesDetails flow rather than as a return value.
     */
    private fun getDetails(seriesId: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            seriesEntity = seriesDetailsViewModel.getSeriesItem(seriesId)
            if (seriesEntity != null) {
                if (isNetworkConnected(requireContext())) {
                    val seriesItem = seriesEntity!!
                    seriesDetailsViewModel.getSeriesDetails(
                        seriesId = seriesId,
                        tempmac = getMac(requireContext())!!,
                        tempuid = getDeviceId(requireContext()),
                        appname = "mycn",
                        device = "android-box",
                        seriesItem
                    )
                } else {
                    // Offline, only a message is shown, and details are not requested again later.
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.please_conect_to_internet),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }

    var hasCollectedEpisodes = false
    /**
     * Runs on each non-null seriesDetails emission. It records the details, asks for the seasons
     * (which starts the spinner chain), fills the text fields, and then, outside lite mode, loads
     * actors, suggestions and the banner.
     */
    fun populateDetails(details: SeriesDetailsModel) {
        seriesDetails = details
        Log.e("seriesId", "populateDetails: ${details.id} ")
        seriesDetailsViewModel.getSeasonsDetails(details.id)

        seriesDetailBinding!!.apply {
            mediaBannerTitle.text = details.displayName
            mediaBannerDetails.text = details.description



            // Only the favourite state sets an icon here; otherwise the layout's default icon
            // stays.
            if (seriesEntity?.favorite == true) {
                seriesDetailBinding!!.favoriteIcon.setImageResource(R.drawable.favourite_colored)
            }
            val rate = details.rating
            // An empty rating hides the view; a rating of "7.5" shows "7.5/10 ".
            if (rate.isEmpty()) {
                mediaBannerRate.visibility = View.GONE
            } else {
                mediaBannerRate.text = "${details.rating}/10 "
            }
            // Shows the part of the date before the first "-" and the genres joined by " ,", so
            // "2019-05-01" with Drama and Crime gives "2019    Drama ,Crime".
            mediaBannerRunTimeCategory.text =
                "${details.date?.substringBefore("-")}    ${
                    details.genre.joinToString(" ,")
                }"
        }

        viewLifecycleOwner.lifecycleScope.launch {
            var originalList = emptyList<String>()

            // This return also keeps the uninitialised bannerFragment from being read in lite
            // mode.
            if (seriesDetailsViewModel.liteMode) return@launch

            seriesDetailBinding!!.actorsLine.visibility = View.VISIBLE
            seriesDetailBinding!!.actorsTitle.visibility = View.VISIBLE
            // Suggestions come from the series' category, looked up from seriesEntity rather than
            // from the details.
            val suggestions = seriesDetailsViewModel.getSuggestions(seriesEntity?.categoryId, false)
            actorsRowFragment.submitExtraData(
                ActorsModel.convertMapToActorList(details.actors),
                suggestions
            )
            // Only the title is hidden when there are no actors; the line above stays visible and
            // the row still gets its suggestions.
            if (details.actors.isEmpty()) {
                seriesDetailBinding!!.actorsTitle.visibility = View.GONE
            }
            // Sizes the actors row to fill the space left below actorsLine, shifted 30 to the
            // start.
            setBrowseFrameLayoutHeight(
                seriesDetailBinding!!.actorsRow,
                ((calculateRemainingHeightInDpFromBottom(seriesDetailBinding!!.actorsLine))),
                marginStart = -30,
                marginTop = 0,
                resources = resources
            )


            actorsRowFragment.submitExtraData(
                ActorsModel.convertMapToActorList(details.actors),
                suggestions
            )

            // Shows the series in the background banner from a row model built from the details.
            bannerFragment.populateFocusedMedia(details.toRowModel(), true)

        }


    }

    private fun addObservers() {

        // flowWithLifecycle collects only while the view is at least STARTED and resumes when it
        // returns, so updates are not applied to a stopped screen.
        viewLifecycleOwner.lifecycleScope.launch {
            seriesDetailsViewModel.seriesDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it != null)
                        populateDetails(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            seriesDetailsViewModel.loadingFlow.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
                .collect {
                    if (it) {
                        seriesDetailBinding!!.seriesDetailsProgress.visibility = View.VISIBLE
                    } else {
                        seriesDetailBinding!!.seriesDetailsProgress.visibility = View.GONE
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                seriesDetailsViewModel.errorFlow.collect { message ->
                    if (message.isNotEmpty()) {
                        // Only this exact message text gets the removal toast; any other non-empty
                        // message shows the generic error, and empty messages are ignored.
                        when (message) {
                            "Favorite has been removed successfully" -> Toast.makeText(
                                requireContext(),
                                getString(R.string.favourites_removed),
                                Toast.LENGTH_LONG
                            ).show()

                            else -> Toast.makeText(
                                requireContext(),
                                getString(R.string.unknown_error),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            seriesDetailsViewModel.availableSeasons.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { availableSeasons ->
                    if (availableSeasons.isNotEmpty()) {
                        // Seasons are sorted ascending and added to seasonsList in that order, so
                        // a spinner position maps to a season number by index.
                        val sortedSeasons = availableSeasons.sortedBy { it }
                        val spinnerData =
                            sortedSeasons.map { "${resources.getString(R.string.season)} $it" }
                        sortedSeasons.map {
                            seasonsList.add(it)
                        }
                        val adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            spinnerData
                        )

                        seriesDetailBinding?.seasonsSpinner?.adapter = adapter
                        // Setting the selection below makes the spinner call onItemSelected, which
                        // loads that season's episodes.
                        seriesDetailBinding?.seasonsSpinner?.onItemSelectedListener = this@SeriesDetailsFragment

                        Log.e(
                            "spinner",
                            "addObservers:  ${seriesDetailBinding?.seasonsSpinner?.selectedItemPosition?.plus(
                                seriesDetailsViewModel.selectedSeason
                            )}"
                        )
                        // A "season" argument above 1 selects index season-1, so season 3 selects
                        // index 2; otherwise the view model's last selectedSeason is kept.
                        val season =
                            if (arguments?.getInt("season", 1)!! > 1) {
                                arguments?.getInt("season", 1)!! - 1
                            } else {
                                seriesDetailsViewModel.selectedSeason
                            }
                        seriesDetailBinding?.seasonsSpinner?.setSelection(season)

                    }

                }
        }

        // The flag belongs to the fragment, not the view, so the episodes flow is collected only
        // once per fragment instance, even if the view is created again; the collection runs in
        // the fragment's scope so that it outlives the first view.
        lifecycleScope.launch {
            if (!hasCollectedEpisodes) {
                hasCollectedEpisodes = true
                seriesDetailsViewModel.episodes.collect { alteredEpisodes ->
                    if (alteredEpisodes != null) {
                        // The highlighted episode comes from an "episodeNum" argument when one is
                        // present, otherwise from the view model's selectedPosition.
                        episodesRowFragment.submitEpisodes(
                            episodes = alteredEpisodes,
                            arguments?.takeIf { it.containsKey("episodeNum") }?.getInt("episodeNum")
                                ?: seriesDetailsViewModel.selectedPosition
                        )
                    }
                }
            }
        }

    }
    /**
     * Season numbers in spinner order; onItemSelected reads them by position.
     */
    val seasonsList = ArrayList<Int>()
    /**
     * Resets the episode position only when the season actually changes, but always requests that
     * season's episodes, including when the same position is selected again.
     */
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        if (position != seriesDetailsViewModel.selectedSeason) {
            // selectedSeason is the spinner index. The episode position is reset so the new season
            // starts at its first episode.
            seriesDetailsViewModel.selectedSeason = position
            seriesDetailsViewModel.selectedPosition = 0
        }
        // For example, seasons [1, 2, 4] at position 2 give season 4.
        val season = seasonsList[position]
        seriesDetailsViewModel.getEpisodesBySeason(season, seriesDetails?.id)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    private fun initializeAdds() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // In lite mode, leaving the screen also clears Glide's memory cache.
        if (seriesDetailsViewModel.liteMode) {
            Glide.get(requireContext()).clearMemory()
        }
        // Drops the view references; later `!!` accesses on the binding would throw.
        seriesDetailBinding = null
    }

}
