/*
 * Carries a JSON reply with a data string, an is_encrypted flag, a message and a success flag,
 * decoded by a Moshi-generated adapter.
 */
package com.zalveTor.app.data.model.newSubtitle.subtitlefile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleFileResponse(

	@Json(name="data")
	var data: String?,

	@Json(name="is_encrypted")
	var isEncrypted: Boolean?,

	@Json(name="message")
	var message: String?,

	@Json(name="success")
	var success: Boolean?
)
