/*
 * Phone settings screen: lets the user choose the language and autoplay, set subtitle appearance,
 * view account info, unlock or change the category password, and check for, download and install
 * an app update. Choices are written straight into PreferencesHelper and then pushed through
 * SettingsViewModel.setSettings, whose states come back to onResponse; a Success after a language
 * tap restarts MainActivity. The update path calls checkUpdates, compares versions in
 * onGetUpdateSuccess, asks for storage permission, enqueues a DownloadManager job and polls it on
 * a background thread. UpdateViewModel holds the URL, name, download id and file shared by these
 * steps, and its downloadStatus carries the finished download to the installer.
 */
package com.zalveTor.app.ui.phone.more

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation

import com.zalveTor.app.R
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoreFragmentPhoneBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.SettingsViewModel
import com.zalveTor.app.ui.UpdateViewModel
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.UpdateLauncherState
import com.zalveTor.app.utils.getDateCurrentTimeZone
import com.zalveTor.app.utils.installApk
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt injects preferencesHelper when the fragment attaches, so it is ready by onCreateView; the
 * class also takes the EasyPermissions callbacks for the storage request made before an update
 * download.
 */
@AndroidEntryPoint
class MoreFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Single store for every setting this screen reads or writes: language, autoplay, subtitle
     * options, category password, active code and expiry.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    /**
     * Set true by any language tap and never cleared here, so the next Success seen by onResponse
     * restarts the activity; a later autoplay or password save on the same instance would also
     * restart it.
     */
    var isLang = false
    /**
     * Obtained in downloadApk and read by the polling thread to query the enqueued id.
     */
    private var manager: DownloadManager? = null
    /**
     * Progress dialog made by showDownloadDialog; the poll thread and onDownloadStatusChange
     * dismiss it, and the safe calls make those dismissals no-ops while it is null.
     */
    var dialog: AlertDialog? = null
    /**
     * Bound only once the progress dialog is shown, so percentage updates posted before that are
     * dropped by the safe call.
     */
    var downloadPercentage: TextView? = null
    /**
     * Assigned in onCreateView and read by initViews and viewClicks.
     */
    private lateinit var binding: MoreFragmentPhoneBinding

    /**
     * Both view models are scoped to this fragment, so their fields are lost when it is destroyed,
     * for example after refreshApp restarts the activity.
     */
    private val viewModel: SettingsViewModel by viewModels()
    private val updateViewModel: UpdateViewModel by viewModels()

    /**
     * Inflates the data-binding layout and keeps the binding before returning its root, so binding
     * is set by the time onViewCreated runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<MoreFragmentPhoneBinding>(
            inflater,
            R.layout.more_fragment_phone, container, false
        ).also {
            binding = it
        }.root


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop with the view and are added again if the
        // view is recreated; each LiveData goes to its own handler.
        viewModel.uiState.observe(viewLifecycleOwner, { onResponse(it) })
        updateViewModel.uiState.observe(viewLifecycleOwner, { onUpdatesResponse(it) })
        // downloadStatus is set on the main thread by the poll in downloadApk; only a success
        // state acts on it.
        updateViewModel.downloadStatus.observe(viewLifecycleOwner, { onDownloadStatusChange(it) })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are styled from stored preferences before the click listeners are attached.
        initViews()
        viewClicks()
    }

    /**
     * Marks the stored language and autoplay choice with the normal background; a language value
     * matching none of the three constants leaves every language button unmarked.
     */
    private fun initViews() {
        val lang = preferencesHelper.language
        if (lang == Constants.Language.ENGLISH.value)
            binding.englishLanguage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
        else if (lang == Constants.Language.ARABIC.value)
            binding.arabicLanguage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
        else if (lang == Constants.Language.PORTUGUESE.value)
            binding.portugueseLanguage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)

        // Exactly one of the two autoplay buttons is marked, since autoPlay is a boolean.
        if (preferencesHelper.autoPlay)
            binding.autoPlayOn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
        else
            binding.autoPlayOff.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
    }

    /**
     * Every change on this screen that needs saving goes through here; results observed on
     * viewModel.uiState are handled by onResponse.
     */
    private fun changeSettings() {
        viewModel.setSettings()
    }

    /**
     * Each opening inflates a fresh view, so no highlight carries over between openings; lookup,
     * highlighting and click wiring all happen in the show listener.
     */
    private fun openSubtitleSettingsDialog() {
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_subtitle_options_phone, null)
        val builder = AlertDialog.Builder(requireActivity()).setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setOnShowListener { dialog: DialogInterface? ->

            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Each group (background, font colour, font size) acts as a set of exclusive buttons:
            // a click writes the preference and resets the other buttons in its group to the plain
            // border.
            var noneBackground = dialogView.findViewById<TextView>(R.id.noneBackground)
            var blackBackground = dialogView.findViewById<TextView>(R.id.blackBackground)
            var whiteBackground = dialogView.findViewById<TextView>(R.id.whiteBackground)

            var whiteFont = dialogView.findViewById<TextView>(R.id.whiteFont)
            var blackFont = dialogView.findViewById<TextView>(R.id.blackFont)

            var bigFontSize = dialogView.findViewById<TextView>(R.id.bigFontSize)
            var meduimFontSize = dialogView.findViewById<TextView>(R.id.meduimFontSize)
            var smallFontSize = dialogView.findViewById<TextView>(R.id.smallFontSize)


            // Only the stored choice gets the selected border here; the other buttons keep the
            // layout's own background until a click resets them.
            if (preferencesHelper.subtitleBackgroundColor == "0")
                noneBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )

            // Colour strings are compared exactly as stored, so any other value highlights neither
            // font button.
            if (preferencesHelper.subtitleColor == "FFFF00")
                whiteFont.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            else if (preferencesHelper.subtitleColor == "FF000000")
                blackFont.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )

            // This chain is separate from the none check above; when the stored value is "0"
            // neither branch matches, so only the none button is marked.
            if (preferencesHelper.subtitleBackgroundColor == "FFFFFF")
                whiteBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            else if (preferencesHelper.subtitleBackgroundColor == "FF000000")
                blackBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            // Any size other than 28 or 38 falls to the small button, so 18 and an unexpected
            // value such as 20 both mark small.
            if (preferencesHelper.subtitleFontSize == 28)
                meduimFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            else if (preferencesHelper.subtitleFontSize == 38)
                bigFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            else
                smallFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )


            // Subtitle handlers write the preference at once, with no confirm step, and do not
            // call changeSettings, unlike the language and autoplay taps.
            whiteFont.setOnClickListener {
                preferencesHelper.subtitleColor = "FFFF00"
                whiteFont.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
                blackFont.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
            }

            blackFont.setOnClickListener {
                preferencesHelper.subtitleColor = "FF000000"
                whiteFont.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                blackFont.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            }

            // Each background handler redraws all three background buttons, so the none option
            // loses its mark when a colour is chosen and the reverse.
            blackBackground.setOnClickListener {
                preferencesHelper.subtitleBackgroundColor = "FF000000"
                whiteBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                blackBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
                noneBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
            }
            noneBackground.setOnClickListener {
                preferencesHelper.subtitleBackgroundColor = "0"
                whiteBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                blackBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                noneBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            }
            whiteBackground.setOnClickListener {
                preferencesHelper.subtitleBackgroundColor = "FFFFFF"
                whiteBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
                blackBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                noneBackground.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
            }

            // The sizes written here (18, 28, 38) match the checks made at opening, so reopening
            // the dialog shows the last click.
            smallFontSize.setOnClickListener {
                preferencesHelper.subtitleFontSize = 18
                smallFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
                meduimFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                bigFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
            }

            meduimFontSize.setOnClickListener {
                preferencesHelper.subtitleFontSize = 28
                smallFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                meduimFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
                bigFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
            }
            bigFontSize.setOnClickListener {
                preferencesHelper.subtitleFontSize = 38
                smallFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                meduimFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings
                )
                bigFontSize.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_border_focus_settings_selected
                )
            }


        }

        // The show listener runs as a result of this call, so the highlighting and listeners above
        // take effect as the dialog appears.
        alertDialog.show()
    }

    /**
     * Handles results of settings saves: Success restarts the app only when isLang is set, Error
     * toasts its message when present, NoConnection toasts a fixed string; any other state,
     * including null, is ignored.
     */
    private fun onResponse(state: UiStates?) {
        when (state) {

            is UiStates.Success<*> -> {
                if (isLang) {
                    refreshApp()
                }
            }
            is UiStates.Error -> {
                if (state.message != null)
                    requireContext().toast(state.message)
            }
            UiStates.NoConnection ->
                requireContext().toast(requireActivity().resources.getString(R.string.connection_error))
        }
    }

    /**
     * Same error handling as onResponse, but a Success carries the update info, cast to
     * UpdateModel and passed to onGetUpdateSuccess.
     */
    private fun onUpdatesResponse(state: UiStates?) {
        when (state) {

            is UiStates.Success<*> -> {
                onGetUpdateSuccess(state.data as UpdateModel)
            }
            is UiStates.Error -> {
                if (state.message != null)
                    requireContext().toast(state.message)
            }
            UiStates.NoConnection ->
                requireContext().toast(requireActivity().resources.getString(R.string.connection_error))
        }
    }

    /**
     * Each language tap saves the language and sets isLang before changeSettings, so the Success
     * that comes back makes onResponse call refreshApp.
     */
    private fun viewClicks() {
        binding.arabicLanguage.setOnClickListener {
            preferencesHelper.language = Constants.Language.ARABIC.value
            isLang = true

            changeSettings()
        }
        binding.englishLanguage.setOnClickListener {
            preferencesHelper.language = Constants.Language.ENGLISH.value
            isLang = true

            changeSettings()

        }

        binding.portugueseLanguage.setOnClickListener {
            preferencesHelper.language = Constants.Language.PORTUGUESE.value
            isLang = true

            changeSettings()

        }

        // Both password buttons use the same dialog layout; lockCategory only checks the password,
        // while changePass also sets a new one.
        binding.lockCategory.setOnClickListener {
            openPasswordDialog()
        }
        binding.changePass.setOnClickListener {
            openChangePasswordDialog()
        }

        binding.subtitleSetting.setOnClickListener {
            openSubtitleSettingsDialog()
        }

        binding.userInfo.setOnClickListener {
            openInfoDialog()
        }

        // Starts the update check; the answer arrives through updateViewModel.uiState in
        // onUpdatesResponse.
        binding.autoUpdate.setOnClickListener {
            updateViewModel.checkUpdates()
        }

        // Autoplay taps save the flag, push settings, and swap the two backgrounds so the tapped
        // button is the marked one.
        binding.autoPlayOn.setOnClickListener {
            preferencesHelper.autoPlay = true
            changeSettings()

            it.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            binding.autoPlayOff.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        binding.autoPlayOff.setOnClickListener {
            preferencesHelper.autoPlay = false
            changeSettings()
            it.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.normal_settings_background)
            binding.autoPlayOn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        // Opens the portal address with ACTION_VIEW, leaving the choice of app to the system.
        binding.goToSite.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse( "http://vod-portal.example"
                )
            )
            startActivity(browserIntent)
        }
    }

    /**
     * Read-only account dialog; the name and code fields both show the same trimmed active code.
     */
    private fun openInfoDialog() {
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_user_info_phone, null)
        val builder = AlertDialog.Builder(requireActivity()).setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setOnShowListener { dialog: DialogInterface? ->

            val tvUserName = dialogView.findViewById<TextView>(R.id.tv_user_name)
            val tvUserCode = dialogView.findViewById<TextView>(R.id.tv_user_code)
            val tvExpireDate = dialogView.findViewById<TextView>(R.id.tv_expire_date)
            val tvVersion = dialogView.findViewById<TextView>(R.id.tv_version)
            val tvClose = dialogView.findViewById<TextView>(R.id.tv_close)

            // activeCode and expireDate are asserted non-null, so this dialog expects an activated
            // account.
            val code = preferencesHelper.activeCode!!

            tvUserName.text = code.trim()
            tvVersion.text = "2.0.5"
            tvUserCode.text = code.trim()
            // expireDate is stored as a numeric string, parsed to Long and passed to
            // getDateCurrentTimeZone for display.
            tvExpireDate.text = preferencesHelper.expireDate!!.toLong().getDateCurrentTimeZone()

            tvClose.setOnClickListener { alertDialog.cancel() }
        }

        alertDialog.show()
    }

    /**
     * Gate for the locked-categories screen: the entered password must equal the stored category
     * password before it navigates.
     */
    private fun openPasswordDialog() {
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_change_pass_phone, null)
        val builder = AlertDialog.Builder(requireActivity()).setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setOnShowListener { dialog: DialogInterface? ->

            val etPass = dialogView.findViewById<EditText>(R.id.et_pass)
            val tvClose = dialogView.findViewById<TextView>(R.id.tv_close)
            val tvOk = dialogView.findViewById<TextView>(R.id.tv_ok)

            etPass.requestFocus()
            tvOk.setOnClickListener {
                // Checks run in order and stop at the first failure: empty, fewer than 3
                // characters, then an exact case-sensitive match with categoryPassword. Example:
                // input "ab" fails the length check with write_password before it is ever
                // compared.
                var valid = true

                if (etPass.text.toString().isEmpty()) {
                    valid = false
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (etPass.text.length < 3) {
                    valid = false
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!preferencesHelper.categoryPassword.equals(
                        etPass.text.toString(),
                        false
                    )
                ) {
                    valid = false
                    etPass.error = resources.getString(R.string.wrong_password)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.wrong_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Navigates first and then dismisses; on any failure the dialog stays open so the
                // user can try again.
                if (valid) {
                    goToLockCategories()
                    alertDialog.dismiss()
                }


            }

            tvClose.setOnClickListener { alertDialog.cancel() }
        }

        alertDialog.show()
    }

    /**
     * Reuses the password layout, relabels it and shows the new and confirm fields before
     * validating.
     */
    private fun openChangePasswordDialog() {
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_change_pass_phone, null)
        val builder = AlertDialog.Builder(requireActivity()).setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setOnShowListener { dialog: DialogInterface? ->

            val textHeadr = dialogView.findViewById<TextView>(R.id.text_header)

            val etPass = dialogView.findViewById<EditText>(R.id.et_pass)
            val etNewPass = dialogView.findViewById<EditText>(R.id.et_new_pass)
            val etConfirmPass = dialogView.findViewById<EditText>(R.id.et_confirm_pass)
            val tvClose = dialogView.findViewById<TextView>(R.id.tv_close)
            val tvOk = dialogView.findViewById<TextView>(R.id.tv_ok)

            textHeadr.text = resources.getString(R.string.change_password)
            etPass.hint = resources.getString(R.string.old_password)

            etNewPass.visibility = View.VISIBLE
            etConfirmPass.visibility = View.VISIBLE

            etPass.requestFocus()
            tvOk.setOnClickListener {
                // valid starts false and only the final else sets it true, so every check must
                // pass, in this order: old empty, old under 3 characters, old not equal to
                // categoryPassword, new under 3 characters, new and confirm different. Example: a
                // matching old password with new "55" stops at password_validation; new "5555"
                // with confirm "5556" stops at password_mismatch.
                var valid = false
                if (etPass.text.toString().isEmpty()) {
                    valid = false
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (etPass.text.length < 3) {
                    valid = false
                    etPass.error = resources.getString(R.string.write_password)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.write_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!preferencesHelper.categoryPassword.equals(
                        etPass.text.toString(),
                        false
                    )
                ) {
                    valid = false
                    etPass.error = resources.getString(R.string.wrong_password)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.wrong_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (etNewPass.text.length < 3) {
                    valid = false
                    etNewPass.error = resources.getString(R.string.password_validation)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.password_validation),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (etNewPass.text.toString() != etConfirmPass.text.toString()) {
                    valid = false
                    etConfirmPass.error = resources.getString(R.string.password_mismatch)
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.password_mismatch),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    valid = true
                }

                // The new password is stored locally first, then pushed with the other settings;
                // isLang is not touched, so this save restarts the app only if a language was
                // tapped earlier.
                if (valid) {
                    preferencesHelper.categoryPassword = etNewPass.text.toString()
                    changeSettings()
                    Toast.makeText(
                        requireActivity(), resources.getString(R.string.success),
                        Toast.LENGTH_LONG
                    ).show()
                    alertDialog.dismiss()
                }
            }

            tvClose.setOnClickListener { alertDialog.cancel() }
        }

        alertDialog.show()
    }

    /**
     * Finds the nav controller through the activity's nav_host_fragment rather than through this
     * fragment.
     */
    private fun goToLockCategories() {
        val navController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        navController.navigate(R.id.lockCategoryFragmentPhone)
    }

    /**
     * Starts a new MainActivity and finishes the current one, so the whole UI is rebuilt after a
     * language change.
     */
    private fun refreshApp() {
        val i = Intent(activity, MainActivity::class.java)
        activity?.startActivity(i)
        activity?.finish()
    }

    /**
     * Fills the UpdateViewModel fields that downloadApk and onDownloadStatusChange later read. The
     * remote version must parse as an Int and is compared with the fixed local code 109. Example:
     * version "110" gives 110 > 109 and shows the dialog, while "109" or lower toasts
     * no_update_availble.
     */
    private fun onGetUpdateSuccess(data: UpdateModel?) {
        updateViewModel.apkUrl = data!!.link
        updateViewModel.localVC = 109
        updateViewModel.remoteVC = data.version.toInt()
        // The file name ends with the remote version code, for example -v110.apk for remote 110.
        updateViewModel.apkName = "Cinema Prime-release-v${updateViewModel.remoteVC}.apk"
        if (updateViewModel.remoteVC!! > updateViewModel.localVC!!) {
            showUpdateDialog()
        } else {
            requireContext().toast(requireActivity().resources.getString(R.string.no_update_availble))
        }
    }

    /**
     * Cancelable prompt; only the positive button goes on, to the permission check.
     */
    private fun showUpdateDialog() {
        AlertDialog.Builder(requireActivity()).setTitle(resources.getString(R.string.dialog_title))
            .setMessage(resources.getString(R.string.dialog_message)).setCancelable(true)
            .setPositiveButton(resources.getString(R.string.dialog_btn)) { _, _ -> checkPermissions() }
            .show()
    }

    /**
     * Downloads at once if write-storage permission is already held; otherwise requests it with
     * code 1, and the result comes back through onRequestPermissionsResult to onPermissionsGranted
     * or onPermissionsDenied.
     */
    private fun checkPermissions() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            downloadApk()
        } else {
            EasyPermissions.requestPermissions(
                this, resources.getString(R.string.permission),
                1, *perms
            )
        }
    }

    /**
     * Enqueues the APK from apkUrl into the public Downloads directory under apkName, shows the
     * progress dialog, then polls the download on a new thread until it ends.
     */
    private fun downloadApk() {
        val fileName = updateViewModel.apkName
        val url = updateViewModel.apkUrl

        // Wi-Fi and mobile networks are allowed, roaming is not.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false).setTitle(fileName)
            .setDescription(resources.getString(R.string.downloading))

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The id is kept on the view model because the poll thread filters each query by it.
        updateViewModel.downloadId = manager!!.enqueue(request)

        // The dialog is created before the thread starts, so dialog is set by the time the thread
        // tries to dismiss it.
        showDownloadDialog()

        // Poll the download manager until the APK has been downloaded
        Thread(Runnable {
            // Each pass runs a fresh query for the enqueued id and closes its cursor on every exit
            // path.
            var downloading = true

            while (downloading) {
                val q = DownloadManager.Query()
                q.setFilterById(updateViewModel.downloadId)
                val cursor: Cursor = manager!!.query(q)
                // No row means the download id is gone, so the dialog closes and polling stops
                // without an install.
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    activity?.runOnUiThread(Runnable { dialog?.dismiss() })
                    break
                }

                // Sizes are read as Int; the total can be unknown early in the download, which the
                // progress formula below guards against.
                val bytes_downloaded: Int =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val bytes_total: Int =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                // A failed download dismisses the dialog and leaves the loop; nothing is posted to
                // downloadStatus, so no install happens.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                    cursor.close()
                    activity?.runOnUiThread(Runnable { dialog?.dismiss() })
                    break
                }

                // On success the local URI becomes a File on the view model and a success state is
                // posted; LiveData value must be set on the main thread, hence runOnUiThread.
                // Clearing downloading makes this the last pass, though the progress update below
                // still runs once more.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    val uriString =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    activity?.runOnUiThread(Runnable {
                        val state = UpdateLauncherState()
                        state.progress = 0
                        state.onSuccess = true
                        updateViewModel.apk = File(Uri.parse(uriString).path)
                        updateViewModel.downloadStatus.value = state
                    })

                    downloading = false
                }
                // Multiplying in Long avoids Int overflow on large files: 30,000,000 bytes times
                // 100 is 3,000,000,000, above the Int maximum. Example: 7,500,000 of 30,000,000
                // bytes gives 25; a total of zero or less reports 0.
                val dl_progress = if (bytes_total > 0) ((bytes_downloaded.toLong() * 100L) / bytes_total).toInt() else 0

                cursor.close()

                // Only the downloadPercentage text changes on screen; it is skipped while that
                // view is null or once the fragment has no activity.
                activity?.runOnUiThread(Runnable {
                    val state = UpdateLauncherState()
                    state.downloading = true
                    state.progress = dl_progress
                    downloadPercentage?.text = "$dl_progress%"
                })
            }

        }).start()
    }

    /**
     * Non-cancelable, so the user cannot leave it while the poll thread runs; the transparent
     * window lets the layout's own background show.
     */
    private fun showDownloadDialog() {
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_downlaod_phone, null)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView).setCancelable(false)
        dialog = builder.create()

        dialog?.let {
            it.setOnShowListener {
                // The percentage view is captured only when the dialog is shown, and that view is
                // what the poll thread's updates target.
                downloadPercentage = dialogView.findViewById(R.id.download_tv)
            }
        }

        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    /**
     * Acts only on the success state posted by the poll thread: closes the progress dialog and
     * passes the file on updateViewModel.apk to installApk.
     */
    private fun onDownloadStatusChange(it: UpdateLauncherState) {
        if (it.onSuccess) {
            dialog?.dismiss()
            installApk(
                requireActivity(),
                requireActivity(),
                updateViewModel.apk
            )
        }
    }

    /**
     * Forwards the system permission result to EasyPermissions, which calls onPermissionsGranted
     * or onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any grant starts the download, whatever the request code.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        downloadApk()
    }

    /**
     * Denial only shows a toast; nothing is downloaded until the user taps the update check again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        requireContext().toast(resources.getString(R.string.permission_denied))
    }


}
