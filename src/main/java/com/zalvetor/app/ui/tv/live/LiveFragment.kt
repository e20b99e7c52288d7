/*
 * Shows live TV as a category list beside a channel list, both fed by LiveData from the view model
 * and bound to this fragment's view lifecycle. Choosing a category writes its id into the view
 * model's liveTrigger, and the first category is chosen automatically when no trigger value exists
 * yet. Clicking a channel opens the player, and a long click toggles the channel's favourite
 * state. A separate public method publishes the current stream to a Firebase node when that node
 * has now-playing turned on.
 */
package com.zalveTor.app.ui.tv.live

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesFragmentBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment() {

    internal val viewModel: LiveViewModel by viewModels()

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var binding: MoviesFragmentBinding

    /**
     * The listener stores the clicked position as both the highlighted and the current category,
     * then hands the category id to the view model.
     */
    private val categoriesAdapter: LiveCategoriesAdapter =
        LiveCategoriesAdapter().apply {
            onCategoryClickListener = { item, position ->
                focused = position
                currentCategoryPosition = position
                viewModel.liveTrigger.value = item.categoryId
            }
        }

    private val adapter: ChannelsAdapter =
        ChannelsAdapter().apply {
            // The position is recorded as focused before the player starts, so the adapter keeps
            // the selected row.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as ChannelModel
                focused = position
                PlayerExo.start(requireActivity(), item.directSource, "live")
            }
            setOnItemChildLongClickListener { adapter, view, position ->
                val item = adapter.data[position] as ChannelModel
                focused = position
                // Only a favorite value of exactly 1 counts as a favourite; any other value adds
                // the channel.
                if (item.favorite == 1) {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.remove_from_favourites)
                    )
                    viewModel.removeChannelFromFavorites(item)
                } else {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.add_to_favourites)
                    )
                    viewModel.addChannelToFavorites(item)
                }
                // Returning true reports the long click as handled.
                true
            }
        }

    override fun onResume() {
        super.onResume()
        // Every channel row is redrawn on each resume so the rows reflect the items' current
        // state.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached here; it is returned so the fragment can attach it to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.movies_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are attached before the observers below start delivering data.
        setUpRv()
        setUpFocus()

        viewModel.storedLiveCategoriesLiveData.observe(viewLifecycleOwner, { list ->
            onLiveCategoriesResponse(list)
        })

        viewModel.storedChannelLiveData.observe(viewLifecycleOwner, { list ->
            onChannelsResponse(list)
        })
    }

    /**
     * A null or empty list is ignored, so the categories already shown stay in place.
     */
    private fun onLiveCategoriesResponse(list: List<LiveCategoriesModel>?) {
        if (!list.isNullOrEmpty()) {
            // A category is picked only when the trigger has no value yet, so a selection held by
            // the view model survives the view being recreated.
            if (viewModel.liveTrigger.value == null) {
                viewModel.liveTrigger.value = list[0].categoryId
            }
            categoriesAdapter.setList(ArrayList(list))
        }
    }

    private fun onChannelsResponse(list: MutableList<ChannelModel>?) {
        if (!list.isNullOrEmpty()) {
            // Posting defers the check until replaceData below has been applied, so the list
            // resets to the top only while no channel is selected.
            binding.moviesRv.post {
                // -2 means no channel has been focused yet
                if (adapter.focused == RecyclerView.NO_POSITION - 1) {
                    binding.moviesRv.scrollToPosition(0)
                }
            }
            adapter.replaceData(list)
        }
    }

    private fun setUpFocus() {
        binding.searchIcon.setOnFocusChangeListener { view, hasFocus ->
            setImageViewColor(requireActivity(), binding.searchIcon, hasFocus)
        }
        binding.filterIcon.setOnFocusChangeListener { view, hasFocus ->
            setImageViewColor(requireActivity(), binding.filterIcon, hasFocus)
        }
    }

    private fun setUpRv() {
        binding.categoriesRv.adapter = categoriesAdapter
        binding.moviesRv.adapter = adapter
    }

    /**
     * Multiplies the value by the display density and rounds half up; at density 1.5, an input of
     * 15 gives 22.5 + 0.5 = 23.
     */
    private fun getDBof(pixel: Int): Int {
        val r: Resources = resources
        return ((pixel * r.displayMetrics.density) + 0.5f).toInt()
    }


    var filterContent: LinearLayout? = null
    var dialog: AlertDialog? = null
    var filter_View: ConstraintLayout? = null

    /**
     * Reads nowPlayingEnabled once and writes CurrentPlaying as "name|url" only when it is true; a
     * missing value leaves the node unchanged.
     */
    fun updateCurrentPlayingFirebase(streamName: String, imageUrl: String) {

        val firebaseDatabase =
            FirebaseDatabase.getInstance(preferencesHelper.instanceUrl).reference
        // rcCodeImg must be non-null, or this line throws.
        val myuser = firebaseDatabase.child("rcremote").child(preferencesHelper.rcCodeImg!!)

        myuser.child("nowPlayingEnabled").get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.value != null) {
                    // The stored value must be a Boolean for this cast to succeed.
                    val nowplaying = snapshot.value as Boolean
                    if (nowplaying) {
                        firebaseDatabase.child("rcremote")
                            .child(preferencesHelper.rcCodeImg!!)
                            .child("CurrentPlaying").setValue("$streamName|$imageUrl")
                    }
                }
            }
    }
}
