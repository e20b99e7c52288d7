/*
 * Declares the category-lock contract: change which categories are locked, read the locked
 * category ids, and send a category password. The two remote calls return Result<Any?>, so callers
 * must check and cast the payload.
 */
package com.zalvetor.app.domain.repositories

interface LockCategoriesRepository {

    suspend fun  addRemoveLockCategory(
        code: String,
        mac_address: String,
        uid: String,
        app_name: String,
        device_type: String = "android-box",
        category_id: List<Int>
    ): com.zalvetor.app.domain.models.Result<Any?>

    /**
     * Returns a bare list rather than a Result, so failures are not reported through a Result
     * here.
     */
    suspend fun  getAllLockedCategoriesIds( ): List<Int>
    suspend fun  sendLockCategoryPassword(  code: String,
                                            mac_address: String,
                                            uid: String,
                                            app_name: String,
                                            device_type: String = "android-box",
                                            lang:String,
                                            password_category: String): com.zalvetor.app.domain.models.Result<Any?>



}
