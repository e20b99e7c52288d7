/*
 * Hands error handling straight to ErrorRepository, which stores the target URL, the enabled flag
 * and each StreamError; uploadErrors is the only suspending call.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.StreamError
import com.zalvetor.app.domain.repositories.ErrorRepository
import javax.inject.Inject

class ErrorsUseCase @Inject constructor(
    private val errorRepository: ErrorRepository
) {
     fun changeErrorUrl(url: String) {
        errorRepository.setErrorUrl(url)
    }

     fun addError(error: StreamError) {
        errorRepository.addError(error)
    }

     fun setIsErrorActive(errorActive: Boolean) {
         errorRepository.setErrorActive(errorActive)
    }

     suspend fun uploadErrors() {
        errorRepository.uploadErrors()
    }
}
