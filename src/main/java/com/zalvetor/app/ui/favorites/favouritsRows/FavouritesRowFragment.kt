/*
 * Shows the user's favourites as Leanback rows and sends clicks to movie or series details, the
 * live player or episode playback. The fragment shares FavouritesViewModel with its parent
 * fragment. addObservers collects the favourites flow, and each emission rebuilds the whole
 * adapter through submitFavourites. That method splits items by type into live, movie and series
 * rows, adds a keep-watching row from the view model, and skips empty rows. Each presenter holds
 * this fragment as its onFavouriteLongClick callback, which arrives in onClick and asks the view
 * model to add or remove the favourite.
 */
package com.zalvetor.app.ui.favorites.favouritsRows

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalvetor.app.R
import com.zalvetor.app.common.Constants
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.views.mediaRows.RowsModel
import com.zalvetor.app.ui.favorites.FavouritesViewModel
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel
import com.zalvetor.app.ui.live.player.LivePlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavouritesRowFragment : Hilt_FavouritesRowFragment(), FavouritesPresenter.OnFavouriteClick {
    /**
     * Scoped to the parent fragment, so this fragment and its parent see the same view model
     * instance; requireParentFragment throws if the fragment is not hosted inside another
     * fragment.
     */
    val favouriteViewModel: FavouritesViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Only the selection listener writes this. It is true while the selected item is the last one
     * in its row.
     */
    var finalItem: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FavouritesModel and RowsModel items both carry a type and an id. Any other item leaves
        // type empty, so no branch matches and the click does nothing.
        this.onItemViewClickedListener =
            OnItemViewClickedListener { _, item, _, _ ->
                var type: String = ""
                var id: Int = 0
                if (item is FavouritesModel) {
                    type = item.type
                    id = item.id
                } else if (item is RowsModel) {
                    type = item.type
                    id = item.id
                }
                // here navigate with id to vod details
                if (type == "movie") {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("id", id)
                    findNavController().navigate(R.id.movieDetailsFragment, bundle)
                } else if (type == "series") {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("id", id)
                    findNavController().navigate(R.id.seriesDetailsFragment, bundle)

                } else if (type == "live") {
                    // Launched in the view's lifecycle scope, so the coroutine ends with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val channel: LiveRowsModel = favouriteViewModel.getLiveItem(id)
                        val intent: Intent =
                            Intent(requireActivity(), LivePlayerActivity::class.java)
                        intent.putExtra("live", channel)
                        requireActivity().startActivity(intent)
                    }
                } else if (type == Constants.TYPE_EPISODE) {
                    // Episode clicks are expected to come from RowsModel items in the
                    // keep-watching row; the cast throws for any other item class.
                    val episodeRowsModel: RowsModel = item as RowsModel
                    val bundle = Bundle()

                    // streamUrl is appended straight after the id with no separator, e.g. base
                    // "B", id 12, streamUrl ".mp4" gives "B/12.mp4".
                    val fullUrl = "${favouriteViewModel.getEpisodeMediaUrl()}/${episodeRowsModel.id}${episodeRowsModel.streamUrl}"
                    bundle.putString("Url", fullUrl)
                    bundle.putString("mediaNAme", episodeRowsModel.displayName)
                    bundle.putInt("id", episodeRowsModel.id)
                    bundle.putString("type", "series")
                    bundle.putBoolean("isPlayed", episodeRowsModel.isPlayedBefore)
                    bundle.putBoolean("series", false)
                    // The saved progress is passed under "lastMinute", so playback can resume from
                    // it.
                    bundle.putLong("lastMinute", episodeRowsModel.lastProgress)
                    findNavController().navigate(R.id.playBackFragment, bundle)

                }
            }

        // The casts hold because submitFavourites only adds ListRow entries backed by
        // ArrayObjectAdapter.
        this.setOnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            var favouritesModel: FavouritesModel?
            if (item is FavouritesModel) {
                favouritesModel = item
            }
            val listRow = row as ListRow
            val objectsAdapter: ObjectAdapter = listRow.adapter
            val itemsAdapter: ArrayObjectAdapter = objectsAdapter as ArrayObjectAdapter
            val index = this.selectedPosition
            val pos = itemsAdapter.indexOf(item)
            Log.d("favS", "onViewCreated:${itemsAdapter.size() - 1} , $pos ")
            // For a row of 4 items, selecting the item at index 3 gives 3 == 4 - 1, so finalItem
            // becomes true; any earlier item sets it false.
            if ((itemsAdapter.size() - 1) == pos) {
                finalItem = true
            } else {
                finalItem = false
            }



        }

        // Called after both listeners are set, so rows delivered by the flow are already
        // clickable.
        addObservers()

    }

    private fun addObservers() {
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection on return, which resubmits the latest list. A null emission is shown as an
        // empty list.
        viewLifecycleOwner.lifecycleScope.launch {
            favouriteViewModel.favourites
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { list ->
                    submitFavourites(list ?: listOf<FavouritesModel>())
                }
        }
    }

    /**
     * Each call makes a new outer adapter and attaches it at once, before any rows exist. Rows
     * added later in the coroutine appear as they are added, and earlier rows are discarded.
     */
    fun submitFavourites(favouritesModels: List<FavouritesModel>) {
        val favsadapter: ArrayObjectAdapter =
            ArrayObjectAdapter(CustomListRowPresenterSelector())

        this.adapter = (favsadapter)


        viewLifecycleOwner.lifecycleScope.launch {
            Log.e("favs", "submitFavourites: $favouritesModels")
            // Header ids 1–4 only label the rows. The on-screen order is set by the add calls
            // below: live, movies, series, then keep watching.
            val headerMovies: HeaderItem =
                HeaderItem(1, resources.getString(R.string.movies))
            val moviesPresenter: FavouritesPresenter = FavouritesPresenter()
            moviesPresenter.onFavouriteLongClick = this@FavouritesRowFragment
            val moviesFavAdapter: ArrayObjectAdapter = ArrayObjectAdapter(moviesPresenter)
            val headerSeries: HeaderItem =
                HeaderItem(2, resources.getString(R.string.series))

            val seriesPresenter: FavouritesPresenter = FavouritesPresenter()
            seriesPresenter.onFavouriteLongClick = this@FavouritesRowFragment
            val seriesFavAdapter: ArrayObjectAdapter = ArrayObjectAdapter(seriesPresenter)
            val headerLive: HeaderItem =
                HeaderItem(3, resources.getString(R.string.live))

            val livePresenter: FavouritesPresenter = FavouritesPresenter()
            livePresenter.onFavouriteLongClick = this@FavouritesRowFragment
            val liveFavAdapter: ArrayObjectAdapter = ArrayObjectAdapter(livePresenter)

            val headerWatched: HeaderItem =
                HeaderItem(4, getString(R.string.keep_watch))
            // The keep-watching row uses its own presenter because its items are RowsModel, not
            // FavouritesModel.
            val lastWatchedPresenter: LastWatchedPresenter = LastWatchedPresenter()
            lastWatchedPresenter.onFavouriteLongClick = this@FavouritesRowFragment
            val lastWatchedPresenterAdapter: ArrayObjectAdapter =
                ArrayObjectAdapter(lastWatchedPresenter)
            // Type strings must match "movie", "series" and "live" exactly as the click listener
            // compares them; favourites with any other type are left out of every row.
            val moviesFavourites: List<FavouritesModel> = favouritesModels.filter { it.type == "movie" }
            val seriesFav: List<FavouritesModel> = favouritesModels.filter { it.type == "series" }
            val liveFav: List<FavouritesModel> = favouritesModels.filter { it.type == "live" }
            // Keep-watching items come from the view model rather than from the favourites list,
            // so this row can appear even when there are no favourites.
            val favWacthes: List<RowsModel> = favouriteViewModel.getWatchedMovies()

            moviesFavourites.forEach {
                moviesFavAdapter.add(it)
            }
            seriesFav.forEach {
                seriesFavAdapter.add(it)
            }
            liveFav.forEach {
                liveFavAdapter.add(it)
            }
            favWacthes.forEach {
                lastWatchedPresenterAdapter.add(it)
            }
            // A row is added only when it has items, so the grid never shows an empty header.
            if (liveFav.isNotEmpty()) {
                favsadapter.add(ListRow(headerLive, liveFavAdapter))
            }

            if (moviesFavourites.isNotEmpty()) {
                favsadapter.add(ListRow(headerMovies, moviesFavAdapter))
            }


            if (seriesFav.isNotEmpty()) {
                favsadapter.add(ListRow(headerSeries, seriesFavAdapter))
            }
            if (favWacthes.isNotEmpty()) {
                favsadapter.add(ListRow(headerWatched, lastWatchedPresenterAdapter))
            }

            // Moves the selection back to the first row on every rebuild, with smooth scrolling.
            this@FavouritesRowFragment.setSelectedPosition(0, true)
        }
    }


    /**
     * Forwards the presenter callback to the view model, together with this device's MAC address
     * and device id and two fixed strings. The !! throws if getMac returns null.
     */
    override fun onClick(mediaId: Int, categoryId: String, type: String) {
        favouriteViewModel.addRemoveFavourite(
            mediaId,
            categoryId,
            type,
            getMac(requireContext())!!,
            getDeviceId(requireContext()),
            "mycn",
            "android-box"
        )
    }

    /**
     * Restyles row headers with the app's primary colour at 18sp. parent!! throws if Leanback
     * passes a null parent.
     */
    private class CustomHeaderPresenter : RowHeaderPresenter() {

        override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
            val vh = super.onCreateViewHolder(parent)

            val tv = vh.view.findViewById<TextView>(androidx.leanback.R.id.row_header)
            tv.setTextColor(ContextCompat.getColor(parent!!.context, R.color.colorPrimary))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)


            return vh
        }
    }

    /**
     * Every ListRow shares one ListRowPresenter with the custom header presenter attached. Any
     * other item gets a fresh VerticalGridPresenter on each call.
     */
    private class CustomListRowPresenterSelector : PresenterSelector() {
        private val listRowPresenter = ListRowPresenter()
        private val customHeaderPresenter = CustomHeaderPresenter()

        override fun getPresenter(item: Any?): Presenter {
            return when (item) {
                is ListRow -> {
                    // Reassigned on each lookup, but it is always the same instance, so the result
                    // does not change.
                    listRowPresenter.headerPresenter = customHeaderPresenter
                    listRowPresenter
                }

                else -> VerticalGridPresenter()
            }
        }

        override fun getPresenters(): Array<Presenter> {
            return arrayOf(listRowPresenter, customHeaderPresenter, VerticalGridPresenter())
        }
    }
}
