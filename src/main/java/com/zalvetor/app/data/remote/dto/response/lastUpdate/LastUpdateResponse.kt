/*
 * Holds a Gson-parsed last-update reply: a nullable list of LastUpdateData plus success, message
 * and is_encrypted flags, each null when absent.
 */
package com.zalvetor.app.data.remote.dto.response.lastUpdate

import com.google.gson.annotations.SerializedName

data class LastUpdateResponse(
	@SerializedName("data")
	val data: List<LastUpdateData?>? = null,
	@SerializedName("is_encrypted")
	val isEncrypted: Boolean? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("success")
	val success: Boolean? = null
)
