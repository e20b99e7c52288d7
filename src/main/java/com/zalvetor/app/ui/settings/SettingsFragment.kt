/*
 * Builds the settings screen from the view model's stored preferences and wires each control to
 * write changes straight back. onViewCreated first asks settingsViewModel for QR data using the
 * device's MAC and id. It then attaches focus and click listeners, sets the switches and language
 * label from stored values, starts the flow collectors, and finally picks the layout direction. QR
 * results arrive through the settingsResponse flow and are cached in a field, so later dialog
 * clicks can reuse their URLs. Every pop-up is a fresh SettingsDialog inflated per click, and all
 * view access goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.zalvetor.app.ui.settings

import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.R
import com.zalvetor.app.common.Constants
import com.zalvetor.app.common.utils.dpToPx
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.views.SettingsDialog
import com.zalvetor.app.data.remote.dto.response.settings.SettingsResponse
import com.zalvetor.app.databinding.AppLinksQrLayoutBinding
import com.zalvetor.app.databinding.CreateNewPasswordLayoutBinding
import com.zalvetor.app.databinding.FragmentSettingsBinding
import com.zalvetor.app.databinding.LanguageSelectionDialogLayoutBinding
import com.zalvetor.app.databinding.LockCategoryPassLayoutBinding
import com.zalvetor.app.databinding.RcQrLayoutBinding
import com.zalvetor.app.databinding.SubtitleSettingsDialogBinding
import com.zalvetor.app.databinding.UserInfoLayoutBinding
import com.zalvetor.app.ui.UID
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SettingsFragment as the base class and performs injection there, which lets
 * viewModels() below obtain a Hilt-provided SettingsViewModel.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every listener and collector below
     * reads it, so they are meant to run only while the view exists.
     */
    var settingsFragmentBinding: FragmentSettingsBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes. It supplies
     * every stored preference read here, the save methods, and the QR, error and loading flows.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Holds the last non-null value from settingsViewModel.settingsResponse. The QR dialogs read
     * it at click time and pass an empty name while it is still null.
     */
    var settingsResponse: SettingsResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        settingsFragmentBinding = FragmentSettingsBinding.inflate(inflater,container,false)
        return settingsFragmentBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance itself stays on the back stack.
        settingsFragmentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MAC and device id identify this device to the QR request; the two fixed strings
        // after them are passed through unchanged.
        val mac = getMac(requireContext())!!
        val deviceId = getDeviceId(requireContext())
        settingsViewModel.getQrs(mac,deviceId,"mycn","android-box")
        addFocusListeners()
        // Listeners are attached before checkAppSettings runs. When a stored true flag checks a
        // switch, its checked-change listener therefore fires and saves that same true value
        // again.
        addSettingsCardsClickListeners()
        checkAppSettings()
        addObservers()
        initializeAdds()

        // Only the stored code "ar" switches to right-to-left; "en", "pt" and any other value keep
        // left-to-right.
        if (settingsViewModel.getLanguageSettings() == "ar") {
            requireView().layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            requireView().layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle uses STARTED by default, so responses are collected only while the
            // view is at least started. Collection restarts when the view returns to that state.
            settingsViewModel.settingsResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it != null) {
                    settingsResponse = it
                    // A non-blank Android QR alone is enough to show the app-links card. The
                    // iPhone QR is shown in the sub-QR card only when both URLs are non-blank; for
                    // example, a blank qrIphone with a set qrAndroid shows app links but leaves
                    // the sub-QR card untouched.
                    if (it.qrAndroid!!.isNotBlank()) {
                        settingsFragmentBinding?.appLinksContainer?.visibility = View.VISIBLE
                        loadQrImage(it.qrAndroid!!, settingsFragmentBinding!!.androidQr)

                    }
                    if (it.qrIphone!!.isNotBlank() && it.qrAndroid!!.isNotBlank()) {
                        settingsFragmentBinding?.subQrsContainer?.visibility = View.VISIBLE
                        loadQrImage(it.qrIphone!!, settingsFragmentBinding!!.subQr1)
                    }

                    // The remote-control QR card becomes visible for any non-null response,
                    // whatever its QR fields hold.
                    settingsFragmentBinding?.rcQrContainer?.visibility = View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Errors are handled only while RESUMED. errorFlow hands each message to one
            // collector once, so one message is passed to AutoLogout only once.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsViewModel.errorFlow.collect {
                    AutoLogout(requireContext(), message = it, requireActivity())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            settingsViewModel.loadingFlow.collect { }
        }
    }

    private fun loadQrImage(qrName: String, imageView: ImageView) {
        Log.e("qr_img", "loadQrImage: ${qrName} ")
        Glide.with(requireContext())
            .load("http://${qrName}")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.app_icon)
            .error(R.drawable.baseline_broken_image_24)
            .into(imageView)
    }

    /**
     * Copies stored flags into the switches. It only ever sets them to true, so a false flag
     * leaves a switch in whatever state the layout inflated.
     */
    private fun checkAppSettings() {
        if (settingsViewModel.getAutoPlaySettings()) {
            settingsFragmentBinding!!.autoPlaySwitch.isChecked = true
        }

        if (settingsViewModel.getRCSettings()) {
            settingsFragmentBinding!!.rcSwitch.isChecked = true
        }
        if (settingsViewModel.getLiteSettings()) {
            settingsFragmentBinding!!.liteSwitch.isChecked = true
        }

        // This read runs in the view lifecycle scope, so the auto-sync switch may be set after the
        // other switches. It is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
           if ( settingsViewModel.getAutoSyncSettings()){
               settingsFragmentBinding!!.autoSyncSwitch.isChecked = true
           }
        }

        // The label text here is hard-coded, while the language dialog sets it from string
        // resources. Any code other than "en" or "ar", including "pt", shows Portuguese.
        settingsFragmentBinding!!.currentLang.text = when (settingsViewModel.getLanguageSettings()) {
            "en" -> {
                "English"
            }

            "ar" -> {
                "Arabic"
            }

            else -> {
                "Portuguese"
            }
        }

    }

    /**
     * Grows a focused view by 10% and lifts it to 8dp, and on focus loss returns it to full size
     * at 2dp. Both animations take 100 ms, and a new animate() call cancels one already running on
     * the same properties.
     */
    private fun addZoomListener(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .translationZ(8.dpToPx(resources))
                .setDuration(100)
                .start()
        } else {
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationZ(2.dpToPx(resources))
                .setDuration(100)
                .start()
        }
    }

    /**
     * Each toggle row uses two listeners: the container hands focus to its switch, and the switch
     * animates the container. D-pad focus landing on either one therefore zooms the whole row.
     * Plain cards animate themselves directly.
     */
    private fun addFocusListeners() {
        settingsFragmentBinding!!.autoPlayContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    settingsFragmentBinding!!.autoPlaySwitch.requestFocus()
                }
            }
        settingsFragmentBinding!!.autoPlaySwitch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.autoPlayContainer, hasFocus)
            }
        settingsFragmentBinding!!.autoSyncContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    settingsFragmentBinding!!.autoSyncSwitch.requestFocus()
                }
            }
        settingsFragmentBinding!!.autoSyncSwitch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.autoSyncContainer, hasFocus)
            }

        settingsFragmentBinding!!.liteContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    settingsFragmentBinding!!.liteSwitch.requestFocus()
                }
            }
        settingsFragmentBinding!!.liteSwitch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.liteContainer, hasFocus)
            }


        settingsFragmentBinding!!.rcContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    settingsFragmentBinding!!.rcSwitch.requestFocus()
                }
            }
        settingsFragmentBinding!!.rcSwitch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.rcContainer, hasFocus)
            }

        settingsFragmentBinding!!.langContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.langContainer, hasFocus)
            }
        settingsFragmentBinding!!.subTitleContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.subTitleContainer, hasFocus)
            }
        settingsFragmentBinding!!.lockCategoriesContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.lockCategoriesContainer, hasFocus)
            }

        settingsFragmentBinding!!.passwordContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.passwordContainer, hasFocus)
            }

        settingsFragmentBinding!!.userInfoContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.userInfoContainer, hasFocus)
            }
        settingsFragmentBinding!!.checkUpdateContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.checkUpdateContainer, hasFocus)
            }

      // The QR cards get their listeners here even though addObservers only makes them visible
      // once a response arrives.
      settingsFragmentBinding!!.appLinksContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.appLinksContainer, hasFocus)
            }

      settingsFragmentBinding!!.subQrsContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.subQrsContainer, hasFocus)
            }
      settingsFragmentBinding!!.rcQrContainer.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                addZoomListener(settingsFragmentBinding!!.rcQrContainer, hasFocus)
            }
    }

    /**
     * Every switch change is saved immediately, with no confirm step. The cards build a new dialog
     * on each click, so no dialog state carries over between openings.
     */
    private fun addSettingsCardsClickListeners() {
        settingsFragmentBinding!!.autoPlaySwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingsViewModel.saveAutoPLaySettings(isChecked)
        }
        settingsFragmentBinding!!.rcSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingsViewModel.saveRCSettings(isChecked)
        }

        settingsFragmentBinding!!.autoSyncSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingsViewModel.saveAutoSyncSettings(isChecked)
        }

        settingsFragmentBinding!!.liteSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingsViewModel.saveLiteMode(isChecked)
        }

        settingsFragmentBinding!!.langContainer.setOnClickListener {
            setupLanguageDialog()
        }

        settingsFragmentBinding!!.subTitleContainer.setOnClickListener {
            setupSubtitlesDialog()

        }

        settingsFragmentBinding!!.passwordContainer.setOnClickListener {
            setupChangePasswordDialog()
        }

        // The user-info dialog is filled entirely from values stored in the view model at the
        // moment of the click.
        settingsFragmentBinding!!.userInfoContainer.setOnClickListener {
            val userInfoLayoutBinding = UserInfoLayoutBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            val userInfoDialog = SettingsDialog(requireContext(), userInfoLayoutBinding.root)
            userInfoLayoutBinding.savedActiveCode.text = settingsViewModel.getActiveCode()
            // The MAC shown depends on how the user logged in: UID.getEthMac() when
            // getLoginFromMac() is true, otherwise the same getMac value that onViewCreated sends
            // with the QR request.
            userInfoLayoutBinding.mac.text =
                if (settingsViewModel.getLoginFromMac()) UID.getEthMac() else getMac(requireContext())

            Log.e("settingsViewModel",settingsViewModel.getExpiryDate().toString())
            Log.e("settingsViewModel",settingsViewModel.getExpireDataVisible().toString())

            val expireDate = settingsViewModel.getExpiryDate()
            // A null or empty expiry leaves both expiry views as inflated. Otherwise their
            // visibility follows getExpireDataVisible(), and the seconds value is multiplied by
            // 1000, so "1700000000" becomes 1700000000000 ms before being formatted in the
            // device's default locale and time zone.
            if (!expireDate.isNullOrEmpty()) {
                userInfoLayoutBinding.expireDateLabel.visibility =
                    if (settingsViewModel.getExpireDataVisible()) View.VISIBLE else View.GONE
                userInfoLayoutBinding.expireDate.visibility =
                    if (settingsViewModel.getExpireDataVisible()) View.VISIBLE else View.GONE
                // expiry date is stored in seconds
                userInfoLayoutBinding.expireDate.text = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(Date(expireDate.toLong() * 1000))
            }
            userInfoDialog.show()
        }


        settingsFragmentBinding!!.lockCategoriesContainer.setOnClickListener {
            val lockCategoriesPass =
                LockCategoryPassLayoutBinding.inflate(LayoutInflater.from(requireContext()))
            val lockCategoryDialog = SettingsDialog(requireContext(), lockCategoriesPass.root)

            // The entered text is compared with getPassWord(). A mismatch keeps the dialog open
            // and shows a toast, while a match closes the dialog before navigating so it does not
            // stay over the lock-categories screen.
            lockCategoriesPass.enterLockCategories.setOnClickListener {
                val enteredPassword =
                    lockCategoriesPass.passwordInputLayout.editText!!.text.toString()
                if (enteredPassword != settingsViewModel.getPassWord()) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.wrong_password),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    lockCategoryDialog.dismiss()
                    findNavController().navigate(
                        SettingsFragmentDirections
                            .actionSettingsFragmentToLockCategoriesFragment()
                    )
                }

            }
            lockCategoryDialog.show()

        }


        // QR card listeners are attached here too, so the single call from onViewCreated wires
        // every click on the screen.
        addQrClickListeners()
    }

    /**
     * Each QR dialog reads settingsResponse when clicked, so a click before the first response
     * passes an empty name to loadQrImage.
     */
    private fun addQrClickListeners() {
        settingsFragmentBinding!!.appLinksContainer.setOnClickListener {
            val appLinksQrLayoutBinding = AppLinksQrLayoutBinding.inflate(LayoutInflater.from(requireContext()))
            val appLinksDialog = SettingsDialog(requireContext(), appLinksQrLayoutBinding.root)

            loadQrImage(settingsResponse?.qrAndroid ?: "",appLinksQrLayoutBinding.firstQrImg)
            loadQrImage(settingsResponse?.qrIphone ?: "",appLinksQrLayoutBinding.secQrImg)

            appLinksDialog.show()
        }
        // The remote-control dialog only inflates its layout; no image is loaded into it from this
        // fragment.
        settingsFragmentBinding!!.rcQrContainer.setOnClickListener {
            val rcLayoutBinding = RcQrLayoutBinding.inflate(LayoutInflater.from(requireContext()))
            val rcDialog = SettingsDialog(requireContext(), rcLayoutBinding.root)
            rcDialog.show()
        }
        // The sub-QR dialog reuses the app-links layout, swapping in the sub-QR titles and the
        // first and second sub-QR URLs.
        settingsFragmentBinding!!.subQrsContainer.setOnClickListener {
            val appLinksQrLayoutBinding = AppLinksQrLayoutBinding.inflate(LayoutInflater.from(requireContext()))
            val subQrsDialog = SettingsDialog(requireContext(),appLinksQrLayoutBinding.root )
            appLinksQrLayoutBinding.firstQrTitle.text = resources.getString(R.string.first_sub_qr)
            appLinksQrLayoutBinding.secQrTitle.text = resources.getString(R.string.second_sub_qr)

            loadQrImage(settingsResponse?.firstSubQrCode ?: "",appLinksQrLayoutBinding.firstQrImg)
            loadQrImage(settingsResponse?.secondSubQrCode ?: "",appLinksQrLayoutBinding.secQrImg)

            subQrsDialog.show()
        }
    }

    /**
     * Each button saves its code, updates the label and dismisses the dialog, then recreates the
     * activity. Recreation rebuilds this screen, so onViewCreated and checkAppSettings run again
     * with the new code. The codes saved are "en", "ar" and "pt".
     */
    private fun setupLanguageDialog() {
        val settingBinding =
            LanguageSelectionDialogLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val languageDialog = SettingsDialog(requireContext(), settingBinding.root)

        // Focus tints a language button with colorPrimary, and losing focus returns it to
        // light_grey.
        settingBinding.en.onFocusChangeListener = getLanguageFocus(settingBinding.en)
        settingBinding.ar.onFocusChangeListener = getLanguageFocus(settingBinding.ar)
        settingBinding.pr.onFocusChangeListener = getLanguageFocus(settingBinding.pr)

        settingBinding.en.setOnClickListener {
            settingsViewModel.saveLanguageSettings("en")
            settingsFragmentBinding!!.currentLang.text =
                resources.getString(R.string.english)
            languageDialog.dismiss()
            requireActivity().recreate()
        }
        settingBinding.ar.setOnClickListener {
            settingsViewModel.saveLanguageSettings("ar")
            settingsFragmentBinding!!.currentLang.text =
                resources.getString(R.string.arabic)
            languageDialog.dismiss()
            requireActivity().recreate()

        }
        settingBinding.pr.setOnClickListener {
            settingsViewModel.saveLanguageSettings("pt")
            settingsFragmentBinding!!.currentLang.text =
                resources.getString(R.string.purtegese)
            languageDialog.dismiss()
            requireActivity().recreate()
        }

        languageDialog.show()

    }

    /**
     * Checks run in order: all three fields must be non-blank, the old password must equal
     * getPassWord(), and the new password must match its confirmation. Only then is savePassWord
     * called. For example, a field holding only spaces shows the empty-fields toast before any
     * comparison.
     */
    private fun setupChangePasswordDialog() {
        val passwordBinding = CreateNewPasswordLayoutBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val changePasswordDialog = SettingsDialog(requireContext(), passwordBinding.root)
        passwordBinding.savePassword.setOnClickListener {
            val oldPassword = passwordBinding.oldPasswordInputLayout.editText!!.text.toString()
            val newPassword = passwordBinding.newPasswordInputLayout.editText!!.text.toString()
            val newConfirmedPassword =
                passwordBinding.confirmNewPasswordInputLayout.editText!!.text.toString()
            val sharedPassword = settingsViewModel.getPassWord()

            if (newPassword.isEmpty() || newPassword.isBlank() || oldPassword.isEmpty()
                || oldPassword.isBlank() || newConfirmedPassword.isEmpty()
                || newConfirmedPassword.isBlank()
            ) {
                Toast.makeText(
                    requireContext(), resources.getString(R.string.enter_empty_fields),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (oldPassword != sharedPassword) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.wrong_old_password),
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    // A mismatch marks the confirmation field with an error and also shows a
                    // toast. Nothing in this listener clears that error, but each opening inflates
                    // a new layout without it.
                    if (newPassword != newConfirmedPassword) {
                        passwordBinding.confirmNewPasswordInputLayout.error = resources.getString(R.string.new_not_confirmed)
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.new_not_confirmed),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The dialog closes only after savePassWord returns. The coroutine is tied
                        // to the view lifecycle, so leaving the screen cancels it.
                        viewLifecycleOwner.lifecycleScope.launch {
                            settingsViewModel.savePassWord(newPassword)
                            passwordBinding.oldPasswordInputLayout.clearFocus()
                            passwordBinding.newPasswordInputLayout.clearFocus()
                            passwordBinding.confirmNewPasswordInputLayout.clearFocus()
                            changePasswordDialog.dismiss()
                        }

                    }
                }
            }
        }
        changePasswordDialog.show()
    }

    /**
     * Choices live in local variables and are persisted only when Save is pressed. A group left
     * untouched stays null, so its stored value is not overwritten. Closing the dialog any other
     * way discards the choices.
     */
    private fun setupSubtitlesDialog() {
        val subTitleBinding =
            SubtitleSettingsDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val subTitleDialog = SettingsDialog(requireContext(), subTitleBinding.root)

        var subTitleBackgroundColor: Int? = null
        var subTitleFontColor: Int? = null
        var subTitleFontSize: Int? = null

        // Stored values are highlighted before any click listener exists, so this step writes
        // nothing back.
        checkSubTitlesSettings(subTitleBinding)

        // Each option highlights itself and resets the other buttons in its group: background
        // offers transparent or black, font colour yellow or white, and size small, medium or
        // large.
        subTitleBinding.transparentBtn.setOnClickListener {
            handleSubTitleButtonClick(subTitleBinding.transparentBtn, listOf(subTitleBinding.blackBgBtn))
            subTitleBackgroundColor = Color.TRANSPARENT
        }

        subTitleBinding.blackBgBtn.setOnClickListener {
            handleSubTitleButtonClick(subTitleBinding.blackBgBtn,listOf(subTitleBinding.transparentBtn))
            subTitleBackgroundColor = Color.BLACK
        }

        subTitleBinding.yellowBtn.setOnClickListener {
            handleSubTitleButtonClick(subTitleBinding.yellowBtn, listOf(subTitleBinding.whiteBtn))
            subTitleFontColor = Color.YELLOW
        }

        subTitleBinding.whiteBtn.setOnClickListener {
            handleSubTitleButtonClick(subTitleBinding.whiteBtn, listOf(subTitleBinding.yellowBtn))
            subTitleFontColor = Color.WHITE
        }


        subTitleBinding.smallBtn.setOnClickListener {
            handleSubTitleButtonClick(
                subTitleBinding.smallBtn,listOf(
                    subTitleBinding.mediumBtn,
                    subTitleBinding.largeBtn
                ))
            subTitleFontSize = Constants.SMALLFONT
        }

        subTitleBinding.mediumBtn.setOnClickListener {
            handleSubTitleButtonClick(
                subTitleBinding.mediumBtn,listOf(
                    subTitleBinding.smallBtn,
                    subTitleBinding.largeBtn
                ))
            subTitleFontSize = Constants.MEDIUMFONT
        }
        subTitleBinding.largeBtn.setOnClickListener {
            handleSubTitleButtonClick(
                subTitleBinding.largeBtn,listOf(
                    subTitleBinding.mediumBtn,
                    subTitleBinding.smallBtn
                ))
            subTitleFontSize = Constants.LARGEFONT
        }

        setFocusListenersForSubtitlesSettings(subTitleBinding)

        subTitleBinding.saveSubSettings.setOnClickListener {
            subTitleBackgroundColor?.let { it1 -> settingsViewModel.setSubTitleFontBackGround(it1) }
            subTitleFontColor?.let { it1 -> settingsViewModel.setSubTitleFontColor(it1) }
            subTitleFontSize?.let { it1 -> settingsViewModel.setSubTitleFontSize(it1) }
            subTitleDialog.dismiss()
        }

        subTitleDialog.show()

    }

    /**
     * Option buttons scale up 10% and rise to elevation 8 on focus. The Save button instead swaps
     * between the selected and default drawables and text colours.
     */
    private fun setFocusListenersForSubtitlesSettings(subTitleBinding: SubtitleSettingsDialogBinding) {
        subTitleBinding.transparentBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.transparentBtn, hasFocus)
        }
        subTitleBinding.blackBgBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.blackBgBtn, hasFocus)
        }
        subTitleBinding.yellowBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.yellowBtn, hasFocus)
        }
        subTitleBinding.whiteBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.whiteBtn, hasFocus)
        }
        subTitleBinding.smallBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.smallBtn, hasFocus)
        }
        subTitleBinding.mediumBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.mediumBtn, hasFocus)
        }
        subTitleBinding.largeBtn.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleSubtitleButtonFocus(subTitleBinding.largeBtn, hasFocus)
        }

        subTitleBinding.saveSubSettings.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    subTitleBinding.saveSubSettings.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.subtitle_settings_bg)
                    subTitleBinding.saveSubSettings.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                } else {
                    subTitleBinding.saveSubSettings.background =
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.subtitle_settings_bg_default)
                    subTitleBinding.saveSubSettings.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.subtitle_setting_text)
                    )
                }
            }
    }

    /**
     * Highlights the stored option in each group by passing an empty neighbour list, so only that
     * one button is restyled. A stored value matching none of the cases leaves the whole group as
     * inflated.
     */
    private fun checkSubTitlesSettings(subTitleBinding: SubtitleSettingsDialogBinding) {
        val subTitleBackGround = settingsViewModel.getSubTitleBackGround()

        val subTitleFontColor = settingsViewModel.getSubTitleFontColor()

        val subTitleFontSize = settingsViewModel.getSubTitleFontSize()

       when(subTitleBackGround) {

           Color.BLACK -> {
               handleSubTitleButtonClick(subTitleBinding.blackBgBtn, listOf())
           }

           Color.TRANSPARENT ->{
               handleSubTitleButtonClick(subTitleBinding.transparentBtn, listOf())
           }
       }

        when(subTitleFontColor){
            Color.YELLOW ->{
                handleSubTitleButtonClick(subTitleBinding.yellowBtn, listOf())
            }
            Color.WHITE ->{
                handleSubTitleButtonClick(subTitleBinding.whiteBtn,listOf())
            }
        }

        when(subTitleFontSize){
            Constants.SMALLFONT ->{
                handleSubTitleButtonClick(subTitleBinding.smallBtn, listOf())
            }
            Constants.MEDIUMFONT ->{
                handleSubTitleButtonClick(subTitleBinding.mediumBtn, listOf())
            }

            Constants.LARGEFONT ->{
                handleSubTitleButtonClick(subTitleBinding.largeBtn, listOf())
            }

        }
    }


    /**
     * Returns a new listener bound to the given view, so each language button tints only itself.
     */
    private fun getLanguageFocus(view: View): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val hasFocusBg =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorPrimary)
                    )
                view.backgroundTintList = hasFocusBg
            } else {
                val losebg = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.light_grey))
                view.backgroundTintList = losebg
            }
        }
    }
    /**
     * Gives the clicked button the selected drawable and white text, and gives each neighbour the
     * default drawable and text colour. The equality check skips the clicked button if a caller
     * lists it among its neighbours.
     */
    private  fun handleSubTitleButtonClick(clickedButton: Button, neighborButtons: List<Button>) {

        clickedButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.subtitle_settings_bg)
        clickedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))


        for (button in neighborButtons) {
            if (button != clickedButton) {
                button.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.subtitle_settings_bg_default)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.subtitle_setting_text))
            }
        }
    }

    /**
     * Focus changes are applied instantly rather than animated, unlike addZoomListener on the main
     * cards.
     */
    private fun handleSubtitleButtonFocus(focusedButton: Button, hasFocus: Boolean) {
        if (hasFocus) {
            focusedButton.elevation = 8f
            focusedButton.scaleX = 1.1f
            focusedButton.scaleY = 1.1f
        } else {
            focusedButton.elevation = 0f
            focusedButton.scaleX = 1f
            focusedButton.scaleY = 1f
        }
    }
    private fun initializeAdds() {

    }

    /**
     * Picks a QR size from memory state: 256 when the system reports low memory or less than
     * 104,857,600 bytes are available, otherwise 512. For example, 80 MB free gives 256.
     */
    fun getQRSize(): Int {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val lowMemory = memoryInfo.lowMemory || memoryInfo.availMem < 100 * 1024 * 1024 // 100 MB threshold

        return if (lowMemory) {
            256
        } else {
            512
        }
    }


}
