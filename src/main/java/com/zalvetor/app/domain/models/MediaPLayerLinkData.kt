/*
 * Holds connection details as plain strings, with port kept as a String.
 */
package com.zalvetor.app.domain.models

data class MediaPLayerLinkData(
    val host: String,
    val domainName: String,
    val port: String,
    val userName: String,
    val password: String,
    val hostKey: String
)
