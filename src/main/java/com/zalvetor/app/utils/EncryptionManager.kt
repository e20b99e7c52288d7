/*
 * Decrypts Base64-encoded AES-CBC text with a fixed key and IV, then Base64-decodes the plaintext
 * to get the final UTF-8 string.
 */
package com.zalveTor.app.utils

import android.util.Base64

import java.nio.charset.StandardCharsets

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object EncryptionManager {
    private const val ENCRYPTION_KEY = "12345678901234567890123456789012"
    private const val ENCRYPTION_IV = "0000000000000000"
    private val iv = IvParameterSpec(
        ENCRYPTION_IV.toByteArray(StandardCharsets.UTF_8)
    )
    private val secretKey = SecretKeySpec(ENCRYPTION_KEY.toByteArray(Charsets.UTF_8), "AES")

    /**
     * Creates a new Cipher on each call; any failure, such as bad Base64 or bad padding, is
     * rethrown as a RuntimeException.
     */
    fun decrypt(src: String): String {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            val decoded = cipher.doFinal(Base64.decode(src, Base64.DEFAULT))
            // Turns the decrypted bytes into a UTF-8 string and back before the second Base64
            // decode.
            val str=String(decoded,Charsets.UTF_8).toByteArray(StandardCharsets.UTF_8)
            String(Base64.decode(str,Base64.DEFAULT),Charsets.UTF_8)
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
    }
}
