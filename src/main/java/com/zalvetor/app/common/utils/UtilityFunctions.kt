/*
 * Shared helpers for the app. They cover network reachability checks, an OkHttp client that uses
 * the platform default trust store and an on-disk cache, device identifiers, text and URL parsing,
 * locale switching, and view sizing and animation. All functions are top-level and keep no shared
 * state. They link only through direct calls: getMac and getUserAgent go through getDeviceId, the
 * OkHttp helpers all call trustManager, and the column and card-width helpers convert through
 * dpToPixels.
 */
package com.zalvetor.app.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.leanback.widget.BrowseFrameLayout
import com.blankj.utilcode.util.DeviceUtils
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zalvetor.app.R
import java.io.File
import java.security.KeyStore
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Returns true only when the active network carries Wi-Fi, cellular or Ethernet transport. On API
 * 23 and up it reads NetworkCapabilities; below that it reads the older NetworkInfo type. Any
 * other transport gives false.
 */
fun isNetworkConnected(context: Context): Boolean {
    var result = false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= 23) {
        // No active network, or no capabilities for it, ends the check at once with false.
        val network = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
        result =
            when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            result = when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }

    return result
}

fun trustManager(): Array<TrustManager> { // Obtain the platform's default trust managers that validate certificate chains
    val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory fall back to the system default CA store.
    trustManagerFactory.init(null as KeyStore?)
    return trustManagerFactory.trustManagers
}

fun getSslSocketFactory(): SSLSocketFactory { // Install the default trust managers
    val sslContext = SSLContext.getInstance("SSL")
    // Null key managers mean no client certificate is offered; peers are checked with the default
    // trust managers from trustManager().
    sslContext.init(null, trustManager(), java.security.SecureRandom())
// Create an ssl socket factory with these trust managers
    return sslContext.socketFactory
}

fun getUnsafeOkHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // Calls trustManager() again and takes the first entry as the X509 manager OkHttp needs
    // alongside the socket factory. Both timeouts are 60 seconds: callTimeout bounds the whole
    // call, readTimeout each read.
    return builder
        .sslSocketFactory(getSslSocketFactory(), trustManager()[0] as X509TrustManager)
        .callTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}

fun getCache(context: Context): Cache {
    // 10 * 1024 * 1024 = 10,485,760 bytes, stored under cacheDir/http-cache; nothing here attaches
    // it to a client.
    val cacheSize = 10L * 1024 * 1024 // 10 MB
    val httpCacheDirectory = File(context.cacheDir, "http-cache")
    return Cache(
        httpCacheDirectory,
        cacheSize
    )
}

fun getMac(context: Context): String? {
    val b: Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_WIFI_STATE
        ) == PackageManager.PERMISSION_GRANTED
    if (b) {
        val m_wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val macAddr = m_wm.connectionInfo.macAddress
        // The Wi-Fi MAC is returned only if the ACCESS_WIFI_STATE permission is granted and the
        // address is non-null and differs from the fixed value compared. Otherwise the result
        // falls back to getDeviceId.
        if (macAddr != null && macAddr != "02:00:00:00:00:00") {
            return macAddr
        }
    }
    val deviceId = getDeviceId(context)
    return deviceId
}

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String { // Try to get the Android ID (this may not be unique)
    val androidId =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    return if (androidId != null && androidId != "9774d56d682e549c") { // The known default Android ID
        androidId
    } else { // Fall back to a UUID derived from build properties
        // The same build fields always give the same name-based UUID (MD5, version 3), so this
        // fallback stays stable across calls on one device.
        val serial = Build.BOARD +
                Build.BRAND +
                Build.DEVICE +
                Build.HARDWARE +
                Build.ID +
                Build.MANUFACTURER +
                Build.MODEL +
                Build.PRODUCT
        UUID.nameUUIDFromBytes(serial.toByteArray(Charsets.UTF_8)).toString()
    }
}

fun getUID(): String {
    // Up to API 26 this reads Build.SERIAL; later versions delegate to DeviceUtils.getAndroidID.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        Build.SERIAL
    } else {
        DeviceUtils.getAndroidID()
    }
}

