package com.zalvetor.app.domain.repositories

import com.zalvetor.app.domain.models.StreamError

interface ErrorRepository {
    fun setErrorUrl(url: String)
    fun addError(streamError: StreamError)
    /**
     * Typed as MutableList, so callers are able to modify the result.
     */
    fun getErrors(): MutableList<StreamError>
    suspend fun uploadErrors()
    fun isErrorActive(): Boolean
    fun setErrorActive(active: Boolean)
}
