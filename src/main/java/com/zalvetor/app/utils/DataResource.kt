/*
 * Result wrapper: Success holds a value, Error holds an ErrorType.
 */
package com.zalveTor.app.utils

sealed class DataResource<out T> {
    data class Success<out T>(val value: T) : DataResource<T>()
    data class Error(val type: Constants.ErrorType) : DataResource<Nothing>()
}
