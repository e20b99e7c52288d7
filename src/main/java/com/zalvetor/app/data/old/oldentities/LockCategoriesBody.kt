/*
 * Gson request body that sends a device's details with the category ids to lock, using snake_case
 * keys.
 */
package com.zalvetor.app.data.old.oldentities

import com.google.gson.annotations.SerializedName

/**
 * category_id is an Array, so the generated equals and hashCode compare it by reference, not by
 * content.
 */
data class LockCategoriesBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("mac_address")
    val mac_address: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("app_name")
    val app_name: String,
    @SerializedName("device_type")
    val device_type: String,
    @SerializedName("category_id")
    val category_id: Array<Int?>
)
