/*
 * Wraps the shared Firebase Remote Config instance and, on construction, sets a 20-second minimum
 * fetch interval.
 */
package com.zalvetor.app.data.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigService() {

    val remoteConfig : FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().apply {
        setMinimumFetchIntervalInSeconds(20)
    }.build()

    init {
        // Applied asynchronously, so it may not be in effect yet when construction ends.
        remoteConfig.setConfigSettingsAsync(configSettings)
    }
}
