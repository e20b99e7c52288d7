/*
 * Extension and top-level helpers for an Android app: toasts and snackbars, focus tinting and
 * scale animations for views, decoding encrypted server responses into Moshi models, and screen,
 * device, date, time and install utilities. Most helpers stand alone and keep no shared state. The
 * exceptions are the two decrypt functions, which share LENIENT_FACTORY, and the MotionLayout
 * pair, where saveState writes the bundle keys that restoreState later reads back after the next
 * layout pass. The focus helpers all choose between the same white and dark-gray color resources.
 */
package com.zalveTor.app.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.zalveTor.app.R
import com.zalveTor.app.ui.tv.HostFragment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The message is force-unwrapped, so a null message throws before any snackbar is built. The text
 * view is looked up by the Material library's own id so its alignment can be changed to centered.
 */
fun Context.snackBar(message: String?, rootView: View) {
    val snackbar: Snackbar =
        Snackbar.make(
            rootView,
            message!!,
            Snackbar.LENGTH_LONG
        )

    val view: View = snackbar.view
    val textView: View = view.findViewById(com.google.android.material.R.id.snackbar_text)
    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar.show()
}


/**
 * actionTitle is accepted but not read. The duration of 10,000 ms set below replaces the
 * LENGTH_LONG passed to make.
 */
fun Context.snackBarWithAction(message: String, actionTitle: String, rootView: View) {
    val snackbar: Snackbar =
        Snackbar.make(
            rootView,
            message,
            Snackbar.LENGTH_LONG
        )

    val view: View = snackbar.view
    val textView: View = view.findViewById(com.google.android.material.R.id.snackbar_text)
    textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    snackbar.setDuration(10_000)
    snackbar.show()
}



/**
 * compoundDrawables always has four slots (left, top, right, bottom), and empty slots are null, so
 * they are skipped. SRC_IN keeps each drawable's shape but paints it entirely in the chosen color.
 */
fun Context.setTextViewDrawableColor(view: TextView, hasFocus: Boolean) {
    val color = if (hasFocus) R.color.colorWhite else R.color.colorDarkGray
    for (drawable in view.compoundDrawables) {
        if (drawable != null) {
            drawable.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
        }
    }
}

fun Context.setTextViewColor(view: TextView, hasFocus: Boolean) {
    if (hasFocus) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
    }else{
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorDarkGray))
    }
    }

fun Context.setImageViewColor(view: ImageView, hasFocus: Boolean) {
    if (hasFocus) {
        view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.colorWhite))
    } else {
        view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.colorDarkGray))
    }

}

fun Context.setImageViewColor(view: ImageView, hasFocus: Boolean, color: Int) {
    if (hasFocus) {
        view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    } else {
        view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    }

}

/**
 * Both animator sets are built once and reused on every focus change. Each ObjectAnimator is given
 * only an end value, so it starts from the card's current value, and losing focus mid-grow shrinks
 * smoothly from wherever the card is. Setting the listener replaces any focus listener already on
 * the card. The callback runs before the animation starts.
 */
fun Context.setAnimation(card: View, focus: (hasFocus: Boolean) -> Unit) {


    val elevationUp = ObjectAnimator.ofFloat(card, "elevation", 20f)
    val scaleXUp: ObjectAnimator = ObjectAnimator.ofFloat(card, "scaleX", 1.1f)
    val scaleYUp: ObjectAnimator = ObjectAnimator.ofFloat(card, "scaleY", 1.1f)
    elevationUp.duration = 200
    scaleXUp.duration = 200
    scaleYUp.duration = 200

    val elevationDown = ObjectAnimator.ofFloat(card, "elevation", 0f)
    val scaleXDown: ObjectAnimator = ObjectAnimator.ofFloat(card, "scaleX", 1f)
    val scaleYDown: ObjectAnimator = ObjectAnimator.ofFloat(card, "scaleY", 1f)
    elevationDown.duration = 200
    scaleXDown.duration = 200
    scaleYDown.duration = 200

    val scaleUp = AnimatorSet()
    scaleUp.play(elevationUp).with(scaleXUp).with(scaleYUp)

    val scaleDown = AnimatorSet()
    scaleDown.play(elevationDown).with(scaleXDown).with(scaleYDown)
    card.setOnFocusChangeListener { _, hasFocus ->
        focus(hasFocus)
        if (hasFocus) {
            scaleUp.start()

        } else {
            scaleDown.start()

        }
    }
}

