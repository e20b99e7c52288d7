/*
 * Periodically reports the device's public IP to a server. Each round fetches the IP from a URL
 * held in preferences, builds JSON with the device id, the active code and that IP, encrypts it
 * with AES-CBC under a key derived from the IP, and posts the Base64 result to a second URL from
 * preferences. invoke sets the timing from the auto-sync preference, storeEncryptionData runs one
 * round, and encrypted with padStringWithZeros builds the key and ciphertext. Encryption failures
 * and failed results are logged and the round is dropped without retry.
 */
package com.zalvetor.app.domain.usecases

import android.content.Context
import android.util.Base64
import android.util.Log
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.data.remote.dto.requests.encryption.UserIpResponse
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LoginRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration.Companion.seconds
import org.json.JSONObject

/**
 * Key length in bytes; 32 bytes selects AES-256.
 */
private const val TARGET_SIZE_BYTES = 32

private const val ENCRYPTION_CIPHER = "AES/CBC/PKCS5Padding"

/**
 * Sixteen characters, so 16 bytes in UTF-8, which is the AES block size that CBC needs for its IV.
 */
private const val ENCRYPTION_IV = "0000000000000000"

class DataEncryptionDataUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val prefHelper: PreferencesRepository,
    @ApplicationContext private val context: Context
) {

    /**
     * Sends once straight away, then suspends for as long as the auto-sync flow is collected, so
     * the caller's coroutine scope decides when it ends.
     */
    suspend operator fun invoke() {
        storeEncryptionData()
        // collectLatest cancels the running block, including its 30 second loop at the delay,
        // whenever a new value arrives. Turning auto-sync off stops the repeats, and turning it on
        // again restarts them with an immediate send.
        prefHelper.isAutoSync().collectLatest { allow->
            if (!allow) return@collectLatest
            Log.d("sendIp1", "invoke: ")
            // With auto-sync already on at the first emission, this send follows the one above
            // right away.
            storeEncryptionData()
            while(true){
                delay(30.seconds)
                if (!allow) return@collectLatest
                Log.d("sendIp1", "invoke: ")
                storeEncryptionData()
            }
        }
    }

    private suspend fun storeEncryptionData() {
        val endpoint = prefHelper.getIpUrl()
        val ipResult: Result<UserIpResponse> = repository.getUserIp(endpoint)
        val code = prefHelper.getActiveCodes()
        val uid = getDeviceId(context)


        // A failed or loading IP lookup ends the round quietly, and nothing is sent.
        if (ipResult is Result.Success) {
            // Build JSON body
            val payload = JSONObject().apply {
                put("uid", uid)
                put("code", code)
                put("ip", ipResult.value.ip)

            }
            Log.e("ENCRYPTION", "request: $payload")
            // Encrypt payload using user's IP
            val encryptedBase64: String = try {
                encrypted(ipResult.value.ip, payload)
            } catch (e: RuntimeException) {
                Log.e("ENCRYPTION", "encryption failed: ${e.message}")
                // Without ciphertext there is nothing to post, so the round ends here and a later
                // call starts over.
                return
            }
            Log.e("ENCRYPTION", "encryptedData: $encryptedBase64")
            // Send to repository and handle Result
            val firewallUrl = prefHelper.getFirewallUrl()
            when (
                val response = repository.storeEncryptionData(
                encryptedJsonObj = encryptedBase64,
                url = firewallUrl,
            )
            ) {
                is Result.Failure ->   Log.e("ENCRYPTION", "response -- failed: ${response.message}")
                is Result.Loading -> {}
                is Result.Success ->   Log.e("ENCRYPTION", "response -- success: ${response.value}")
            }
        }
    }


    /**
     * JSON text is Base64-encoded, those Base64 bytes are encrypted with AES-CBC, and the
     * ciphertext is Base64-encoded again. A receiver must decrypt and then Base64-decode once more
     * to reach the JSON.
     */
    private fun encrypted(userIp: String, data: JSONObject): String {
        // AES key: fixed prefix plus the user's IP, left-padded with zeros to 32 bytes
        val encryptionKey = padStringWithZeros("KEY-PREFIX-$userIp")
        // IV (Initialization Vector)
        val ivParameterSpec = IvParameterSpec(ENCRYPTION_IV.toByteArray(StandardCharsets.UTF_8))
        Log.e("ENCRYPTION", "iv: $ivParameterSpec")
        val secretKeySpec = SecretKeySpec(encryptionKey.toByteArray(), "AES")
        Log.e("ENCRYPTION", "secret key: $secretKeySpec")
        try {
            // Convert JSONObject to String
            val jsonDataString = data.toString()
            Log.e("ENCRYPTION", "jsonDataString: $jsonDataString")
            // Base64.DEFAULT wraps long output with line breaks and ends with a newline, and those
            // characters are encrypted too.
            val base64 = Base64.encodeToString(jsonDataString.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
            Log.e("ENCRYPTION", "base64: $base64")

            val cipher: Cipher = Cipher.getInstance(ENCRYPTION_CIPHER)
            // Initialize Cipher for encryption
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
            // Encrypt the string
            val encryptedData = cipher.doFinal(base64.toByteArray(StandardCharsets.UTF_8))
            Log.e("ENCRYPTION", "encryptedData: $encryptedData")
            // Return the base64 encrypted string
            val encodedEncryptedData = Base64.encodeToString(encryptedData, Base64.DEFAULT)
            Log.e("ENCRYPTION", "encoded: $encodedEncryptedData")
            return encodedEncryptedData
        } catch (e: Exception) {
            // Any failure here, such as an invalid key length at init, is reported to Sentry and
            // rethrown unchecked, so the RuntimeException catch in storeEncryptionData sees it.
            Sentry.captureException(e)
            throw RuntimeException(e)
        }
    }


    private fun padStringWithZeros(input: String, targetSizeBytes: Int = TARGET_SIZE_BYTES): String {
        if (targetSizeBytes < 0) {
            throw IllegalArgumentException("Target size must be non-negative")
        }

        val inputBytes = input.toByteArray()

        if (inputBytes.size >= targetSizeBytes) {
            return input
        }
        // Each '0' is one byte, so padding by the byte shortfall makes the result exactly
        // targetSizeBytes long.
        val paddingCount = targetSizeBytes - inputBytes.size
        val paddedString = StringBuilder(targetSizeBytes)
        for (i in 0 until paddingCount) {
            paddedString.append('0')
        }
        paddedString.append(input)
        return paddedString.toString()
    }
}
