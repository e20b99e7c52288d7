/*
 * Fetches subtitle languages, subtitle search results and subtitle files from the remote service
 * and returns each as the domain Result type. Each method creates the service from the Retrofit
 * instance, runs the call, and lets the sandwich callbacks overwrite a local result that starts as
 * Loading. Bodies with success true and non-empty data are decrypted with EncryptionManager and,
 * for search and download, parsed with Gson. Exceptions thrown anywhere, including inside the
 * callbacks, are sent to Sentry and become a Failure carrying the exception message.
 */
package com.zalvetor.app.data.repositories

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.EncryptionManager
import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.subtitle.search.SubtitleData
import com.zalvetor.app.data.remote.dto.response.subtitle.search.toSubTitles
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.SubtitlesRepository
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import io.sentry.Sentry
import javax.inject.Inject
import kotlin.Lazy
import retrofit2.Retrofit

/**
 * Retrofit is wrapped in Lazy, so it is only built when one of the methods first reads its value.
 */
class SubtitlesRepositoryImpl @Inject constructor(
    private val retrofit: Lazy<Retrofit>
) : SubtitlesRepository {

    override suspend fun getAvailableLangs(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): Result<Any?> =
        try {
            // Starts as Loading and is replaced by whichever callback matches the response before
            // it is returned.
            var result: Result<Any?> = Result.Loading()
            retrofit.value.create(CinemaService::class.java)
                .getAvailableLanguages(activeCode, macAddress, uid, app, device)
                .onSuccess {
                    val encryptedResponse = response.body()
                    // Decryption is attempted only when data is non-null and non-empty and success
                    // is true; the smart cast that lets data be passed to decrypt depends on this
                    // check.
                    if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                        val decryptedData = EncryptionManager.decrypt(encryptedResponse.data)
                        Log.e("availableLangs", ": $decryptedData")
                    }
                    // Success wraps the body as received, still encrypted and whatever its success
                    // flag; the decrypted text is only written to the log.
                    result = Result.Success(encryptedResponse)
                }
                .onError {
                    result = Result.Failure("Erro ao obter dados", 0)
                }
                .onException {
                    result = Result.Failure("Erro ao obter dados", 0)
                }
            result
        } catch (e: Exception) {
            // Reached when the call or a callback threw; the cause is reported first, then mapped
            // to a Failure with code 0, using toString when the message is null.
            Sentry.captureException(e)
            Result.Failure(e.message ?: e.toString(), 0)
        }

    override suspend fun getAvailableSubs(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        mediaName: String,
        lang: String,
    ): Result<Any?> =
        try {
            var result: Result<Any?> = Result.Loading()
            retrofit.value.create(CinemaService::class.java)
                .subtitleSearch(activeCode, macAddress, uid, app, device, mediaName, lang)
                .onSuccess {
                    val encryptedResponse = response.body()
                    if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                        val decryptedData = EncryptionManager.decrypt(encryptedResponse.data)
                        val latestDataListType = object : TypeToken<SubtitleData>() {}.type
                        Log.e("subtitles", "getAvailableSubs: $decryptedData")
                        // Only the subTitlesResults field of the parsed SubtitleData is kept,
                        // converted to domain subtitles by toSubTitles.
                        val subtitle =
                            Gson().fromJson<SubtitleData>(decryptedData, latestDataListType).subTitlesResults
                                .toSubTitles()

                        result = Result.Success(subtitle)
                    } else {
                        // Reached when the body is null, its data is null or empty, or success is
                        // not true.
                        result = Result.Failure("Error Fetching Subtitles", 0)
                    }
                }
                .onError {
                    result = Result.Failure("Erro ao obter dados", 0)
                }
                .onException {
                    result = Result.Failure("Erro ao obter dados", 0)
                }

            result
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.Failure(e.message ?: e.toString(), 0)
        }

    override suspend fun downloadSubTitle(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        id: String
    ): Result<Any?> =
        try {
            var result: Result<Any?> = Result.Loading()
            retrofit.value.create(CinemaService::class.java)
                .downloadSubtitle(activeCode, macAddress, uid, app, device, id)
                .onSuccess {
                    val encryptedResponse = response.body()
                    if (!encryptedResponse?.data.isNullOrEmpty() && encryptedResponse?.success == true) {
                        val decryptedData = EncryptionManager.decrypt(encryptedResponse.data)
                        // With a String token, decrypted text such as "\"abc\"" parses to abc,
                        // while unquoted text that is not valid JSON makes fromJson throw into the
                        // catch below.
                        val latestDataType = object : TypeToken<String>() {}.type
                        Log.e("subDownload", ": $decryptedData")
                        // The payload is a JSON string; parsing throws on malformed data
                        val response: String = Gson().fromJson<String>(
                            decryptedData, latestDataType
                        )
                        result = Result.Success(response)
                    } else {
                        // Passes on the body's own message, which is null when the body itself is
                        // null or has no message.
                        result = Result.Failure(encryptedResponse?.message, 0)
                    }
                }
                .onError {
                    result = Result.Failure("Erro ao obter dados", 0)
                }
                .onException {
                    result = Result.Failure("Erro ao obter dados", 0)
                }
            result
        } catch (e: Exception) {
            // Parsing or decryption errors from the success callback end up here as well as
            // failures of the call itself.
            Sentry.captureException(e)
            Result.Failure(e.message ?: e.toString(), 0)
        }
}
