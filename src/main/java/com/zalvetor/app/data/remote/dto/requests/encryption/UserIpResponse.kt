package com.zalvetor.app.data.remote.dto.requests.encryption

/**
 * The public IP of this device, as the IP lookup service answers it.
 */
data class UserIpResponse(val ip: String)
