package com.zalvetor.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File
import java.util.Locale

/**
 * The ids by which the backend knows this device: the Ethernet MAC address and the device serial.
 */
object UID {
    private const val NO_MAC = "02:00:00:00:00:00"

    /**
     * The MAC address of eth0 in upper case, or the placeholder address when the device has none.
     */
    fun getEthMac(): String = try {
        File("/sys/class/net/eth0/address").readText().trim().uppercase(Locale.ROOT).ifEmpty { NO_MAC }
    } catch (e: Exception) {
        NO_MAC
    }

    /**
     * The hardware serial where the platform still gives it, else the Android id.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceSerial(context: Context): String {
        @Suppress("DEPRECATION")
        val serial = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) Build.SERIAL else Build.UNKNOWN
        return if (serial != null && serial != Build.UNKNOWN) serial
        else Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.UNKNOWN
    }
}
