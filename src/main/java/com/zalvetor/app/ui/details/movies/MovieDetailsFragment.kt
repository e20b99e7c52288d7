/*
 * Shows the details screen for one movie in a Leanback UI. It reads an "id" and a "type" flag from
 * its arguments and loads the stored movie entity through the view model. It then displays locally
 * stored details, or asks the view model to fetch them, with fetched results arriving through the
 * movieDetails flow into populateDetails. Outside lite mode, a banner and an actors/suggestions
 * row are attached as child fragments and filled by populateDetails. Buttons toggle the favorite,
 * start playback or open the trailer, and clicking a suggested movie opens this same screen for
 * that movie.
 */
package com.zalvetor.app.ui.details.movies

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.calculateRemainingHeightInDpFromBottom
import com.zalvetor.app.common.utils.convertMediaRunTime
import com.zalvetor.app.common.utils.dpToPx
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getExtension
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.utils.isNetworkConnected
import com.zalvetor.app.common.utils.setBrowseFrameLayoutHeight
import com.zalvetor.app.common.views.actorsRow.ActorsFragment
import com.zalvetor.app.common.views.actorsRow.ActorsModel
import com.zalvetor.app.common.views.mediaBanner.BannerFragment
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.databinding.FragmentMovieDetailsBinding
import com.zalvetor.app.ui.details.movies.model.MovieDetailsModel
import com.zalvetor.app.ui.details.movies.model.toRowModel
import com.zalvetor.app.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MovieDetailsFragment : Hilt_MovieDetailsFragment() {
    /**
     * Set by populateDetails; until then the play button ignores clicks.
     */
    private var movieDetails: MovieDetailsModel? = null
    /**
     * Loaded in getDetails and required by the favorite button, whose clicks flip its favorite
     * flag in place on this same object.
     */
    private var movieEntity: MovieEntity? = null
    /**
     * Taken from the "type" argument and passed to both addRemoveFavourite and getSuggestions.
     */
    private var lastUpdate = false

    private val movieDetailsViewModel: MovieDetailsViewModel by viewModels()
    /**
     * Holds a value only between onCreateView and onDestroyView; every access forces it with !!,
     * so it may be touched only while the view exists.
     */
    var movieDetailsBinding: FragmentMovieDetailsBinding? = null
    /**
     * Assigned only when lite mode is off; populateDetails returns before reaching it in lite
     * mode, so it is never read uninitialized on that path.
     */
    private lateinit var bannerFragment: BannerFragment
    /**
     * Created with the fragment, but placed in the layout only outside lite mode.
     */
    private val actorsRowFragment: ActorsFragment = ActorsFragment()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        movieDetailsBinding = FragmentMovieDetailsBinding.inflate(inflater, container, false)
        // In lite mode neither child fragment is committed, which is why populateDetails skips all
        // banner and actors work under the same check.
        if(!movieDetailsViewModel.getLiteMode()) {
            // Add fragments to containers
            bannerFragment = BannerFragment()
            childFragmentManager.beginTransaction()
                .replace(movieDetailsBinding!!.detailsBg.id, bannerFragment)
                .commit()
            childFragmentManager.beginTransaction()
                .replace(movieDetailsBinding!!.actorsRow.id, actorsRowFragment)
                .commit()
        }
        return movieDetailsBinding!!.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "id" key yields 0, which skips getDetails entirely.
        val movieId = arguments?.getInt("id",0)
        lastUpdate = arguments?.getBoolean("type",false)?:false
        Log.e("movieId", "onViewCreated: ${movieId}" )
        if (movieId != 0){
            getDetails(movieId!!)
        }
        addObservers()
        addButtonsListeners()
        addClicksToSuggestions()

        initializeAds()
    }

    private fun addButtonsListeners() {
        // On focus the button grows 10% and rises to 8dp elevation over 100 ms; losing focus
        // returns it to normal size and 2dp.
        movieDetailsBinding!!.favBtn.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                movieDetailsBinding!!.favBtn.animate()
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .translationZ(8.dpToPx(resources))
                    .setDuration(100)
                    .start()
            } else {
                movieDetailsBinding!!.favBtn.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationZ(2.dpToPx(resources))
                    .setDuration(100)
                    .start()
            }
        }

        movieDetailsBinding!!.favBtn.setOnClickListener {
            if (movieEntity == null) return@setOnClickListener
            // The flag is inverted first, so the branch below and the "1"/"0" sent to the server
            // both reflect the new state.
            movieEntity?.favorite = !movieEntity?.favorite!!
            if( movieEntity?.favorite == true){
                (requireActivity() as MainActivity).currentChangedMediaId = Pair(movieDetailsViewModel.currentMovie?.streamId!!, true)
                movieDetailsBinding!!.favoriteIcon.setImageResource(R.drawable.favourite_colored)
            }
            else{
                (requireActivity() as MainActivity).currentChangedMediaId = Pair(movieDetailsViewModel.currentMovie?.streamId!!, false)
                movieDetailsBinding!!.favoriteIcon.setImageResource(R.drawable.favourites_grey)
            }
            movieDetailsViewModel.addRemoveFavourite(
                movieEntity?.streamId!!,
                movieEntity?.categoryId!!,
                "movie",
                getMac(requireContext())!!,
                getDeviceId(requireContext()),
                "mycn",
                "android-box",
                if (movieEntity?.favorite!!) "1" else "0",
                lastUpdate
            )
        }

        movieDetailsBinding!!.playBtn.setOnClickListener {
            if (movieDetails == null) return@setOnClickListener
            // The URL is base + "/" + id + suffix: a movieUrl shorter than 5 characters is
            // appended as is, otherwise getExtension's result is used. For example, id 42 with
            // movieUrl ".mp4" (4 characters) gives "<base>/42.mp4".
            val movieMediaUrl = movieDetailsViewModel.getMovieMediaUrl() + "/" +
                    movieDetails?.id + (if (movieDetails?.movieUrl!!.length < 5) movieDetails?.movieUrl else  getExtension(movieDetails?.movieUrl.toString()))
            val bundle = Bundle().apply {
                putString("Url", movieMediaUrl)
                putString("mediaNAme", movieDetails?.displayName)
                putInt("id", movieEntity?.streamId ?: 0)
                putString("type", "movie")
                putBoolean(
                    "isPlayed",
                    movieDetails?.isPlayedBefore ?: false
                )
                // The stored player time goes along as the resume point, defaulting to 0 when no
                // entity is loaded.
                putLong("lastMinute", movieEntity?.playerTime ?: 0)
            }
            findNavController().navigate(R.id.playBackFragment, bundle)
        }

        movieDetailsBinding!!.trailerBtn.setOnClickListener {
            val bundle = Bundle().apply {
                // Passes whatever trailerUrl the loaded details hold, which is null before
                // populateDetails has run.
                putString("Url", movieDetails?.trailerUrl)
            }
            Log.e("trailerUrl", "${movieDetails?.trailerUrl}")
            findNavController().navigate(R.id.trailerFragment, bundle)
        }

        // Gives the play button initial focus for remote navigation.
        movieDetailsBinding!!.playBtn.requestFocus()
    }

    /**
     * Tries local details first and uses the network only when connected, showing a toast
     * otherwise. Results of the network request are not returned here; they arrive later through
     * the movieDetails flow collected in addObservers.
     */
    private fun getDetails(movieId: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            movieEntity =
                movieDetailsViewModel.getMovieItem(movieId)
            // Without a stored entity nothing is shown, since both detail lookups need it.
            if (movieEntity == null) return@launch
            val localMediaDetails = movieDetailsViewModel.getLocalMovieDetails(movieId, movieEntity!!)
            if (localMediaDetails != null)
                populateDetails(localMediaDetails)
            else if (isNetworkConnected(requireContext())) {
                movieDetailsViewModel.getMovieDetails(
                    movieId,
                    getMac(requireContext())!!,
                    getDeviceId(requireContext()),
                    "mycn",
                    "android-box",
                    movieEntity!!
                )
            } else Toast.makeText(
                requireContext(),
                resources.getString(R.string.please_conect_to_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Reached both directly from getDetails for local data and from the movieDetails collector for
     * fetched data.
     */
    fun populateDetails(details: MovieDetailsModel) {
        Log.e("streamUrl", "populateDetails: ${details.movieUrl}" )
        movieDetails = details
        (movieDetailsBinding!!.mediaBannerTitle.setText(details.displayName))
        (movieDetailsBinding!!.mediaBannerDetails.setText(details.description))
        // Only the favorite case sets an icon here; otherwise the layout's default icon stays.
        if(movieEntity?.favorite == true){
            movieDetailsBinding!!.favoriteIcon.setImageResource(R.drawable.favourite_colored)
        }
        // An empty rating hides the view; "7.5" is shown as "7.5/10 ".
        if(details.rating.isEmpty()){
            movieDetailsBinding!!.mediaBannerRate.visibility = View.GONE
        }else {
            (movieDetailsBinding!!.mediaBannerRate.setText(details.rating + "/10 "))
        }
        (movieDetailsBinding!!.mediaBannerRunTimeCategory.setText(
            convertMediaRunTime(details.runTime!!) + (if (details.runTime!!.isEmpty()) "" else "    ") + details.date?.substringBefore(
                "-"
            ) +
                    "    " + details.genre.joinToString(" ,")
        ))
        Log.e("actors", "populateDetails:${details.actors} ")
        viewLifecycleOwner.lifecycleScope.launch {
            val trailers = emptyList<Any>()
            // The same lite-mode check as onCreateView guards every child-fragment call below.
            if(movieDetailsViewModel.getLiteMode()) return@launch
            // The actors header is shown first and hidden again below once the actor list turns
            // out to be empty.
            movieDetailsBinding!!.actorsTitle.visibility = View.VISIBLE
            movieDetailsBinding!!.actorsLine.visibility = View.VISIBLE
            // Suggestions come from the movie's own category.
            val suggestions = movieDetailsViewModel.getSuggestions(movieEntity?.categoryId, lastUpdate)
            bannerFragment.populateFocusedMedia(details.toRowModel(), true)
            actorsRowFragment.submitExtraData(ActorsModel.convertMapToActorList(details.actors), suggestions)
            if(details.actors.isEmpty()) {
                movieDetailsBinding!!.actorsTitle.visibility = View.GONE
                movieDetailsBinding!!.actorsLine.visibility = View.GONE
            }
            // Fits the actors row to the height left below actorsLine, using the offsets passed
            // here.
            setBrowseFrameLayoutHeight(
                movieDetailsBinding!!.actorsRow, calculateRemainingHeightInDpFromBottom(movieDetailsBinding!!.actorsLine),-30, 0, resources
            )
        }
    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            movieDetailsViewModel.movieDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Null emissions are skipped, so the screen keeps its last details.
                if (it != null) {
                    populateDetails(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            movieDetailsViewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it) {
                    movieDetailsBinding!!.movieDetailsProgress.visibility = View.VISIBLE
                } else {
                    movieDetailsBinding!!.movieDetailsProgress.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Errors are collected only while the view is at least STARTED, and collection
            // restarts on each return to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                movieDetailsViewModel.errorFlow.collect {
                    if (it.isNotEmpty()) {
                        // The server message is matched by its exact text; any other non-empty
                        // message gets the generic error toast, and empty strings are ignored.
                        if (it == "Favorite has been removed successfully") {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.favourites_removed),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.unknown_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun initializeAds() {
    }

    private fun addClicksToSuggestions() {
        // Only RowsModel items of type "movie" navigate, opening this destination again with the
        // new id; other items and types are ignored.
        actorsRowFragment.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, row ->
            item as? RowsModel ?:return@OnItemViewClickedListener
            when(item.type) {
                "movie" -> findNavController().navigate(R.id.movieDetailsFragment, Bundle().apply { putInt("id",item.id) })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // In lite mode, Glide's memory cache is cleared whenever this view is torn down.
        if(movieDetailsViewModel.getLiteMode()){
            Glide.get(requireContext()).clearMemory()
        }
        // Drops the binding so the destroyed view is not retained; later access through !! would
        // throw.
        movieDetailsBinding = null
    }
}
