/*
 * Backs the movie details screen. It finds a movie entity in the local movies table, or falls back
 * to the last-updates table. If a cached banner exists it shows that data at once, then fetches
 * fresh remote details and writes them back to the movie entity and the banner cache. The UI reads
 * three streams: a nullable details StateFlow, a loading flag that starts true, and a buffered
 * channel of messages. The entity returned by getMovieItem is the kind of value
 * getLocalMovieDetails and getMovieDetails take as movieEntity. Favourites, suggestions, lite mode
 * and the stream base URL are handed to the settings and CRUD use cases.
 */
package com.zalvetor.app.ui.details.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.lastUpdate.toMovieEntity
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.remote.dto.toSubtitleMap
import com.zalvetor.app.data.remote.dto.response.movieDetails.Images
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase
import com.zalvetor.app.ui.details.movies.model.MovieDetailsModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    private val movieDetailsUseCase: GetMovieDetailsUseCase,
    private val favouritesUseCase: FavouritesUseCase,
    private val moviesCrudUseCase: MoviesCrudUseCase,
    private val bannerDataCrudUseCase: BannerDataCrudUseCase,
    private val mediaTrailerUseCase: GetMediaTrailerUseCase,
    private val lastUpdatesCrudUseCase: LastUpdatesCrudUseCase,
    private val userSettingsUseCase: UserSettingsUseCase
) : ViewModel() {
    /**
     * Holds the latest favourite toggle so a new toggle cancels the previous one first; with rapid
     * taps only the newest launch keeps running.
     */
    private var favouritesJob: Job? = null
    private val _movieDetails = MutableStateFlow<MovieDetailsModel?>(null)
    val movieDetails: StateFlow<MovieDetailsModel?> = _movieDetails.asStateFlow()
    /**
     * Starts true and is cleared in two places: when a cached banner is found, or when the remote
     * result arrives, whether it succeeded or failed.
     */
    private val _loadingFlow  = MutableStateFlow(true)
    val loadingFlow = _loadingFlow.asStateFlow()
    /**
     * A buffered channel read with receiveAsFlow hands each message to one collector once and does
     * not replay it. It carries confirmations such as favourite removal as well as remote failure
     * messages.
     */
    private val _errorFlow  = Channel<String>(Channel.BUFFERED )
    val errorFlow: Flow<String> = _errorFlow.receiveAsFlow()
    /**
     * Set by getMovieItem from whichever table supplied the movie.
     */
    var currentMovie:MovieEntity?=null


    /**
     * Reads the movies table first. Only when that returns null does it read the last-updates row
     * of type "movie" for the same id and convert it. Either way the result is also stored in
     * currentMovie.
     */
    suspend fun getMovieItem(id:Int)=withContext(Dispatchers.IO){
        var movie=moviesCrudUseCase.getMovieById(id)
        if (movie!=null)
        {
            currentMovie=movie
            return@withContext movie
        }
        var lastUpdate=lastUpdatesCrudUseCase.getMediaById(id,"movie")
        val lastUpdateMovie=lastUpdate.toMovieEntity()
        currentMovie=lastUpdateMovie
        return@withContext lastUpdateMovie
    }

    /**
     * Builds the model only from the banner cache and returns null when no banner is stored for
     * movieId; in that case the loading flag is left unchanged. Name, icon, progress and favourite
     * state always come from the passed entity.
     */
    suspend fun getLocalMovieDetails(movieId: Int,movieEntity: MovieEntity): MovieDetailsModel? = withContext(Dispatchers.IO) {
        // Try the locally cached banner first
        val bannerEntity = bannerDataCrudUseCase.getMediaBanner(movieId)
        var movieDetails: MovieDetailsModel? = null
        bannerEntity?.let {
            // Cleared as soon as cached data exists, so the screen can render while
            // getMovieDetails refreshes in the background.
            _loadingFlow.value=false
                // Images and genres are split on ", ", the same separator joinToString uses when
                // the banner is saved, so "a.jpg, b.jpg" becomes two URLs. The movie URL prefers
                // the banner's non-empty streamUrl and otherwise uses the entity's vodUrl.
                movieDetails = MovieDetailsModel(
                    date = bannerEntity.year,
                    genre = bannerEntity.genres.split(", "),
                    id =movieId,
                    rating = bannerEntity.rating,
                    displayName = movieEntity.name,
                    mediaIcon = movieEntity.streamIcon,
                    picsUrls = bannerEntity.images.split(", "),
                    trailerUrl = bannerEntity.trailer,
                    description = bannerEntity.plot,
                    runTime = bannerEntity.runTime,
                    durationInSec = bannerEntity.durationInSec,
                    isPlayedBefore = movieEntity.playerTime!=0L,
                    lastProgress = movieEntity.playerTime,
                    isFavorite = movieEntity.favorite,
                    actors = bannerEntity.actors,
                    movieUrl=if (bannerEntity.streamUrl.isNotEmpty())  bannerEntity.streamUrl else movieEntity.vodUrl
                )
        }
        return@withContext movieDetails
    }

    fun getMovieDetails(
        movieId: Int, tempmac: String, tempuid: String,
        appname: String, device: String,movieEntity: MovieEntity
    ) {
        viewModelScope.launch {
            // Only the final emission of the flow is handled; earlier emissions from the use case
            // are skipped.
            movieDetailsUseCase.invoke(
                tempmac, tempuid, appname, device,
                "movie", movieId.toString()
            ).last().run {
                if (this is Result.Success) {
                    val response = this.value!!
                        var subtitles:Map<String,List<String>>
                        subtitles=mutableMapOf()
                        var movie=response.movie_propeties
                        var imagesList=arrayListOf<String>()
                        // The images field can arrive as an Images object or as a plain list, and
                        // both are accepted. Otherwise three entries are added: the first
                        // backdrop, cover_big and movie_image, with "" standing in for any that
                        // are missing.
                        if (response.images is Images && response.images.items.isNullOrEmpty().not())
                            imagesList.addAll(response.images.items!!)
                        else if (response.images is List<*> && response.images.isNullOrEmpty().not())
                            imagesList.addAll((response.images as List<String>))
                        else {
                            imagesList.add(movie?.backdrop_path?.firstOrNull()?:"")
                            imagesList.add(movie?.cover_big?:"")
                            imagesList.add(movie?.movie_image?:"")
                        }

                        var actorsMap = mutableMapOf<String,String>()
                        var trailerLink=""
                        // The trailer lookup runs only when a tmdb_id is present. A failed or null
                        // result leaves trailerLink as "".
                        if (response.tmdb_id.isNullOrEmpty().not()) {
                            mediaTrailerUseCase.invoke(tempmac, tempuid, appname, device,response.tmdb_id!!).run {
                                if (this is Result.Success) trailerLink=this.value?:""
                            }
                        }
                        // Actors are keyed by image URL and map to their names. Two actors with
                        // the same image, including two with no image (key ""), collapse into one
                        // entry, and the later one wins.
                        movie?.actors?.forEach {
                            actorsMap[it.image?:""]=it.name?:""
                        }
                        // Remote fields have fallbacks: date falls back to the entity's year,
                        // rating to "0", runtime to "0 h" and seconds to 0. Genre is a one-element
                        // list holding the whole genre string, whereas the cached path splits it.
                        var movieDetails = MovieDetailsModel(
                            date = movie?.releasedate?:movieEntity.year,
                            genre = arrayListOf(movie?.genre?:""),
                            id = movieId,
                            rating = movie?.rating?:"0",
                            displayName = movieEntity.name,
                            mediaIcon = movieEntity.streamIcon,
                            picsUrls =imagesList,
                            trailerUrl = trailerLink,
                            description = movie?.plot?:movie?.description?:"",
                            runTime = movie?.duration?:"0 h",
                            durationInSec = movie?.duration_secs?.toLong()?:0L,
                            isPlayedBefore = movieEntity.playerTime!=0L,
                            lastProgress = movieEntity.playerTime,
                            isFavorite = movieEntity.favorite,
                            actors = actorsMap,
                            movieUrl=response.stream_url?:movieEntity.vodUrl
                        )

                        // When the response has no subtitles, the empty map above is what gets
                        // stored.
                        response.subtitles?.let { subtitles = it.toSubtitleMap() }

                        // The passed entity is changed in place and then persisted, so the
                        // caller's reference also sees the new values.
                        movieEntity.rating=movie?.rating?:"0"
                        movieEntity.year=movie?.releasedate?:movieEntity.year
                        movieEntity.description=movie?.plot?:movie?.description?:""
                        movieEntity.runTime=movie?.duration?:"0 h"
                        movieEntity.fullTime=movie?.duration_secs?.toLong()?:0L
                        movieEntity.subtitles=subtitles
                        // The model is emitted before the database writes, so the UI updates
                        // without waiting for them.
                        _movieDetails.value=movieDetails
                        moviesCrudUseCase.updateMovieDetails(movieEntity)

                        // Saved for the next getLocalMovieDetails call. Images are joined with ",
                        // " so they can be split back later.
                        var bannerEntity=BannerEntity(
                            mediaId=movieId,
                            images = imagesList.joinToString(", "),
                            trailer = trailerLink,
                            rating = movie?.rating?:"0",
                            plot = movie?.plot?:movie?.description?:"",
                            actors = actorsMap,
                            year = movieEntity.year,
                            genres = movie?.genre?:"",
                            runTime = movie?.duration?:"0h",
                            tmdb_id = response.tmdb_id
                        )
                        bannerDataCrudUseCase.saveBanner(bannerEntity)
                    _loadingFlow.value = false
                } else if (this is Result.Failure) {
                    // Failures go to the message channel, and loading is cleared here as in the
                    // success branch.
                    _errorFlow.send(this.message!!)
                    _loadingFlow.value = false
                }
            }
        }
    }

    fun addRemoveFavourite(
        mediaId: Int, categoryId: String, type: String,
        macAddress: String, uid: String, app: String,
        device: String, favourite: String,lastUpdate:Boolean
    ) {
        favouritesJob?.cancel()
        favouritesJob = viewModelScope.launch {
            // "0" means removal and posts a confirmation before saving. Any other value is saved
            // without a message.
            if (favourite == "0") _errorFlow.send("Favorite has been removed successfully")
            favouritesUseCase.saveLocally(mediaId, type, favourite,lastUpdate)
        }
    }

    /**
     * The lastUpdate flag picks the source. For last updates a null category becomes 0 after
     * integer parsing; for movies it becomes "".
     */
    suspend fun getSuggestions(categoryId: String?,lastUpdate: Boolean):List<RowsModel>{
        return if (lastUpdate) lastUpdatesCrudUseCase.getSuggestions(categoryId?.toInt()?:0)
            else moviesCrudUseCase.getSuggestedMovies(categoryId?:"")
    }

    fun getLiteMode()= userSettingsUseCase.getLiteMode()
    /**
     * Joins the instance URL, "/movie/", the user name and the password with slashes, so instance
     * "H", user "u" and password "p" give "H/movie/u/p".
     */
    fun getMovieMediaUrl()=userSettingsUseCase.getInstanceUrl()+"/movie/"+userSettingsUseCase.getUserName()+"/"+userSettingsUseCase.getPassword()
}
