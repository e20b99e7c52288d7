/*
 * Handles locked categories: it sends the chosen category ids or a lock password to the repository
 * with the stored activation code first, and reads the locked category ids the repository keeps.
 * Both sending calls return a single Result rather than a flow, and the password call also sends
 * the stored language.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.LockCategoriesRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository
import javax.inject.Inject

class LockCategoriesUseCase @Inject constructor(
    private val lockCategoriesRepository: LockCategoriesRepository,
    private val preferencesRepository: PreferencesRepository
) {
    /**
     * The whole category_id list goes out in one call, and device_type is "android-box" unless the
     * caller gives another value.
     */
    suspend fun addRemoveCategoriesToLocked(
        mac_address: String,
        uid: String,
        app_name: String,
        device_type: String = "android-box",
        category_id: List<Int>
    ): Result<Any?> {
        // The activation code is read on every call, so a changed code is used on the next
        // request.
        val activationCode = preferencesRepository.getActiveCodes()
        return lockCategoriesRepository.addRemoveLockCategory(
            activationCode,
            mac_address,
            uid,
            app_name,
            device_type,
            category_id
        )
    }

    suspend fun sendLockCategoryPassWord(
        mac_address: String,
        uid: String,
        app_name: String,
        device_type: String = "android-box",
        passWord: String
    ): Result<Any?> {
        val activationCode = preferencesRepository.getActiveCodes()
        // Only this call reads the language, which is passed between the device type and the
        // password.
        val language=preferencesRepository.getLang()
        return lockCategoriesRepository.sendLockCategoryPassword(
            activationCode,
            mac_address,
            uid,
            app_name,
            device_type,
            language,
            passWord
        )
    }

    /**
     * Unlike the two calls above, this read needs no token or device details.
     */
    suspend fun getLockedCategories() : List<Int> {
        return lockCategoriesRepository.getAllLockedCategoriesIds()
    }

}
