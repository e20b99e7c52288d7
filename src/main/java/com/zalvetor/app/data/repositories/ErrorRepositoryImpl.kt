package com.zalvetor.app.data.repositories

import android.os.Build
import android.util.Log

import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.data.remote.dto.response.BulkErrors
import com.zalvetor.app.domain.models.StreamError
import com.zalvetor.app.domain.repositories.ErrorRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository

import io.sentry.Sentry

import retrofit2.Retrofit

class ErrorRepositoryImpl(
    private val retrofit: Lazy<Retrofit>,
    private val preferences: PreferencesRepository
) : ErrorRepository {

    override fun isErrorActive(): Boolean {
        return preferences.getIsErrorActive()
    }

    override fun setErrorActive(value: Boolean) {
        preferences.setIsErrorActive(value)
    }

    override fun addError(streamError: StreamError) {
        val oldErrors = preferences.getErrorList()
        preferences.addStreamErrors(oldErrors + streamError)
    }

    override fun getErrors(): List<StreamError> {
        return preferences.getErrorList()
    }

    override suspend fun uploadErrors() {
        try {
            val error = preferences.getErrorUrl() + "/api/logs"
            val codes = preferences.getActiveCodes()
            val data = preferences.getMediaPLayerLinkData()
            val errors = getErrors().map { it.streamUrl + ":$" + "$" + it.error }
            if (errors.isNotEmpty() && preferences.getIsErrorActive()) {
                val userName = data.userName
                val password = data.password
                val bulkError = BulkErrors(
                    code = codes,
                    userName = userName,
                    password = password,
                    logList = errors.toTypedArray(),
                    appName = "mycn",
                    domain = preferences.getBaseURL().toString(),
                    profile = data.hostKey,
                    deviceName = Build.MODEL.toString()
                )
                val service = retrofit.value.create(CinemaService::class.java)
                service.sendBulkErrors(error, bulkError).apply {
                    if (status) {
                        preferences.deleteErrors()
                    }
                }
            }
        } catch (e: Throwable) {
            Sentry.captureException(e)
            Log.e("CinemaService", e.toString())
        }
    }

    override fun setErrorUrl(url: String) {
        preferences.setErrorUrl(url)
    }
}
