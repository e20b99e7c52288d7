/*
 * Declares stream-error collection: setting a URL, adding errors and toggling the active flag are
 * synchronous, and only the upload suspends.
 */
package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.StreamError

interface ErrorRepository {
    fun setErrorUrl(url: String)
    fun addError(streamError: StreamError)
    fun getErrors(): List<StreamError>
    suspend fun uploadErrors()
    fun isErrorActive(): Boolean
    fun setErrorActive(active: Boolean)
}
