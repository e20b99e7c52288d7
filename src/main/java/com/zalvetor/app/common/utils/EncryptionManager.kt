/*
 * Decrypts strings that were AES/CBC encrypted with PKCS5 padding and wrapped in two Base64
 * layers, using a fixed key and IV kept in a singleton. Any failure is reported to Sentry and
 * rethrown unchecked.
 */
package com.zalvetor.app.common.utils

import android.util.Base64
import io.sentry.Sentry
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionManager {
    private const val ENCRYPTION_IV = "0000000000000000"
    private const val ENCRYPTION_KEY = "12345678901234567890123456789012"
    private val iv: AlgorithmParameterSpec = IvParameterSpec(ENCRYPTION_IV.toByteArray(StandardCharsets.UTF_8))
    private val secretKey: Key = SecretKeySpec(ENCRYPTION_KEY.toByteArray(), "AES")
    fun decrypt(src: String): String {
        try {
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            // Outer layer: the input is Base64-decoded with flags 0 (DEFAULT) and then decrypted.
            // The plaintext is itself Base64 text.
            val encryptedByteData: ByteArray = cipher.doFinal(Base64.decode(src, 0))
            val encryptedBase64Text = String(encryptedByteData)
            // Inner layer: the decoded bytes become the result using the platform default charset.
            val dec1: ByteArray = Base64.decode(encryptedBase64Text.toByteArray(StandardCharsets.UTF_8), 0)
            return String(dec1)
        } catch (e: Exception) {
            Sentry.captureException(e)
            // Malformed Base64 or a bad padding reaches callers as a wrapped RuntimeException.
            throw RuntimeException(e)
        }
    }
}