/**
 * Grows the view to 1.2x over 5 seconds and leaves it at that scale; nothing here reverses it.
 */
fun Context.scaleUpView(view: View) {
    val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.2f)
    val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.2f)
    scaleX.duration = 5000
    scaleY.duration = 5000
    val scale = AnimatorSet()
    scale.play(scaleX).with(scaleY)
    scale.start()
}


/**
 * Runs a pipeline: TestM.decrypt gives bytes, read as a UTF-8 Base64 string, then Base64-decoded
 * into JSON that Moshi parses as type. Any exception, including a null from decrypt hitting !!, is
 * caught and becomes a null result.
 */
fun <T> decryptResponse(response: String, type: Class<T>): T? {

    return try {

        val customApiService: TestM = TestM()
        val decrypt: String = String(customApiService.decrypt(response)!!, Charsets.UTF_8)

        Log.e("decrypted", decrypt)

        //decrypt is base64 string
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(type)
        val decoded: String = EncodeUtils.base64Decode(decrypt).toString(Charsets.UTF_8)
        Log.e("base64Decode", decoded)
        val homeScreenModel: T? = jsonAdapter.fromJson(decoded)
        homeScreenModel

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Moshi calls this factory for every type and wraps the next adapter in the chain as lenient, so
 * it accepts JSON that strict parsing rejects. It is a top-level var, so a reassignment changes
 * the behavior of every later decryptResponseList call.
 */
var LENIENT_FACTORY: JsonAdapter.Factory =
    object : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi
        ): JsonAdapter<*> {
            return moshi.nextAdapter<Any>(this, type, annotations).lenient()
        }
    }

/**
 * Same decrypt and Base64 steps as decryptResponse, but the JSON is read as a list of type through
 * a parameterized MutableList type, and the Moshi instance carries LENIENT_FACTORY. Failures
 * return null.
 */
fun <T> decryptResponseList(response: String, type: Class<T>): MutableList<T>? {

    return try {

        val customApiService: TestM = TestM()
        val decrypt: String = String(customApiService.decrypt(response)!!, Charsets.UTF_8)

        //decrypt is base64 string
        val moshi: Moshi = Moshi.Builder().add(LENIENT_FACTORY).build()
        val listMyData: ParameterizedType =
            Types.newParameterizedType(MutableList::class.java, type)
        val jsonAdapter: JsonAdapter<MutableList<T>> = moshi.adapter(listMyData)
        val homeScreenModel: MutableList<T>? = jsonAdapter.fromJson(EncodeUtils.base64Decode(decrypt).toString(Charsets.UTF_8))
        homeScreenModel

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * Expects nav_host_fragment to be a NavHostFragment with at least one child fragment. A missing
 * host makes the cast throw, and an empty child list makes the [0] index throw. It returns the
 * first child only when that child is a HostFragment.
 */
fun FragmentActivity.getHostFragment(): HostFragment? {
    val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    return if (fragment.childFragmentManager.fragments[0] is HostFragment) {
        fragment.childFragmentManager.fragments[0] as HostFragment
    } else {
        null
    }
}

/**
 * On API 30 and above, subtracts the left and right system-bar insets from the window bounds,
 * whether or not the bars are showing. For example, bounds 2340 wide with a 126 px bar on the
 * right give 2214. Older versions return the display's full widthPixels.
 */
fun Activity.getScreenWidth(): Int {
    val screenWidth: Int
    if (Build.VERSION.SDK_INT >= 30) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        screenWidth = windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
    }
    return screenWidth
}

/**
 * Returns 2 whenever there is no touchscreen. Otherwise the value comes from the device_type
 * integer resource, which can vary by resource qualifier.
 */
fun Context.getDeviceType(): Int {
    // Verify that the device has a touch screen.
    val hasTouchScreen = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
    val deviceType: Int = resources.getInteger(R.integer.device_type)

    // Without a touch screen the device is treated as a TV.
    return if (!hasTouchScreen) 2 else deviceType
}

/**
 * Null and empty ids both end in the toast. Otherwise a VIEW intent opens the watch URL, and any
 * app able to handle it may take it.
 */
fun Context.openYoutubeVideo(youtubeId: String?) {
    if (youtubeId == null){
        toast("No Youtube Trailer")
        return
    }
    if (TextUtils.isEmpty(youtubeId)) {
        toast("No Youtube Trailer")
        return
    }
    val url = "http://www.youtube.com/watch?v=$youtubeId"
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

/**
 * timestamp is in seconds. The default zone's offset at that instant is added, and the result is
 * then formatted as UTC, so the printed date is the local calendar date. For example, 79200 (22:00
 * UTC on 1970-01-01) in a UTC+3 zone becomes 01:00 on the next day, giving "1970-01-02".
 */
fun getDateCurrentTimeZone(timestamp: Long): String {
    val calendar = Calendar.getInstance()
    val tz = TimeZone.getDefault()
    calendar.timeInMillis = timestamp * 1000
    calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.timeInMillis))
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(calendar.time)
}

