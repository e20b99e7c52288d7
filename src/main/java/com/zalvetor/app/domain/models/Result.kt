/*
 * Represents an operation outcome as a success value, a loading state or a failure.
 */
package com.zalvetor.app.domain.models

sealed class Result<out R> {

    data class Success<out R>(val value: R) : Result<R>()
    class Loading<out R> : Result<R>()
    /**
     * Failure extends Result<Nothing>, so the covariant R lets it fit any Result type.
     */
    data class Failure(val message: String?, val statusCode: Int?) : Result<Nothing>()

}
