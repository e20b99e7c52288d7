/*
 * Maps a parsed login payload to the domain player link model.
 */
package com.zalvetor.app.data.remote.dto.response.activate

import com.zalvetor.app.domain.models.MediaPLayerLinkData

fun LoginData.toMediaPlayerLink(): MediaPLayerLinkData {
    // Each !! throws NullPointerException when that field is missing.
    val host: String = this.host!!
    val domainName: String = this.domainName!!
    // A null port turns into the text "null".
    val port: String = this.port.toString()
    val userName: String = this.username!!
    val password: String = this.password!!
    val httpRequest: String = this.hostName ?: ""
    return MediaPLayerLinkData(host, domainName, port, userName, password, httpRequest)

}