fun convertMediaRunTime(runTime: String): String {
    var newRunTime = runTime
    // Empty input and "0" come back unchanged. Otherwise at least two colon-separated integers are
    // expected. For example, "01:05" becomes "1 h 5 min", and "2:10:45" becomes "2 h 10 min"
    // because later fields are ignored.
    if (newRunTime.isNotEmpty() && newRunTime != "0") {
        val split = runTime.split(":")
        val hour = split[0].toInt()
        val min = split[1].toInt()
        newRunTime = "$hour h $min min"
    }
    return newRunTime
}

fun hideKeyboardOnEnterPress(editText: EditText) {
    // Reacts only to IME_ACTION_NEXT. Returning true consumes the action, so the default handling
    // for that action is skipped; other actions return false and keep their default behaviour.
    editText.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
            true
        } else {
            false }
    }
}

fun slideDown(ctx: Context, v: View?) {
    val a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down)
    a.reset()
    v?.apply {
        // Clearing any running animation first lets repeated calls restart the slide from the
        // beginning. A null view does nothing, though the animation is still loaded.
        v.clearAnimation()
        v.startAnimation(a)
    }
}

fun slideUp(ctx: Context, v: View?) {
    val a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up)
    a.reset()
    v?.apply {
        // Same restart pattern as slideDown, using the slide_up animation.
        v.clearAnimation()
        v.startAnimation(a)
    }
}

fun generateQRCodeBitmap(context: Context, qrCodeString: String, defaultSize: Int = 512): Bitmap? {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)

    // Check memory availability and reduce size if necessary
    val availableMemory = memoryInfo.availMem
    val isMemoryLow = memoryInfo.lowMemory

    // Threshold for reducing bitmap size (e.g., if available memory is low)
    val memoryThreshold = 100 * 1024 * 1024  // 100 MB

    // The size drops to 256 when the system flags low memory or less than 100 * 1024 * 1024 =
    // 104,857,600 bytes are free. For example, 80 MB free gives a 256x256 bitmap instead of the
    // default 512x512.
    val size = if (isMemoryLow || availableMemory < memoryThreshold) {
        256  // Reduce bitmap size when memory is low
    } else {
        defaultSize
    }

    return try {
        val encoder = BarcodeEncoder()
        encoder.encodeBitmap(qrCodeString, BarcodeFormat.QR_CODE, size, size) // Generate QR code bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun setLocale(languageCode: String, context: Context) {
    val locale = Locale(languageCode)
    // Changes the process-wide default locale, not just this context.
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    // The layout direction comes from English, so it stays left-to-right even for right-to-left
    // language codes.
    configuration.setLayoutDirection(Locale.ENGLISH)

    // ContextCompat returns null below API 24, which is why the chain below uses ?. and falls back
    // to context's display metrics.
    val rightContext = ContextCompat.createDeviceProtectedStorageContext(context)

    val rightContext2: Context =
        context.createConfigurationContext(Configuration(configuration))
    val privateContext2 = ContextThemeWrapper(rightContext2, context.theme)
    // The new configuration is pushed into the resources of the two derived contexts; the function
    // returns nothing.
    rightContext?.resources?.updateConfiguration(
        configuration,
        rightContext.resources.displayMetrics
    )
    privateContext2.resources.updateConfiguration(
        configuration,
        (rightContext ?: context).resources.displayMetrics
    )
}

fun Int.dpToPx(resources: Resources): Float {
    // The result is not rounded: 10.dpToPx at density 2.0 gives 20f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resources.displayMetrics
    )
}

fun getMediaIdFromYoutubeUrl(url: String): String? {
    // Accepts youtube.com/watch?v= and youtu.be forms with optional trailing &parameters, e.g.
    // "youtube.com/watch?v=ab_c-1&t=10" gives "ab_c-1". Other hosts or extra path segments give
    // null.
    val pattern = "^(?:https?:\\/\\/)?(?:www\\.)?(?:youtube\\.com\\/watch\\?v=|youtu\\.be\\/)([\\w\\-]+)(?:&.*)?$"
    val r = Regex(pattern)
    var matchResult = r.find(url)
    Log.e("matchResult", "getMediaIdFromYoutubeUrl: $matchResult ")
    // Group 1 holds the id. The whole URL must match the anchored pattern, otherwise the result is
    // null.
    return matchResult?.groupValues?.getOrNull(1)
}

fun getExtension(url: String): String {
    // Splits at the last dot anywhere in the string: "video.mp4" gives ".mp4", "a.b/c" gives
    // ".b/c", and input without a dot gives ".".
    return "." + url.substringAfterLast('.', "")
}

