/*
 * Runs the TV settings screen. It reads stored preferences from the injected PreferencesHelper to
 * highlight the current language, remote-control and autoplay choices and to show QR images, and
 * it writes the user's choices back to the same helper. Changes are pushed through
 * SettingsViewModel.setSettings, and its UiStates reply is handled in onResponse, which may
 * restart MainActivity after a language switch. Updates run in this order: checkUpdates,
 * onUpdatesResponse, a confirm dialog, a storage permission check, then a DownloadManager download
 * polled on a worker thread. The flow ends when downloadStatus reports success and the APK is
 * installed.
 */
package com.zalveTor.app.ui.tv.settings

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalveTor.app.R
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SettingsFragmentBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.SettingsViewModel
import com.zalveTor.app.ui.UpdateViewModel
import com.zalveTor.app.utils.ColorList
import com.zalveTor.app.utils.ColorObject
import com.zalveTor.app.utils.ColorSpinnerAdapter
import com.zalveTor.app.utils.ColorsAdapter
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
 * Hilt injects helper before the views are created, so initViews and every click handler can read
 * and write preferences directly. The EasyPermissions callbacks serve the storage permission that
 * gates the APK download.
 */
@AndroidEntryPoint
class SettingsFragment : Fragment(),
    EasyPermissions.PermissionCallbacks, ColorsAdapter.OnItemClicked {
    /**
     * Receives the pushed settings; its uiState is observed in onActivityCreated and handled by
     * onResponse.
     */
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Carries update state between callbacks. onGetUpdateSuccess and downloadApk write apkUrl,
     * apkName, the version codes, downloadId and the downloaded apk File here, and the polling
     * thread and onDownloadStatusChange read them back.
     */
    private val updateViewModel: UpdateViewModel by viewModels()
    /**
     * Download progress dialog created by showDownloadDialog. Both the polling thread (through
     * runOnUiThread) and onDownloadStatusChange dismiss it, so it is shared between the worker and
     * main threads.
     */
    var dialog: AlertDialog? = null
    /**
     * Percentage label inside the download dialog. It is assigned only in the dialog's show
     * listener, so it stays null until the dialog is on screen, and updates before then are
     * skipped by the safe call.
     */
    var downloadPercentage: TextView? = null
    /**
     * Set in downloadApk before the polling thread starts, which is required because the thread
     * dereferences it with !! on every pass.
     */
    private var manager: DownloadManager? = null
    private lateinit var binding: SettingsFragmentBinding

    @Inject
    lateinit var helper: PreferencesHelper
    /**
     * Each language button sets this to true, so the next Success from SettingsViewModel restarts
     * the activity in onResponse. Nothing in this class sets it back to false.
     */
    var isLang = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // binding must be assigned here because initViews and viewClicks, both called from
        // onViewCreated, dereference it.
        binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with viewLifecycleOwner, so delivery stops when the view is destroyed and a
        // recreated view registers fresh observers.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { onResponse(it) })
        updateViewModel.uiState.observe(viewLifecycleOwner, Observer { onUpdatesResponse(it) })
        updateViewModel.downloadStatus.observe(
            viewLifecycleOwner,
            Observer { onDownloadStatusChange(it) })
    }


    /**
     * Paints the stored preference state first, then wires the handlers that change it. Both steps
     * rely on binding having been set in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewClicks()
    }

    /**
     * Highlights at most one language button, one remote-control button and one autoplay button
     * with item_focus5, based on stored values. It also builds the remote-control QR code and
     * loads four QR images with Glide. Buttons that are not chosen keep the background the layout
     * gives them.
     */
    private fun initViews() {
        // If the stored language matches none of the three Constants.Language values, no language
        // button is highlighted.
        if (helper.language == Constants.Language.ENGLISH.value) {
            binding.englishLanguage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        } else if (helper.language == Constants.Language.ARABIC.value) {
            binding.arabicLanguage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        } else if (helper.language == Constants.Language.PORTUGUESE.value) {
            binding.portugueseLanguage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        }

        // Exactly one of rcOn and rcOff is highlighted, chosen by the stored boolean. The autoplay
        // pair below follows the same pattern.
        if (helper.allowRemoteAction) {
            binding.rcOn.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        } else {
            binding.rcOff.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        }

        if (helper.autoPlay) {
            binding.autoPlayOn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        } else {
            binding.autoPlayOff.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
        }

        // rcCodeImg must be non-null, since !! throws NullPointerException otherwise. When it is
        // empty, no QR is generated and the preparing view stays visible.
        if (helper.rcCodeImg!!.isNotEmpty()) {
            // An empty stored instance URL falls back to the fixed default address, so the payload
            // always has a URL after the pipe.
            val instanceUrl = if (helper.instanceUrl.isEmpty()) {
                "https://realtime-db.example"
            } else helper.instanceUrl

            // The payload is the literal prefix, the code, a pipe and the URL. With code 1234 and
            // URL u, the text is "RCCode : 1234|u".
            val content = "RCCode : ${helper.rcCodeImg}|${instanceUrl}"
            // The bitmap draws white modules on black (see generateQrCodeBitmap), and the
            // ImageView background behind it is set to white.
            binding.RCImage.setImageBitmap(generateQrCodeBitmap(content))
            binding.RCImage.setBackgroundColor(Color.WHITE)
            binding.preparing.visibility = View.GONE
        }

        // All four loads share this one options object. Images are center-cropped, default_icon
        // shows while each image loads, and DiskCacheStrategy.ALL keeps both source and
        // transformed data on disk so revisiting the screen can skip the network.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        // The scan section is made visible before the images arrive, so it shows placeholders
        // until Glide delivers.
        binding.scanLayout.visibility = View.VISIBLE
        Glide.with(requireActivity()).load(helper.qrCodeImg)
            .apply(options)
            .into(binding.androidQR)

        Glide.with(requireActivity()).load(helper.qrCodeImg2)
            .apply(options)
            .into(binding.iosQR)

        Glide.with(requireActivity()).load(helper.firstSubQRCode)
            .apply(options)
            .into(binding.firstSubImg)

        Glide.with(requireActivity()).load(helper.secondSubQRCode)
            .apply(options)
            .into(binding.secondSubImg)
    }

    private fun changeSettings() {
        viewModel.setSettings()
    }


    /**
     * Language, autoplay and password changes call changeSettings so SettingsViewModel pushes
     * them. The remote-control toggles only write the preference and repaint, without a push.
     */
    private fun viewClicks() {
        // Each language button stores its Constants.Language value and raises isLang before
        // pushing, so onResponse restarts the app on success. The new highlight comes from that
        // restart, not from this handler.
        binding.arabicLanguage.setOnClickListener {
            helper.language = Constants.Language.ARABIC.value
            isLang = true
            changeSettings()
        }
        binding.englishLanguage.setOnClickListener {
            helper.language = Constants.Language.ENGLISH.value
            isLang = true
            changeSettings()
        }
        binding.portugueseLanguage.setOnClickListener {
            helper.language = Constants.Language.PORTUGUESE.value
            isLang = true
            changeSettings()
        }
        binding.lockCategory.setOnClickListener {
            openPasswordDialog()
        }
        binding.changePass.setOnClickListener {
            openChangePasswordDialog()
        }
        binding.userInfo.setOnClickListener {
            openInfoDialog()
        }
        binding.subtitleSetting.setOnClickListener {
            openSubtitleSettingsDialog()
        }
        // The two remote-control buttons act as a radio pair: the clicked one gets item_focus5 and
        // the other is reset to item_border_focus_settings.
        binding.rcOn.setOnClickListener {
            helper.allowRemoteAction = true
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
            binding.rcOff.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        // The autoplay buttons write the preference, push it through changeSettings, then swap the
        // highlight like the remote-control pair. isLang is untouched, so a Success restarts the
        // app only if a language was chosen earlier in this fragment.
        binding.autoPlayOn.setOnClickListener {
            helper.autoPlay = true
            changeSettings()
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
            binding.autoPlayOff.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        binding.rcOff.setOnClickListener {
            helper.allowRemoteAction = false
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
            binding.rcOn.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        binding.autoPlayOff.setOnClickListener {
            helper.autoPlay = false
            changeSettings()
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_focus5)
            binding.autoPlayOn.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
        }

        // Starts the update flow; the reply arrives later through updateViewModel.uiState into
        // onUpdatesResponse.
        binding.autoUpdate.setOnClickListener {
            updateViewModel.checkUpdates()
        }

        // Opens the fixed site in an external app. Any exception from startActivity, such as
        // ActivityNotFoundException when no app handles a VIEW intent, is caught and nothing is
        // shown to the user.
        binding.goToSite.setOnClickListener {
            try {
                val uri = Uri.parse("http://vod-site.example")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e : Exception){

            }

        }

    }


    /**
     * Uses the controller of the activity's nav_host_fragment, so it works only while the activity
     * hosts that NavHost. In this class it is reached only after the lock password is accepted.
     */
    private fun goToLockCategories() {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
            .navigate(R.id.lockCategoryFragment)
    }

    /**
     * Handles settings push replies. Success restarts the app only after a language change, Error
     * shows its message when one is present, and NoConnection shows connection_error. Any other
     * state, including null, does nothing.
     */
    private fun onResponse(response: UiStates?) {
        if (response is UiStates.Success) {
            if (isLang)
                refreshApp()

        } else if (response is UiStates.Error) {
            if (response.message != null) toast(requireContext(), response.message)
        } else if (response is UiStates.NoConnection) {
            toast(
                requireContext(),
                requireActivity().resources.getString(R.string.connection_error)
            )
        }
    }


    /**
     * Same dispatch as onResponse, but for update checks. Success data is cast to UpdateModel,
     * which throws ClassCastException if the view model posts anything else.
     */
    private fun onUpdatesResponse(response: UiStates?) {
        if (response is UiStates.Success) {
            val model = response.data as UpdateModel
            onGetUpdateSuccess(model)
        } else if (response is UiStates.Error) {
            if (response.message != null) toast(requireContext(), response.message)
        } else if (response is UiStates.NoConnection) {
            toast(
                requireContext(),
                requireActivity().resources.getString(R.string.connection_error)
            )
        }
    }

    /**
     * Stores the link, version codes and target file name on updateViewModel for the later
     * download, then compares the versions.
     */
    private fun onGetUpdateSuccess(model: UpdateModel) {
        updateViewModel.apkUrl = model.link
        // The local version code is this literal, not read from the installed package, so every
        // comparison uses it as is.
        updateViewModel.localVC = 109
        // version is parsed with toInt, which throws NumberFormatException for a non-integer
        // string such as "1.2".
        updateViewModel.remoteVC = model.version.toInt()
        // The file name embeds the remote code: remote 110 gives a name ending in -v110.apk. That
        // name is used both as the download title and as the file name in Downloads.
        updateViewModel.apkName = "Stream Box-release-v${updateViewModel.remoteVC}.apk"

        // The comparison is strictly greater: with local 109, remote 110 opens the update dialog,
        // while remote 109 or lower shows the no-update toast.
        if (updateViewModel.remoteVC!! > updateViewModel.localVC!!) {
            showUpdateDialog()
        } else {
            toast(
                requireContext(),
                requireActivity().resources.getString(R.string.no_update_availble)
            )
        }
    }

    /**
     * The dialog is cancelable and has only a positive button. Confirming continues to
     * checkPermissions; dismissing ends the flow with no download.
     */
    private fun showUpdateDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.dialog_title))
            .setMessage(resources.getString(R.string.dialog_message))
            .setCancelable(true)
            .setPositiveButton(resources.getString(R.string.dialog_btn)) { _, _ ->
                checkPermissions()
            }
            .show()
    }


    /**
     * Write permission gates the download. If it is already held, downloadApk runs at once.
     * Otherwise EasyPermissions asks with rationale text and request code 1, and the answer
     * returns through onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
     */
    private fun checkPermissions() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            downloadApk()
        } else {
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.permission),
                1,
                *perms
            )

        }
    }

    /**
     * Enqueues the APK with DownloadManager, shows the progress dialog, then starts a worker
     * thread that polls the download's row until it succeeds, fails or disappears. Success is
     * handed back to the main thread through updateViewModel.downloadStatus.
     */
    private fun downloadApk() {
        val apkName = updateViewModel.apkName
        val apkUrl = updateViewModel.apkUrl
        // The download is allowed over Wi-Fi and mobile data but not while roaming. The title is
        // the APK name and the description is the downloading string.
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(apkUrl))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)
            .setTitle(apkName)
            .setDescription(resources.getString(R.string.downloading))
        // The file goes into the public Downloads directory under apkName; writing there is what
        // the WRITE_EXTERNAL_STORAGE check in checkPermissions is for.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName)

        manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id is kept on updateViewModel so the polling query can filter to this one
        // download.
        updateViewModel.downloadId = manager!!.enqueue(request)

        // The dialog is created before the thread starts, so the thread's dismiss calls have a
        // target. Its label only becomes available once the dialog's show listener runs.
        showDownloadDialog()

        // Polls the download until it finishes, updating the percentage label on the UI thread
        val thread = Thread(Runnable {
            // The loop queries again with no delay between passes. Each pass opens a cursor, reads
            // the status and byte counts, posts UI work and closes the cursor.
            var downloading = true
            while (downloading) {
                val q = DownloadManager.Query()
                q.setFilterById(updateViewModel.downloadId)

                val cursor = manager!!.query(q)
                // A missing row (for example a removed download) or STATUS_FAILED ends polling:
                // the cursor is closed and the dialog is dismissed on the UI thread. No message is
                // shown in this case.
                if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                    cursor.close()
                    activity?.runOnUiThread { dialog?.dismiss() }
                    break
                }
                val bytesDownloaded =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val bytesTotal =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // On success, the local file URI is read, and the File plus a state with onSuccess
                // true are published on the UI thread, because LiveData.setValue must run on the
                // main thread. The observer then calls onDownloadStatusChange.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    val downloadFileLocalUri =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    activity?.runOnUiThread(Runnable {
                        val state = UpdateLauncherState().apply {
                            progress = 0
                            onSuccess = true
                        }
                        updateViewModel.apk = File(Uri.parse(downloadFileLocalUri).path)
                        updateViewModel.downloadStatus.value = state
                    })
                    // Clearing the flag still lets this pass compute and post the final percentage
                    // before the loop exits.
                    downloading = false
                }
                // Multiplying by 100L widens to Long before dividing, so large files do not
                // overflow Int. For example, 30,000,000 of 60,000,000 bytes gives 3,000,000,000 /
                // 60,000,000 = 50, and that product exceeds Int's range.
                val dl_progress = (bytesDownloaded * 100L / bytesTotal).toInt()
                cursor.close()
                activity?.runOnUiThread {
                    UpdateLauncherState().apply {
                        this.downloading = true
                        progress = dl_progress
                    }
                    // Shows the integer percent, such as "50%". The safe call skips the update
                    // while the label is still null.
                    downloadPercentage?.text = "${dl_progress}%"
                }
            }
        })
        thread.start()
    }

    /**
     * The dialog is non-cancelable, so back cannot hide it during the download. In this class,
     * only the polling thread and onDownloadStatusChange dismiss it.
     */
    private fun showDownloadDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val subView = inflater.inflate(R.layout.dialog_downlaod_phone, null)
        dialog = AlertDialog.Builder(requireActivity())
            .setView(subView)
            .setCancelable(false)
            .create()
        // The lookup is deferred to the show listener, which assigns the shared downloadPercentage
        // field that the worker thread's posts write to.
        dialog?.setOnShowListener {
            downloadPercentage = subView.findViewById(R.id.download_tv)
        }
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    /**
     * Forwards the platform result to EasyPermissions, which then dispatches onPermissionsGranted
     * or onPermissionsDenied for request code 1.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Only a success state acts: it dismisses the progress dialog and passes the File stored by
     * the polling thread to installApk. Other states are ignored.
     */
    private fun onDownloadStatusChange(state: UpdateLauncherState) {
        if (state.onSuccess) {
            dialog?.dismiss()
            installApk(requireActivity(), requireActivity(), updateViewModel.apk)
        }
    }

    /**
     * Reached after the user grants the storage request, resuming the download that
     * checkPermissions held back.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        downloadApk()
    }

    /**
     * Denial ends the update flow with a toast; the user has to press the update button again to
     * retry.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        toast(
            requireContext(),
            requireActivity().resources.getString(R.string.permission_denied)
        )
    }


    lateinit var colorAdapter: ColorSpinnerAdapter
    lateinit var selectedColor: ColorObject
    private fun loadColorSpinner() {
    }


    override fun onItemClick(position: Int, item: ColorObject) {
        TODO("Not yet implemented")
    }

    /**
     * Asks for the category lock password before opening lockCategoryFragment. Views are looked up
     * and listeners set in the show listener, once the dialog's content exists, and the window
     * width is set to getDBof(450) pixels.
     */
    private fun openPasswordDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val subView = inflater.inflate(R.layout.dialog_change_pass_tv, null)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(subView)
            .create()
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog1: DialogInterface) {
                val editTextPassword =
                    subView.findViewById<View>(R.id.et_pass) as EditText
                val cancel = subView.findViewById<View>(R.id.tv_close) as TextView
                val ok = subView.findViewById<View>(R.id.tv_ok) as TextView

                editTextPassword.requestFocus()
                dialog.window!!.setLayout(getDBof(450), ViewGroup.LayoutParams.WRAP_CONTENT)
                ok.setOnClickListener {
                    // Checks run in order and stop at the first failure, which sets the field
                    // error and shows a toast. The order is: empty input, fewer than 3 characters,
                    // then a mismatch with helper.categoryPassword. Input "ab" fails the length
                    // check; a wrong entry of 3 or more characters shows wrong_password.
                    var valid = true
                    if (editTextPassword.text.toString().isEmpty()) {
                        editTextPassword.error = resources.getString(R.string.write_password)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.write_password),
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    } else if (editTextPassword.text.toString().length < 3) {
                        editTextPassword.error = resources.getString(R.string.write_password)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.write_password),
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    } else if (helper.categoryPassword != editTextPassword.text.toString()) {
                        editTextPassword.error = resources.getString(R.string.wrong_password)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.wrong_password),
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    }

                    // Navigation happens before dismiss. On any failure the dialog stays open so
                    // the user can try again.
                    if (valid) {
                        goToLockCategories()
                        dialog.dismiss()
                    }

                }
                cancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog1.cancel()
                    }

                })
            }
        })

        dialog.show()
    }





    private fun chooseBackgroundColor() {
        loadColorSpinner()
    }


    /**
     * Lists ColorList().basicColors() in languages_rv inside the subtitle chooser layout. A pick
     * stores the item's hex in helper.subtitleBackgroundColor, writes its name into colorSelection
     * unless type is "font", shows a toast and closes the dialog.
     */
    private fun showColorsDialog(colorSelection:TextView, type: String){
        val subView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_subtitle_tv, null)
        val dialog = AlertDialog.Builder(context!!)
            .setView(subView)
            .create()
        val languagesRv = subView.findViewById<RecyclerView>(R.id.languages_rv)
        val items: List<ColorObject> = ColorList().basicColors()
        val adapter = ColorsAdapter(items)
        val subtitlesRv = subView.findViewById<RecyclerView>(R.id.subtitles_rv)
        val headerTitle = subView.findViewById<TextView>(R.id.text_header)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        headerTitle.text = "Choose Color"
        val progress = subView.findViewById<ProgressBar>(R.id.progressBar2)
        languagesRv.layoutManager = LinearLayoutManager(context)
        languagesRv.setHasFixedSize(true)
        languagesRv.adapter = adapter
        subtitlesRv.layoutManager = LinearLayoutManager(context)
        subtitlesRv.setHasFixedSize(true)
        adapter.setOnItemClickListener(object : ColorsAdapter.OnItemClicked {
            override fun onItemClick(position: Int, item: ColorObject) {
                if(type == "font"){
                    helper.subtitleBackgroundColor  = item.hex
                }else{
                    colorSelection.text = item.name
                    helper.subtitleBackgroundColor = item.hex
                }


                Toast.makeText(
                    context,
                    "color choosed ${item.name}",
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }
        })
        // Top gravity is set on the window attributes before show, so the dialog appears at the
        // top of the screen.
        dialog.window!!.getAttributes().gravity = Gravity.TOP
        dialog.show()
    }

    /**
     * On show, marks the stored background, font color and font size choices with
     * item_border_focus_settings_selected. Each button then writes its value straight to helper
     * and repaints its own group. Nothing here is pushed through changeSettings.
     */
    private fun openSubtitleSettingsDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val subView = inflater.inflate(R.layout.dialog_subtitle_options_tv, null)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(subView)
            .create()
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog1: DialogInterface) {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val noneBackground = subView.findViewById<View>(R.id.noneBackground) as TextView
                val blackBackground = subView.findViewById<View>(R.id.blackBackground) as TextView
                val whiteBackground = subView.findViewById<View>(R.id.whiteBackground) as TextView
                val whiteFont = subView.findViewById<View>(R.id.whiteFont) as TextView
                val blackFont = subView.findViewById<View>(R.id.blackFont) as TextView
                val bigFontSize = subView.findViewById<View>(R.id.bigFontSize) as TextView
                val mediumFontSize = subView.findViewById<View>(R.id.meduimFontSize) as TextView
                val smallFontSize = subView.findViewById<View>(R.id.smallFontSize) as TextView

                // The background is stored as a string: "0" for none, "FFFFFF" for white or
                // "FF000000" for black. Any other stored value leaves all three background buttons
                // unmarked.
                if (helper.subtitleBackgroundColor == "0") noneBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)

                // whiteFont is tied to the stored string "FFFF00" and blackFont to "FF000000"; any
                // other value marks neither button.
                if (helper.subtitleColor == "FFFF00") whiteFont.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                else if (helper.subtitleColor == "FF000000") blackFont.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)

                if (helper.subtitleBackgroundColor == "FFFFFF") whiteBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                else if (helper.subtitleBackgroundColor == "FF000000") blackBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)

                // Font size 28 marks medium and 38 marks big. Every other value, including the 18
                // written by the small button, marks small.
                if (helper.subtitleFontSize == 28){ mediumFontSize.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                }
                else if (helper.subtitleFontSize == 38) bigFontSize.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                else smallFontSize.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)

                // Each handler stores its value, sets itself to the selected drawable and resets
                // its siblings to the plain one. So after any click, exactly one button in that
                // group is marked.
                whiteFont.setOnClickListener {
                    helper.subtitleColor = "FFFF00"
                    whiteFont.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                    blackFont.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                }

                blackFont.setOnClickListener {
                    helper.subtitleColor = "FF000000"
                    whiteFont.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    blackFont.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                }

                blackBackground.setOnClickListener {
                    helper.subtitleBackgroundColor  = "FF000000"
                    whiteBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    blackBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                    noneBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                }

                noneBackground.setOnClickListener {
                    helper.subtitleBackgroundColor = "0"
                    whiteBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    blackBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    noneBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                }

                whiteBackground.setOnClickListener {
                    helper.subtitleBackgroundColor = "FFFFFF"
                    whiteBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                    blackBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    noneBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                }

                smallFontSize.setOnClickListener {
                    helper.subtitleFontSize = 18
                    smallFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                    mediumFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    bigFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                }

                mediumFontSize.setOnClickListener {
                    helper.subtitleFontSize = 28
                    smallFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    mediumFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                    bigFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                }

                bigFontSize.setOnClickListener {
                    helper.subtitleFontSize = 38
                    smallFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    mediumFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings)
                    bigFontSize.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_border_focus_settings_selected)
                }

            }
        })

        dialog.show()
    }





    /**
     * When the dialog is shown, fills the info layout from the stored user name, active code and
     * expiry, plus a fixed version string.
     */
    private fun openInfoDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val subView = inflater.inflate(R.layout.dialog_user_info_tv, null)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(subView)
            .create()
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog1: DialogInterface) {
                val userName = subView.findViewById<View>(R.id.tv_user_name) as TextView
                val userCode = subView.findViewById<View>(R.id.tv_user_code) as TextView
                val expireDate = subView.findViewById<View>(R.id.tv_expire_date) as TextView
                val version = subView.findViewById<View>(R.id.tv_version) as TextView
                val close = subView.findViewById<View>(R.id.tv_close) as TextView

                // userName, activeCode and expireDate must be non-null, or !! throws. expireDate
                // must also parse as a Long, or toLong throws NumberFormatException; the parsed
                // number is formatted by getDateCurrentTimeZone.
                userName.text = helper.userName!!.trim()
                userCode.text = helper.activeCode!!.trim()
                expireDate.text = getDateCurrentTimeZone(helper.expireDate!!.toLong())
                version.text = "2.0.5"

                // Focus starts on close, so a D-pad select press activates it first.
                close.requestFocus()
                dialog.window!!.setLayout(getDBof(450), ViewGroup.LayoutParams.WRAP_CONTENT)
                close.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog1.cancel()
                    }

                })
            }
        })

        dialog.show()
    }


    /**
     * Reuses the lock-password layout, retitles it and reveals the new and confirm fields, then
     * replaces helper.categoryPassword once validation passes.
     */
    private fun openChangePasswordDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val subView = inflater.inflate(R.layout.dialog_change_pass_tv, null)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(subView)
            .create()
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog1: DialogInterface) {
                val title = subView.findViewById<View>(R.id.text_header) as TextView
                val editTextPassword = subView.findViewById<View>(R.id.et_pass) as EditText
                val editTextNewPassword = subView.findViewById<View>(R.id.et_new_pass) as EditText
                val editTextConfirmPassword =
                    subView.findViewById<View>(R.id.et_confirm_pass) as EditText
                val cancel = subView.findViewById<View>(R.id.tv_close) as TextView
                val ok = subView.findViewById<View>(R.id.tv_ok) as TextView

                title.text = resources.getString(R.string.change_password)
                editTextPassword.hint = resources.getString(R.string.old_password)
                editTextNewPassword.visibility = View.VISIBLE
                editTextConfirmPassword.visibility = View.VISIBLE

                editTextPassword.requestFocus()
                dialog.window!!.setLayout(getDBof(450), ViewGroup.LayoutParams.WRAP_CONTENT)
                // Validation stops at the first failing check, in this order: old password empty,
                // old password shorter than 3, old password not equal to the stored one, new
                // password shorter than 3, new and confirm differ. Example: a correct old
                // password, new "abcd" and confirm "abce" reaches the last check and shows
                // password_mismatch.
                ok.setOnClickListener {
                    var valid = true
                    if (editTextPassword.text.toString().isEmpty()) {
                        editTextPassword.error = resources.getString(R.string.write_password)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.write_password),
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    } else if (editTextPassword.text.toString().length < 3) {
                        editTextPassword.error = resources.getString(R.string.write_password)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.write_password),
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    } else if (helper.categoryPassword != editTextPassword.text.toString()) {
                        editTextPassword.error = resources.getString(R.string.write_password)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.write_password),
                            Toast.LENGTH_SHORT
                        ).show()
                        valid = false
                    } else if (editTextNewPassword.text.length < 3) {
                        editTextNewPassword.error =
                            resources.getString(R.string.password_validation)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.password_validation),
                            Toast.LENGTH_LONG
                        ).show()
                        valid = false
                    } else if (editTextNewPassword.text.toString() != editTextConfirmPassword.text.toString()) {
                        editTextConfirmPassword.error =
                            resources.getString(R.string.password_mismatch)
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.password_mismatch),
                            Toast.LENGTH_LONG
                        ).show()
                        valid = false
                    }

                    // The new password is saved locally, then pushed with changeSettings. The
                    // reply goes to onResponse, which restarts the app only if a language was
                    // chosen earlier.
                    if (valid) {
                        helper.categoryPassword = editTextNewPassword.text.toString()
                        changeSettings()
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.success),
                            Toast.LENGTH_LONG
                        ).show()
                        dialog.dismiss()
                    }

                }
                cancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog1.cancel()
                    }

                })
            }
        })

        dialog.show()
    }


    /**
     * Converts a dp value to pixels, rounding to the nearest whole pixel. 450 at density 2.0 gives
     * 900.5, truncated to 900; at density 1.5 it gives 675.5, truncated to 675.
     */
    private fun getDBof(pixl: Int): Int {
        val metrics = resources.displayMetrics
        return (pixl * metrics.density + 0.5f).toInt()
    }


    /**
     * Starts a fresh MainActivity and finishes the current one, so the screen is rebuilt after the
     * language preference has changed.
     */
    private fun refreshApp() {
        val i = Intent(activity, MainActivity::class.java)
        activity?.startActivity(i)
        activity?.finish()
    }


    /**
     * Sizes the square QR bitmap to three quarters of the shorter screen side. On a 1920×1080
     * display the shorter side is 1080, and 1080 * 3 / 4 = 810 pixels.
     */
    private fun generateQrCodeBitmap(content: String): Bitmap {
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width: Int = point.x
        val height: Int = point.y
        var dimen = width.coerceAtMost(height)
        dimen = dimen * 3 / 4
        val qrgEncoder = QRGEncoder(content, null, QRGContents.Type.TEXT, dimen)
        // The encoder's two colors are swapped, so the modules come out white on a black
        // background.
        qrgEncoder.colorBlack = Color.WHITE;
        qrgEncoder.colorWhite = Color.BLACK;
        return qrgEncoder.getBitmap()
    }
}
