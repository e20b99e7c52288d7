/*
 * Runs the phone login screen: a code typed in, scanned as a barcode or restored from preferences
 * is sent through the activity-scoped AuthViewModel, and its UiStates drive the progress view,
 * error toasts and navigation. On an error while proxy mode is on, the next host:port entry from
 * an embedded list is stored in preferences and the login is retried. After three such tries,
 * proxy mode is switched off for one last direct try. An intro video can play full screen through
 * ExoPlayer. The app opens when login succeeds, or when the video ends if login has already
 * succeeded, and the player is released on stop and on any error.
 */
package com.zalveTor.app.ui.phone.auth

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException
import com.google.android.exoplayer2.video.VideoListener
import com.google.zxing.integration.android.IntentIntegrator
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.databinding.AuthFragmentPhoneBinding
import com.zalveTor.app.ui.tv.auth.AuthViewModel
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AuthFragment : Fragment(), Player.EventListener, VideoListener {
    /**
     * Scoped to the activity, so this fragment shares one instance and its LiveData with the
     * hosting activity.
     */
    private val viewModel: AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }
    private lateinit var authBinding: AuthFragmentPhoneBinding
    /**
     * Set once the intro video reaches STATE_ENDED and read together with loginResponse to decide
     * whether to navigate.
     */
    private var VideoEnded = false
    /**
     * Becomes true on the first Success, after which error handling no longer retries through
     * proxies.
     */
    private var loginResponse = false
    /**
     * Null whenever no intro video is playing; releasePlayer resets it to null.
     */
    private var player_View: SimpleExoPlayer? = null
    private var count = 0
    @Inject
    lateinit var retrofitAPiService: RetrofitApiService
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Each line is host:port; trimIndent strips the margin, and the appended newline leaves an
     * empty last element once the text is split.
     */
    private var strProxiesList = """
        203.0.113.1:1981
        203.0.113.2:8080
        203.0.113.3:8888
        203.0.113.4:1981
        203.0.113.5:8888
        203.0.113.6:8888
        203.0.113.7:1976
        203.0.113.8:1976
        203.0.113.9:1976
        203.0.113.10:8080
        203.0.113.11:8888
        203.0.113.12:1981
        203.0.113.13:8888
        203.0.113.14:8888
        """.trimIndent() + "\n"
     /**
      * Indexed by preferencesHelper.trialCount, which the retry logic only lets reach 0 to 2, so
      * only the first three entries are used.
      */
     val list = strProxiesList.split("\n")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        authBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment_phone, container, false)
        return authBinding.root
    }

    /**
     * Runs after onViewCreated, so the uiState observer is already attached when a stored code
     * triggers an automatic login.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    if (preferencesHelper.activeCode!=null){
        authBinding.loginEt.setText(preferencesHelper.activeCode)
        validation()
    }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiState.observe(viewLifecycleOwner, ::onLoginResponse)
        viewModel.barcodeLiveData.observe(viewLifecycleOwner, ::setBarcodeText)
        setUpViews()
    }

    private fun onLoginResponse(states: UiStates) {
        // Resets to the idle layout first, so each branch only changes what differs from it.
        authBinding.progress.visibility = View.INVISIBLE
        authBinding.loginEtLayout.visibility = View.VISIBLE
        when (states) {
            UiStates.Loading -> {
                authBinding.progress.visibility = View.VISIBLE
                authBinding.loginEtLayout.visibility = View.GONE
            }
            is UiStates.Success -> {
                authBinding.loginEtLayout.visibility = View.GONE
                loginResponse = true
                startApp()
            }
            is UiStates.Error -> {

                // Retry the login through the next proxy of the list, at most three times
                if (!loginResponse&&preferencesHelper.is_proxy()){
                    // For example, with trialCount 0 the first entry is split at the colon into
                    // host and port, the login is re-sent, and the count becomes 1. The error from
                    // the third proxy then sees a count of 3 and falls to the else branch.
                    if(3 >  preferencesHelper.trialCount) {
                        Log.e("isproxyyes" ,""+ Constants.isProxy + preferencesHelper.trialCount)
                        preferencesHelper.proxy_host = (list[preferencesHelper.trialCount]).split(":").first()
                        // toInt throws if the text after the last colon is not a number.
                        preferencesHelper.proxy_port = (list[preferencesHelper.trialCount]).split(":").last().toInt()
                        validation()
                        preferencesHelper.trialCount+=1
                    }
                    else{
                        // With proxy mode off, the next error skips this block, so the direct
                        // retry happens once and the count restarts at 0 for later attempts.
                        preferencesHelper.set_proxy(false)
                        preferencesHelper.trialCount=0
                        validation()
                    }

                }
                // Runs on every error, whether or not a retry was started, restoring portrait
                // orientation and the system bars.
                releasePlayer()
                if (states.message != null) {
                    toast(requireContext(), states.message)
                }
            }
            UiStates.NoConnection -> toast(
                requireContext(),
                requireActivity().resources.getString(R.string.connection_error)
            )
        }
    }

    private fun setUpViews() {
        authBinding.loginEt.requestFocus()
        // Both the login button and the scan result lead into validation, the single place that
        // sends a login request.
        authBinding.loginTV.setOnClickListener { validation() }
        authBinding.scanTV.setOnClickListener {
            scanBarcode()
        }

    }

    private fun scanBarcode() {
        // The integrator is built on the activity, so the activity receives the scan result, not
        // this fragment.
        val integrator = IntentIntegrator(requireActivity())
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt("Scan")
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(false)
        integrator.initiateScan()
    }

    /**
     * Replaces any typed text with the delivered code and logs in straight away.
     */
    private fun setBarcodeText(code: String) {
        authBinding.loginEt.text!!.clear()
        authBinding.loginEt.setText(code)
        validation()
    }

    private fun validation() {
        // Blank text only shows a toast, and no login request is made.
        if (authBinding.loginEt.text!!.isEmpty()) {
            toast(
                requireContext(),
                requireActivity().resources.getString(R.string.enter_code)
            )
        } else
            viewModel.login(
                authBinding.loginEt.text.toString(),
                Constants.MAC_ADDRESS,
                Constants.UID,
                "mycn2",
                Constants.DEVICE_TYPE
            )

    }

    private fun startApp() {
        // Maps splashIcon to the shared-element name splash_icon for the transition into the host
        // screen.
        val extras = FragmentNavigatorExtras(authBinding.splashIcon to "splash_icon")

        // Popping up to auth_fragment inclusively removes the login screen from the back stack, so
        // pressing back does not return here.
        findNavController().navigate(
            R.id.host_fragment,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.auth_fragment, true)
                .build(),
            extras
        )
    }

    fun getLoginResponse(): Boolean {
        return loginResponse
    }

    fun setLoginResponse(loginResponse: Boolean) {
        this.loginResponse = loginResponse
    }

    fun getVideoEnded(): Boolean {
        return VideoEnded
    }

    fun setVideoEnded(videoEnded: Boolean) {
        VideoEnded = videoEnded
    }

     /**
      * Switches to landscape and immersive mode, then plays the raw login_intro MP4 without
      * controls, filling the view and cropping the video to fit.
      */
     private fun initializePlayer() {
        hideSystemUI()
        this.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        authBinding.playerView.visibility = View.VISIBLE
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: TrackSelection.Factory =
            AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player_View =
            ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector)
        authBinding.playerView.setPlayer(player_View)
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.login_intro))
        val rawResourceDataSource = RawResourceDataSource(requireContext())
        // Opening the source up front sets its uri, which ExtractorMediaSource reads below; a
        // failure is only printed.
        try {
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory always hands back this one source instance, which is already open.
        val factory = DataSource.Factory { rawResourceDataSource }
        val mediaSource: MediaSource = ExtractorMediaSource(
            rawResourceDataSource.uri,
            factory,
            Mp4Extractor.FACTORY,
            null,
            null
        )
        player_View?.prepare(mediaSource)
        player_View?.playWhenReady = true
        authBinding.playerView.useController = false
        // Registers this fragment so that onPlayerStateChanged sees the end of playback.
        player_View?.addListener(this)
        player_View?.addVideoListener(this)
        authBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        player_View?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

     /**
      * Orientation and system UI are reset on every call, but the player is torn down only when
      * one exists, so further calls from onStop or errors change nothing more.
      */
     fun releasePlayer() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (player_View != null) {
            authBinding.playerView.visibility = View.GONE
            player_View?.removeListener(this)
            player_View?.removeVideoListener(this)
            player_View?.release()
            player_View = null
        }
        showSystemUI()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            VideoEnded = true
            // Navigates only if login has already succeeded; otherwise the Success branch calls
            // startApp itself when it arrives.
            if (VideoEnded && loginResponse) {
                startApp()
            }
        }
    }

    /**
     * Releases the player each time the fragment stops, so playback does not continue in the
     * background.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()

    }


    private fun hideSystemUI() {
        // Enables sticky immersive mode, hiding the status and navigation bars.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    // Shows the system bars by clearing all the flags.
    private fun showSystemUI() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

}
