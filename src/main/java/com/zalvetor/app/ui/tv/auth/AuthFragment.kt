/*
 * Runs the login screen: a saved or typed activation code is checked locally and then sent to the
 * view model, whose observed UI states drive the progress view, error toasts and navigation to the
 * host screen. On a login error while a proxy is enabled in preferences, it retries through
 * entries of a built-in host:port list, counting attempts in preferences, then makes one last
 * attempt without a proxy. An intro video player can be built from a raw resource, and reaching
 * the video's end also navigates once login has succeeded. The player is released on stop and on
 * every error.
 */
package com.zalveTor.app.ui.tv.auth

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.AuthFragmentBinding
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AuthFragment : Fragment(), Player.EventListener, VideoListener {

  private val viewModel: AuthViewModel by viewModels()

  /**
   * Set true only on a successful login; it blocks proxy retries on later errors and lets the end
   * of the intro video trigger navigation.
   */
  var loginResponse = false

  /**
   * Null whenever no player exists, so releasePlayer can be called more than once without harm.
   */
  private var player_View: SimpleExoPlayer? = null
  var VideoEnded = false
  private lateinit var authBinding: AuthFragmentBinding
  @Inject
  lateinit var preferencesHelper: PreferencesHelper

  private var strProxiesList = "203.0.113.1:1981\n" +
          "203.0.113.2:8080\n" +
          "203.0.113.3:8888\n" +
          "203.0.113.4:1981\n" +
          "203.0.113.5:8888\n" +
          "203.0.113.6:8888\n" +
          "203.0.113.7:1976\n" +
          "203.0.113.8:1976\n" +
          "203.0.113.9:1976\n" +
          "203.0.113.10:8080\n" +
          "203.0.113.11:8888\n" +
          "203.0.113.12:1981\n" +
          "203.0.113.13:8888\n" +
          "203.0.113.14:8888\n"

  /**
   * Splitting on the trailing newline gives 15 entries, the last one empty; only indexes 0 to 2
   * are read, because retries stop once the trial count reaches 3.
   */
  val list = ("203.0.113.1:1981\n" +
          "203.0.113.2:8080\n" +
          "203.0.113.3:8888\n" +
          "203.0.113.4:1981\n" +
          "203.0.113.5:8888\n" +
          "203.0.113.6:8888\n" +
          "203.0.113.7:1976\n" +
          "203.0.113.8:1976\n" +
          "203.0.113.9:1976\n" +
          "203.0.113.10:8080\n" +
          "203.0.113.11:8888\n" +
          "203.0.113.12:1981\n" +
          "203.0.113.13:8888\n" +
          "203.0.113.14:8888\n").split("\n")

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    authBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment,container,false)
    return authBinding.root
  }

  /**
   * Runs after onViewCreated, so the state observer is already registered when a saved code
   * triggers an automatic login here.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    if (preferencesHelper.getActiveCode() != null){
      authBinding.loginEt.setText(preferencesHelper.getActiveCode())
      validation()
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.uiState.observe(viewLifecycleOwner) {
      onLoginResponse(it)
    }

    setUpViews()

  }

  /**
   * Every state starts from the input-visible layout with the keyboard hidden, and Loading then
   * swaps the input for the progress view.
   */
  private fun onLoginResponse(states: UiStates) {
    Log.e("state",states.toString())
    authBinding.progress.visibility = View.INVISIBLE
    authBinding.loginEtLayout.visibility = View.VISIBLE
    authBinding.loginEt.visibility = View.VISIBLE
    hideKeyboard()
    when (states) {
      is UiStates.Loading -> {
        authBinding.progress.visibility = View.VISIBLE
        authBinding.loginEtLayout.visibility = View.GONE
        authBinding.loginEt.visibility = View.GONE
      }
      is UiStates.Error -> {


        if (!loginResponse) {
        if(preferencesHelper.is_proxy()){

            // retry through the next proxy of the list, at most three times
            if (3 > preferencesHelper.getTrialCount()) {
              Log.e("isproxyyes", Constants.isProxy.toString() + preferencesHelper.getTrialCount())
              preferencesHelper.setProxy_host(list[preferencesHelper.getTrialCount()].split(":").first())
              // The port text must parse as an integer, otherwise toInt throws.
              preferencesHelper.setProxy_port(list[preferencesHelper.getTrialCount()].split(":").last().toInt())
              validation()
              preferencesHelper.setTrialCount(preferencesHelper.getTrialCount() + 1)
            } else {
              preferencesHelper.set_proxy(false)
              preferencesHelper.setTrialCount(0)
              validation()
            }
          }
        }
        // Errors always stop the intro video and bring back the code field, even while a retry is
        // under way.
        releasePlayer()
        states.message?.let { toast(requireContext(), it) }
      }
      is UiStates.Success -> {
        authBinding.loginEtLayout.visibility = View.GONE
        loginResponse = true
        startApp()
      }
      is UiStates.NoConnection -> toast(
          requireContext(),
          requireActivity().resources.getString(R.string.connection_error)
      )
    }

  }

  /**
   * initialize views setOnClick
   */
  private fun setUpViews() {
    authBinding.loginEt.requestFocus()
    authBinding.loginTV.setOnClickListener {
      validation()
    }
  }

  /**
   * Empty input only shows a prompt, and codes containing "sub" or "cub" are rejected without a
   * request; `or` evaluates both checks.
   */
  private fun validation() {
    if (authBinding.loginEt.text.isEmpty()) {
      toast(requireContext(), requireActivity().resources.getString(R.string.enter_code))
    } else if (authBinding.loginEt.text.contains("sub") or authBinding.loginEt.text.contains("cub")){
      toast(requireContext(), requireActivity().resources.getString(R.string.invalid_code))
    } else {
      // The code is sent together with the device identifiers from Constants and a fixed "mycn2"
      // value.
      viewModel.login(authBinding.loginEt.text.toString(), Constants.MAC_ADDRESS, Constants.UID, "mycn2", Constants.DEVICE_TYPE)
    }

  }

  /**
   * navigate to the main fragment [HostFragment] and finish all
   * auth state history fragments except [HostFragment]
   */
  private fun startApp() {
    // Maps the splash icon to the "splash_icon" shared-element name so the host screen can animate
    // it in.
    val extras =
        FragmentNavigatorExtras(authBinding.splashIcon to "splash_icon")
    // Popping up to and including the auth destination removes it from the back stack, so Back
    // does not return to login.
    findNavController().navigate(R.id.host_fragment, null,
        NavOptions.Builder().setPopUpTo(R.id.auth_fragment, true).build(),
        extras
    )

  }

  /**
   * Opens the raw MP4 resource through a single data source, which the factory hands out on every
   * request, and then plays it full-screen with cropping and without controls.
   */
  private fun initializePlayer() {
    authBinding.playerView.visibility = View.VISIBLE
    val bandwidthMeter = DefaultBandwidthMeter()

    val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)

    val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

    player_View = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector)
    authBinding.playerView.player = player_View
    val uri = RawResourceDataSource.buildRawResourceUri(R.raw.login_intro)
    val dataSpec = DataSpec(uri)
    val rawResourceDataSource = RawResourceDataSource(requireContext())
    // An open failure is only printed, and preparation still goes ahead with the same source.
    try {
      rawResourceDataSource.open(dataSpec)
    } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
      e.printStackTrace()
    }
    val factory = DataSource.Factory {
      rawResourceDataSource
    }
    val mediaSource: MediaSource = ExtractorMediaSource(
        rawResourceDataSource.uri, factory,
        Mp4Extractor.FACTORY,
        null, null
    )

    player_View!!.prepare(mediaSource)
    player_View!!.playWhenReady = true
    authBinding.playerView.useController = false
    player_View!!.addListener(this)
    player_View!!.addVideoListener(this)
    authBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    player_View!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

  }


  /**
   * hide the soft keyboard
   */
  private fun hideKeyboard() {
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
  }

  /**
   * Detaches both listeners before release so no callbacks reach the fragment, and switches the
   * view from the video back to the code field.
   */
  fun releasePlayer() {
    if (player_View != null) {
      authBinding.playerView.visibility = View.GONE
      authBinding.loginEt.visibility = View.VISIBLE
      player_View!!.removeListener(this)
      player_View!!.removeVideoListener(this)
      player_View!!.release()
      player_View = null
    }
  }



  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    when (playbackState) {
      Player.STATE_ENDED -> {
        VideoEnded = true
        // Navigation happens here only if login already succeeded; otherwise the Success state
        // navigates on its own.
        if (VideoEnded && loginResponse){
          startApp()
        }
      }
    }
  }


  override fun onStop() {
    releasePlayer()
    super.onStop()
  }

}