suspend fun fixSubtitleUrl(subtitleUrl: String): String {
    return subtitleUrl.replace("\\/", "/")
}

fun setBrowseFrameLayoutHeight(
    layout: BrowseFrameLayout,
    height: Int,
    marginStart: Int,
    marginTop: Int,
    resources: Resources?
) {
    // The cast requires the layout's parent to have supplied MarginLayoutParams.
    val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
    if (resources != null) {
        // Height is read as dp when resources are given and as raw pixels when they are null; the
        // margins are always raw pixels.
        layoutParams.height = height.dpToPx(resources).toInt()
    } else {
        layoutParams.height = height
    }
    layoutParams.marginStart = marginStart
    layoutParams.topMargin = marginTop
    // Reassigning layoutParams makes the view request a new layout with the changed values.
    layout.layoutParams = layoutParams
}

fun calculateRemainingHeightInDpFromBottom(view: View): Int {
    val displayMetrics = view.resources.displayMetrics
    val screenHeightInPx = displayMetrics.heightPixels // Screen height in pixels
    val viewHeightInPx = view.height // View height in pixels
    val remainingHeightInPx = screenHeightInPx - viewHeightInPx // Remaining height in pixels

    // Convert pixels to dp
    val remainingHeightInDp = (remainingHeightInPx / displayMetrics.density).toInt()

    // Example: a 1080 px screen, a 400 px view and density 2 give 680 / 2 = 340 dp, halved to 170.
    // Both divisions truncate.
    return remainingHeightInDp / 2
}

fun getUserAgent(context: Context): String {
    val deviceId =
        getDeviceId(context)
    // The user agent is the device id followed by the fixed suffix "-2.58".
    return deviceId + "-2.58"
}

fun replaceFirstAccentedCharacter(input: String): String {
    val map = mapOf(
        'a' to 'á',
        'e' to 'é',
        'i' to 'í',
        'o' to 'ó',
        'u' to 'ú',
        'A' to 'Á',
        'E' to 'É',
        'I' to 'Í',
        'O' to 'Ó',
        'U' to 'Ú'
    )

    val result = StringBuilder(input.length)
    var replaced = false

    for (char in input) {
        // Only the first vowel found in the map is accented, with its case kept. For example,
        // "banana" becomes "bánana"; input with no such vowel is returned unchanged.
        val newChar = if (!replaced && map.containsKey(char)) map[char]!! else char
        result.append(newChar)
        if (!replaced && newChar != char) {
            replaced = true
        }
    }
    return result.toString()
}

fun getPortugalSearchName(searchText: String): String {
    // The first lowercase vowel present, tried in the order u, e, o, a, has every occurrence
    // replaced. For example, "casa" becomes "cãsã" and "cubo" becomes "cúbo". Uppercase letters
    // and 'i' are never changed.
    if (searchText.contains("u")) {
        return searchText.replace("u", "ú")
    } else if (searchText.contains("e")) {
        return searchText.replace("e", "é")
    } else if (searchText.contains("o")) {
        return searchText.replace("o", "õ")
    } else if (searchText.contains("a")) {
        return searchText.replace("a", "ã")
    } else {
        return searchText
    }
}

// Function to calculate the number of columns based on the screen width and item width in DP
fun calculateColumns(context: Context, itemWidthDp: Int): Int {
    val itemWidthPixels = dpToPixels(context, itemWidthDp) // Convert item width to pixels

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    val screenWidthPixels = displayMetrics.widthPixels
    // Integer division drops any partial column. At density 1.5, a 200 dp item is 300 px, so a
    // 1920 px screen gives 6 columns.
    return screenWidthPixels / itemWidthPixels
}

fun calculateCardWidth(context: Context, columnCount: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    val screenWidthPixels = displayMetrics.widthPixels
    val horizontalSpacing = dpToPixels(context, 16) // Adjust horizontal padding for column margins
    // There is one 16 dp gap per column plus one extra. For example, 4 columns at density 1.5 on
    // 1920 px give 5 * 24 = 120 px of gaps, leaving 1800 px, so each card is 450 px.
    val totalHorizontalSpacing = (columnCount + 1) * horizontalSpacing
    val availableWidth = screenWidthPixels - totalHorizontalSpacing

    return availableWidth / columnCount
}

fun dpToPixels(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Truncates toward zero: 15 dp at density 1.5 is 22.5, which gives 22.
    return (dp * density).toInt()
}
