/*
 * Provides the typed navigation action from the auth screen to the host screen, reachable only
 * through its companion factory because the constructor is private.
 */
package com.zalveTor.app.ui.phone.auth

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalveTor.app.R

class AuthFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionAuthFragmentToHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_fragment_to_host_fragment)
  }
}
