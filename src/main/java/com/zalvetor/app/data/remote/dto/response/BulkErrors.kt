package com.zalvetor.app.data.remote.dto.response

/**
 * The playback errors sent to the log service; each log entry reads "url:$$error".
 */
data class BulkErrors(
    val code: String,
    val userName: String,
    val password: String,
    val logList: Array<String>,
    val appName: String,
    val domain: String,
    val profile: String,
    val deviceName: String
)
