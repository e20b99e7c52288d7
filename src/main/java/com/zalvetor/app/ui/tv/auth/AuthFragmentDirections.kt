/*
 * Supplies the single argument-free navigation action that leads from the auth screen to the host
 * screen.
 */
package com.zalveTor.app.ui.tv.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalveTor.app.R

class AuthFragmentDirections private constructor() {

  companion object {
    fun actionAuthFragmentToHostFragment() : NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_fragment_to_host_fragment)
  }
}