/**
 * A null context returns false without checking Play services.
 */
fun isCastApiAvailable(context: Context?): Boolean {
    var isFeatureEnabled = false
    // Cast is only offered on device type 0 with Google Play services available
    if (context != null && context.getDeviceType() == 0) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        isFeatureEnabled = googleApiAvailability.isGooglePlayServicesAvailable(
            context
        ) == ConnectionResult.SUCCESS
    }
    return isFeatureEnabled
}


/**
 * Restoring must wait until the layout has run. The listener restores on the first global layout
 * pass and then removes itself, so it runs only once.
 */
fun MotionLayout.restoreState(savedInstanceState: Bundle?, key: String) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                doRestore(savedInstanceState, key)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    )
}

// Restores the transition and progress stored by saveState
private fun MotionLayout.doRestore(
    savedInstanceState: Bundle?,
    key: String
) = savedInstanceState?.let {
    // A non-null savedInstanceState without this key's bundle throws. A null savedInstanceState
    // makes the whole restore a no-op.
    val bundle = savedInstanceState.getBundle(key)
        ?: throw IllegalStateException("$key state was not saved")

    // -1 marks an absent value. The transition is set before the progress, because progress
    // applies to the current transition.
    val startState = bundle.getInt("claptrap.motion.startState", -1)
        .takeIf { it != -1 }
        ?: throw IllegalStateException("Could not retrieve start state for $key")

    val endState = bundle.getInt("claptrap.motion.endState", -1)
        .takeIf { it != -1 }
        ?: throw IllegalStateException("Could not retrieve end state for $key")

    setTransition(startState, endState)

    val progress = bundle.getFloat("claptrap.motion.progress", -1f)
        .takeIf { it != -1f }
        ?: throw IllegalStateException("Could not retrieve progress for $key")

    setProgress(progress)
}

/**
 * Writes the three keys that doRestore reads, nested under key so that several layouts can share
 * one outState.
 */
fun MotionLayout.saveState(outState: Bundle, key: String) {
    outState.putBundle(key, bundleOf(
        "claptrap.motion.startState" to startState,
        "claptrap.motion.endState" to endState,
        "claptrap.motion.progress" to progress
    ))
}

fun Context.installApk(mContext: Context, apk: File?) {
    if (apk == null) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val apkUri = FileProvider.getUriForFile(mContext, "com.zalvetor.app.provider", apk)
        mContext.grantUriPermission("com.zalvetor.app", apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent =
            Intent(Intent.ACTION_VIEW).setDataAndType(apkUri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    } else {
        val apkUri = Uri.parse("file://" + apk.absolutePath)
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }
}

/**
 * Each field is the remainder after the larger unit is removed. For example, 3,725,000 ms gives 1
 * h, then 62 − 60 = 2 min, then 3725 − 3720 = 5 s, printed as "01:02:05". Hours do not wrap, so
 * 100 hours prints as "100".
 */
fun Context.getMovieFormatTime(time: Long): String {
    return java.lang.String.format(
        "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(time),
        TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(time)
        ),
        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                time
            )
        )
    )
}

/**
 * The check includes API 26 itself. Up to that level the hardware serial is logged and returned;
 * later versions return the Android ID instead.
 */
fun getUID(): String {
    if (Build.VERSION.SDK_INT<= Build.VERSION_CODES.O){
        Log.e("getUID", Build.SERIAL.toString())
        return Build.SERIAL
    }else{
        return DeviceUtils.getAndroidID()
    }
}

/**
 * Uses the same API 26 cutoff as getUID: the MAC address up to that level, otherwise the Android
 * ID. On newer devices both functions therefore return the same value.
 */
fun getMac(): String {
    return if (Build.VERSION.SDK_INT<= Build.VERSION_CODES.O)
        DeviceUtils.getMacAddress()
    else
        DeviceUtils.getAndroidID()
}
