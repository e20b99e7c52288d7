/*
 * Shows a series' seasons and episodes in two lists and starts VodIntroActivity to play an
 * episode, sharing an activity-scoped SeriesDetailsViewModel with its host. Seasons arrive through
 * seasonList; the first season, and later any tapped season, is written to episodesTrigger, and
 * episodesList then fills the episode list. Each play request passes the fragment's subtitleNames
 * and subtitleUrls along. A popup and two dialogs let the user play with no subtitles or pick a
 * language and then a subtitle from the paged subtitleAdapter; the subtitle file is downloaded
 * through the view model before playback starts. subtitleLanguages is filled by an observer
 * registered in onActivityCreated and must be loaded before showDialog reads it.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.murgupluoglu.flagkit.FlagKit
import com.zalveTor.app.R
import com.zalveTor.app.data.model.newSubtitle.Result
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponse
import com.zalveTor.app.data.model.newSubtitle.languages.LanguagesResponseItem
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SessionsPhoneFragmentBinding
import com.zalveTor.app.paging.SubtitlePagingAdapter
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel
import com.zalveTor.app.ui.tv.subtitle.LanguagesAdapter
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.setTextViewColor

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SessionsPhoneFragment : Hilt_SessionsPhoneFragment() {
    /**
     * The same paged adapter instance is attached to the list in both subtitle dialogs, so each
     * dialog shows whatever data it currently holds.
     */
    var subtitleAdapter = SubtitlePagingAdapter()
    private lateinit var binding: SessionsPhoneFragmentBinding
    /**
     * Scoped to the activity, so this fragment shares state with the host and its other fragments;
     * requireActivity() means it can only be resolved while attached.
     */
    internal val viewModel:SeriesDetailsViewModel by lazy {
        ViewModelProvider(requireActivity())[SeriesDetailsViewModel::class.java]
    }
    /**
     * Parallel to subtitleUrls: index i of each list describes the same subtitle. Both are
     * replaced with new lists rather than cleared, so lists already handed to
     * VodIntroActivity.start are not changed afterwards.
     */
    internal var subtitleNames = arrayListOf<String>()
    internal var subtitleUrls: ArrayList<String> = arrayListOf()
    /**
     * Set only by the languages observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subtitleLanguages: LanguagesResponse
    private val sessionsAdapter: SeasonsPhoneAdapter = SeasonsPhoneAdapter()
    private val episodesAdapter: EpisodesPhoneAdapter = EpisodesPhoneAdapter()
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Episode position recorded by showPopUp and read by the subtitle dialog's play actions, which
     * do not receive the position themselves.
     */
    internal var seriesPosiotion = 0
    /**
     * The most recent popup dialog and its view; each showPopUp call overwrites both.
     */
    var alertDialogBuilder: Dialog? = null
    var popupDialogView: View? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sessions_phone_fragment, container, false)
        return binding.root
    }

    /**
     * Runs at construction, before any view exists; the listeners touch viewModel and
     * requireActivity() only when clicked, so the lazy view model resolves once the fragment is
     * attached.
     */
    init {
        episodesAdapter.setOnItemChildClickListener { adapter, _, position ->
            val episodeModel = adapter.data[position] as EpisodeModel
            // season!! throws if the episode has no season number.
            viewModel.seriesName = episodeModel.name.toString()
            viewModel.seasonNum = episodeModel.season!!
            // episodeNum is one-based while the activity gets the zero-based position: the third
            // row has position 2 and episodeNum 3.
            viewModel.episodeNum = position+1
            // Plays with whatever subtitle lists are current, which are empty until a dialog fills
            // them.
            VodIntroActivity.start(requireActivity(), "series", episodeModel.seriesId, episodeModel.season, position, episodeModel.link,
                episodeModel.cover!!, subtitleNames, subtitleUrls)
        }

        // Writing the tapped season into episodesTrigger is the same step onSeriesSeasonsResponse
        // takes for the first season.
        sessionsAdapter.onCategoryClickListener = { season, _ ->
            viewModel.episodesTrigger.value = season

        }
    }
    /**
     * Builds a full-screen two-option popup: the first option plays at once with no subtitles, the
     * second opens the language dialog.
     */
    private fun showPopUp(episodeModel: EpisodeModel,position: Int) {
        seriesPosiotion =position


        LayoutInflater.from(activity)
            .inflate(R.layout.eposide_play_choose_phone, null)
            .also {
                popupDialogView = it
            }

        val moviesLayout = popupDialogView!!.findViewById<LinearLayout>(R.id.movies)
        val seriesLayout = popupDialogView!!.findViewById<LinearLayout>(R.id.series)
        val movieIcon = popupDialogView!!.findViewById<ImageView>(R.id.ic_movies)
        val movieText = popupDialogView!!.findViewById<TextView>(R.id.tv_movies)
        val seriesIcon = popupDialogView!!.findViewById<ImageView>(R.id.ic_series)
        val seriesText = popupDialogView!!.findViewById<TextView>(R.id.tv_series)



        // The window is sized to fill the screen after show() and given a transparent background,
        // so only the inflated layout is visible.
        alertDialogBuilder = AlertDialog.Builder(context).create()
        alertDialogBuilder!!.show()
        alertDialogBuilder!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)

        val window: Window? = alertDialogBuilder!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Setting the content view after show() replaces the alert's default content with the
        // popup layout.
        alertDialogBuilder!!.setContentView(popupDialogView!!)
        alertDialogBuilder!!.setCancelable(true)

        // Each option recolors its text and icon while it has focus.
        moviesLayout.setOnFocusChangeListener { v, hasFocus ->
            setTextViewColor(requireActivity(), movieText, hasFocus)
            setImageViewColor(requireActivity(), movieIcon, hasFocus)

        }
        seriesLayout.setOnFocusChangeListener { v, hasFocus ->
            setTextViewColor(requireActivity(), seriesText, hasFocus)
            setImageViewColor(requireActivity(), seriesIcon, hasFocus)

        }


        // Fresh empty lists mean this option always starts playback without subtitles.
        moviesLayout.setOnClickListener {
            subtitleUrls= arrayListOf<String>()
            subtitleNames    = arrayListOf<String>()
            alertDialogBuilder!!.dismiss()
            VodIntroActivity.start(requireActivity(), "series", episodeModel.seriesId, episodeModel.season, position, episodeModel.link,
                episodeModel.cover!!, subtitleNames, subtitleUrls)
        }
        // Opens the language dialog, then closes this popup; the two dialogs are independent.
        seriesLayout.setOnClickListener {
            showDialog(episodeModel)
            alertDialogBuilder!!.dismiss()

        }

    }

    /**
     * Lists the loaded subtitleLanguages and attaches the shared subtitle adapter; a language
     * click runs the listener set below.
     */
    private fun showDialog(model: EpisodeModel) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_subtitle_phone, null)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context!!)
            .setView(view)
            .create()


        val subtitlesRv = view.findViewById<RecyclerView>(R.id.subtitles_rv)
        val textHeader = view.findViewById<TextView>(R.id.text_header)
        subtitlesRv.layoutManager = LinearLayoutManager(context)
        subtitlesRv.setHasFixedSize(true)
        val rv = view.findViewById<RecyclerView>(R.id.languages_rv)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val adapter = LanguagesAdapter(subtitleLanguages)
        rv.layoutManager = LinearLayoutManager(context)
        rv.setHasFixedSize(true)
        rv.adapter = adapter


        adapter.setOnItemClickListener(object : LanguagesAdapter.OnItemClicked {
            override fun onItemClick(position: Int, model: LanguagesResponseItem) {

            }
        })

        subtitlesRv.adapter = subtitleAdapter

        // Changing the attributes before show() lets TOP gravity apply when the window is added,
        // pinning the dialog to the top.
        val params: WindowManager.LayoutParams = dialog.window!!.attributes
        params.gravity = Gravity.TOP
        dialog.show()

    }
    /**
     * Shows subtitles for one language with its code and flag, a loading and empty state, a
     * play-without-subtitles action and subtitle selection; any choice also closes languageDialog.
     */
    private fun showsubtitlesDialog(model: EpisodeModel,selectedLanguage: String,
                                    languageDialog :androidx.appcompat.app.AlertDialog,
                                    languageCode :String) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_language_phone, null);
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context!!).setView(view).create()

        val myProgress = view.findViewById<ProgressBar>(R.id.myProgressBar);
        val texterror = view.findViewById<TextView>(R.id.SubtitleErrorMessage);

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val subtitlesRv = view.findViewById<RecyclerView>(R.id.subtitles_rv)
        val textHeader = view.findViewById<TextView>(R.id.text_header)
        val defaultTV = view.findViewById<TextView>(R.id.defaultTextView)
        val imageView:ImageView = view.findViewById(R.id.imageView) as ImageView
        val code:TextView = view.findViewById(R.id.subtitle_code) as TextView
        code.text = languageCode.uppercase(Locale.getDefault());
        // Longer codes carry a region part; its two letters pick the flag
        if (languageCode.length > 4) {
            // For example "pt-br" has length 5, so characters 3 and 4 give "br".
            imageView.setImageDrawable(
                FlagKit.getDrawable(
                    imageView.context,
                    languageCode[3].toString() + "" + languageCode[4].toString()
                )
            );
        } else {
            imageView.setImageDrawable(FlagKit.getDrawable(imageView.context, languageCode));

        }
        // Runs after the choice above and overrides it for exactly "en" and "ar", whose codes are
        // not country codes, with GB and SA.
        if (languageCode == "en") {
            imageView.setImageDrawable(FlagKit.getDrawable(context!!, "GB"));
        } else
            if (languageCode == "ar") {
                imageView.setImageDrawable(FlagKit.getDrawable(context!!, "SA"));

            }


        // Leaves the list without a layout manager if the fragment is no longer attached.
        subtitlesRv.layoutManager = context?.let { LinearLayoutManager(it) }
        subtitlesRv.setHasFixedSize(true)
        textHeader.text = selectedLanguage

        subtitlesRv.adapter = subtitleAdapter
        // This collector runs on the fragment's lifecycle and is cancelled when the dialog closes.
        val loadStateJob = lifecycleScope.launchWhenCreated {

            // Only the refresh state of each load-state update decides which views are visible.
            subtitleAdapter.loadStateFlow.collect {
                it.let {
                    val state = it.refresh
                    // While loading, only the progress bar shows.
                    if (state is LoadState.Loading) {
                        myProgress.visibility = View.VISIBLE
                        subtitlesRv.visibility =
                            View.GONE
                        texterror.visibility = View.GONE
                        defaultTV.visibility = View.GONE
                    } else {
                        myProgress.visibility = View.GONE
                        subtitlesRv.visibility =
                            View.VISIBLE
                        texterror.visibility = View.VISIBLE
                        defaultTV.visibility = View.VISIBLE

                        // With zero items the list and default action are hidden and only the "NO
                        // subtitles" message remains; with one or more the message is hidden.
                        if (subtitleAdapter.itemCount < 1) {
                            subtitlesRv.visibility = View.GONE
                            texterror.text = "NO subtitles for now"
                            texterror.visibility = View.VISIBLE
                            defaultTV.visibility = View.GONE

                        } else {
                            texterror.visibility = View.GONE
                        }
                    }
                    // Error has already passed through the branch above, so the toast appears
                    // alongside the empty or list state.
                    if (state is LoadState.Error) {
                        Toast.makeText(
                            context,
                            "There is and Error Loading Data ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        }
        // Stops the collector from updating views of a dialog that is gone.
        dialog.setOnDismissListener { loadStateJob.cancel() }
        defaultTV.setOnClickListener {
            // New lists, and playback starts at the chosen position with no subtitles.
            subtitleNames    = arrayListOf<String>()
            subtitleUrls= arrayListOf<String>()
            languageDialog.dismiss()
            dialog.dismiss()
            VodIntroActivity.start(requireActivity(), "series", model.seriesId,
                model.season, seriesPosiotion, model.link, model.cover!!
                , subtitleNames, subtitleUrls)
        }
        // A pick stores the file id, closes the language dialog, asks the view model for the
        // subtitle, then downloads the file in a coroutine.
        subtitleAdapter.setOnItemClickListener(object : SubtitlePagingAdapter.OnItemClicked {

            override fun onItemClick(position: Int, fileId: String, item: Result) {
                viewModel.subtitleFileId = fileId
                languageDialog.dismiss()
                viewModel.getSingleSubtitle()

                // Tied to the view lifecycle, so the download is cancelled when the fragment's
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val downloadedLocation = viewModel.getSingleSubtitlefile(fileId)

                        // A null location ends the pick silently: no playback and no toast.
                        if (downloadedLocation != null) {
                            // Names and URLs start fresh for this pick, so index i of each list
                            // refers to the same subtitle.
                            subtitleNames = arrayListOf(selectedLanguage)
                            subtitleUrls = arrayListOf(downloadedLocation.toString())
                            VodIntroActivity.start(
                                requireActivity(),
                                "series",
                                model.seriesId,
                                model.season,
                                seriesPosiotion,
                                model.link,
                                model.cover!!
                                , subtitleNames, subtitleUrls
                            )
                        }
                    }catch (e:Exception){
                        // Rethrowing keeps cancellation from being reported as a download error.
                        if (e is CancellationException) throw e
                        Toast.makeText(context,"Error Downloading Subtitle File",Toast.LENGTH_SHORT).show()

                    }
                }
                // Runs right after the coroutine is launched, so the dialog closes before the
                // download finishes.
                dialog.dismiss()
            }
        })

        // Pinned to the top like the language dialog.
        val params: WindowManager.LayoutParams = dialog.window!!.attributes
        params.gravity = Gravity.TOP
        dialog.show()

    }

    /**
     * Observers use viewLifecycleOwner and are registered after onViewCreated, so setUpRv has
     * already attached the adapters when data arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.seasonList.observe(viewLifecycleOwner,this::onSeriesSeasonsResponse)
        viewModel.episodesList.observe(viewLifecycleOwner,this::onSeasonEpisodesResponse)

        viewModel.getLanguages().observe(viewLifecycleOwner) { language ->
            subtitleLanguages = language
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lists stay hidden until their observer receives a non-empty list.
        binding.episodesRv.visibility = View.GONE
        binding.sessionsRv.visibility = View.GONE
        setUpRv()

    }

    /**
     * A null or empty list leaves the current episodes and visibility unchanged.
     */
    private fun onSeasonEpisodesResponse(list: List<EpisodeModel>?) {
        if (!list.isNullOrEmpty()) {
            episodesAdapter.replaceData(list)
            binding.episodesRv.visibility = View.VISIBLE
        }
    }

    private fun onSeriesSeasonsResponse(list: List<Int>?) {
        if (!list.isNullOrEmpty()) {
            // The cast requires the posted list to be an ArrayList.
            sessionsAdapter.setList(list as ArrayList<Int>)
            // The first season is selected automatically: for seasons [1, 2, 3] the trigger
            // becomes 1.
            viewModel.episodesTrigger.value = list[0]
            binding.sessionsRv.visibility = View.VISIBLE
        }
    }

    /**
     * Adapters are attached once per view; later data goes through replaceData and setList.
     */
    private fun setUpRv() {
        binding.episodesRv.adapter = episodesAdapter
        binding.sessionsRv.adapter = sessionsAdapter
    }


    override fun onResume() {
        super.onResume()
    }

}
