/*
 * Holds a shutdown on/off flag together with a list of host-to-shutdown-URL pairs.
 */
package com.zalvetor.app.ui.login

data class ShutdownSettingsData(
    val enabled: Boolean,
    val urls: List<UrlItem>
)
