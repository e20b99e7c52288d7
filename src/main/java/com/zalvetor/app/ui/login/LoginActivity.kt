package com.zalvetor.app.ui.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.common.utils.hideKeyboardOnEnterPress
import com.zalvetor.app.common.utils.isNetworkConnected
import com.zalvetor.app.common.utils.setLocale
import com.zalvetor.app.common.views.download.DownloadDialog
import com.zalvetor.app.databinding.ActivityLoginBinding
import com.zalvetor.app.ui.UID
import com.zalvetor.app.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity's dependencies through the generated base class, and it also backs
 * the view model below.
 */
@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity() {
    /**
     * The view model is scoped to this activity by viewModels(). It holds the stored activation
     * code, login state, shutdown data and the flows observed in setupObservers.
     */
    internal val viewModel: LoginViewModel by viewModels()
    /**
     * The binding exists only between onCreate and onDestroy. Every access uses !!, so no view
     * code may run outside that window.
     */
    var binding : ActivityLoginBinding?= null
    lateinit var player: ExoPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and before inflation, so the layout resolves
        // strings in the saved language. If nothing is saved, "pt" is used.
        val prefs: SharedPreferences? = getSharedPreferences("ZalveTor", Context.MODE_PRIVATE)
        val langStr = prefs?.getString("language", "pt")!!
        setLocale(langStr,this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        // Views, observers and listeners are all set up before the automatic login check below, so
        // any result it emits already has collectors waiting.
        initView()
        setupObservers()
        setUpListeners()

        // Automatic login runs only when an activation code is already stored. If that login was
        // not made by MAC, the code is shown in the field before the status is checked.
        if (!viewModel.checkActiveCodeIsEmpty()) {
            if (!viewModel.getLoginFromMac()){
                binding!!.loginEt.setText(viewModel.activeCode)
            }
            viewModel.checkLoginStatus(this)
        }
    }

    private fun initView() {
        // Initial focus goes to the MAC login button rather than the text field.
        binding!!.loginMacBtn.requestFocus()
        hideKeyboardOnEnterPress(binding!!.loginEt)
        // Shows the Ethernet MAC, the same value the MAC login button sends.
        binding!!.macText.setText(UID.getEthMac())

    }

    private fun setupObservers(){
        lifecycleScope.launch {
            // The progress bar and the input layout swap visibility. While loading, only the
            // progress bar shows, and the opposite holds once loading ends.
            viewModel.loadingFlow.flowWithLifecycle(lifecycle).collect {
                if (it){
                    binding!!.progress.visibility = View.VISIBLE
                }else{
                    binding!!.progress.visibility = View.GONE
                }
                binding!!.loginEtLayout.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        lifecycleScope.launch {
            // Only true emissions act. The shutdown flag is checked first, then a first run
            // downloads resources before opening the main screen, and otherwise the main screen
            // opens directly.
            viewModel.loginFlow.flowWithLifecycle(lifecycle).collect {
                if (it){
                    if(viewModel.shutDownIsEnabled) {
                        navigateToShutDownScreen()
                    }
                    else{
                        if (viewModel.checkIfFirstRun()){
                            downloadResources()
                        }
                        else{
                            navigateToMainActivity()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // For a message like "Invalid Mac address AA:BB", the text after the keyword ("AA:BB")
            // is shown in the dialog title and encoded as a QR code. Empty messages are ignored.
            viewModel.errorMacFlow.flowWithLifecycle(lifecycle).collect {
                if (it.isNotEmpty()) {
                    val macAddress = extractAfterMacAddress(it)
                    val macAddressQRBitmap = generateQRCode(macAddress)
                    showCustomDialog(context = this@LoginActivity, title = "Conexão de rede normal\n \n $macAddress", imageRes = macAddressQRBitmap)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.errorFlow.flowWithLifecycle(lifecycle).collect {
                // "RenewListError" is a sentinel that opens the renew dialog with the view model's
                // image URL, or "" if that is null. Any other non-empty error shows a generic
                // toast, and empty errors are ignored.
                if (it == "RenewListError") {
                    showCustomDialogRenewError(this@LoginActivity, viewModel.renewErrorQRImage.orEmpty())
                }else if (it.isNotEmpty()){
                    Toast.makeText(this@LoginActivity,
                        getString(R.string.unknown_error),Toast.LENGTH_LONG).show()
                }
            }
        }

        lifecycleScope.launch {
            // The root, the field and the button are each toggled explicitly, so the visibility of
            // all three always matches the flow value.
            viewModel.hideLoginFlow.flowWithLifecycle(lifecycle).collect {
                if (it) {
                    Log.e("hide", "setupObservers: hided ", )
                    binding!!.root.visibility = View.GONE
                    binding!!.loginEt.visibility = View.GONE
                    binding!!.loginBtn.visibility = View.GONE
                }else {
                    Log.e("hide", "setupObservers: notHided ", )
                    binding!!.root.visibility = View.VISIBLE
                    binding!!.loginEt.visibility = View.VISIBLE
                    binding!!.loginBtn.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The dialog reports success through its callback. On true the main screen opens; on false the
     * view model's login status is reset.
     */
    internal suspend fun downloadResources(){
        val dialog = DownloadDialog(this){
            if (it){
                navigateToMainActivity()
            }
            else{
                viewModel.resetLoginStatus()
            }
        }
        dialog.show()

    }
    private fun setUpListeners(){
        // A code login needs non-empty text and a network connection, and each failed check shows
        // its own toast. The app and device values sent are fixed.
        binding!!.loginBtn.setOnClickListener{
                if(binding!!.loginEt.text.isNotEmpty())
                {
                    if(isNetworkConnected(context = this))
                        viewModel.cinemaLogin(
                            activeCode =binding!!.loginEt.text.toString(),
                            macAddress = getMac(context = this)!!,
                            uid = getDeviceId(context = this),
                            app = "mycn",
                            device = "android-box")
                    else Toast.makeText(this,
                        getString(R.string.please_conect_to_internet),Toast.LENGTH_LONG).show()
                }
                else Toast.makeText(this,
                    getString(R.string.enter_activation_code),Toast.LENGTH_LONG).show()
        }

        // MAC login sends the device serial and Ethernet MAC with no text-field or network check
        // in this listener.
        binding!!.loginMacBtn.setOnClickListener {
            viewModel.loginWithMac(
                serialNumber = UID.getDeviceSerial(this),
                macAddress = UID.getEthMac(), context = this)
        }

    }
    internal fun navigateToShutDownScreen(){
        // The shutdown image from the view model travels as the "shutDownImage" extra. Calling
        // finish removes this screen from the back stack.
        val intent = Intent(this, ShutDownActivity::class.java)
        intent.putExtra("shutDownImage",viewModel.shutDownImage)
        startActivity(intent)
        finish()
    }

    internal fun navigateToMainActivity(){
        val intent = Intent(this@LoginActivity,MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the view hierarchy held by this activity.
        binding = null
    }
    /**
     * A focused button is raised to elevation 8 and scaled to 110%, and an unfocused one returns
     * to elevation 0 and 100%.
     */
    private fun handleButtonFocus(focusedButton: Button, focused: Boolean) {
        if (focused) {
            focusedButton.elevation = 8.0f
            focusedButton.scaleX = 1.1f
            focusedButton.scaleY = 1.1f
        } else {
            focusedButton.elevation = 0.0f
            focusedButton.scaleX = 1.0f
            focusedButton.scaleY = 1.0f
        }
    }

    internal fun extractAfterMacAddress(message: String): String {
        val keyword = "Mac address"
        // The "" default means a message without the keyword yields an empty string rather than
        // the whole message. The trim removes spaces left after the keyword.
        return message.substringAfter(keyword, "").trim()
    }

    /**
     * Produces a square bitmap, 500 by 500 pixels unless size is given. Any encoding exception is
     * printed and returns null, which setImageBitmap then shows as no image.
     */
    private fun generateQRCode(macAddress: String, size: Int = 500): Bitmap? {
        return try {
            val bitMatrix: BitMatrix = MultiFormatWriter()
                .encode(macAddress, BarcodeFormat.QR_CODE, size, size)

            val barcodeEncoder = BarcodeEncoder()
            barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * fullScreen defaults to false, and its only caller here keeps that default, so the dialog
     * keeps its layout's own size. The transparent window background lets the layout's own shape
     * show through.
     */
    private fun showCustomDialog(
        context: Context,
        title: String,
        imageRes: Bitmap?,
        fullScreen: Boolean = false,
    ) {
        val dialog = Dialog(context)

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_custom, null)

        val imageView = view.findViewById<ImageView>(R.id.dialogImage)
        val titleView = view.findViewById<TextView>(R.id.dialogTitle)

        // Set title and image
        titleView.text = title
        imageView.setImageBitmap(imageRes)

        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (fullScreen) {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        dialog.show()
    }

    /**
     * The image URL loads asynchronously with the "def" drawable as a placeholder. This dialog is
     * always stretched to full screen and closes only through its button or the normal dialog
     * dismissal.
     */
    internal fun showCustomDialogRenewError(context: Context, imageUrl: String) {
        val dialog = Dialog(context)

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_custom_renew_error, null)

        val imageView = view.findViewById<ImageView>(R.id.dialogImage)
        val closeBtn = view.findViewById<Button>(R.id.close_btn)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }


        Glide.with(context).load(imageUrl).placeholder(R.drawable.def).into(imageView)

        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        dialog.show()
    }

}
