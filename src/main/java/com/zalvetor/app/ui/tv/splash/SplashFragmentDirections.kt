/*
 * Supplies argument-free NavDirections for the splash screen's only action, to the auth
 * destination; the private constructor leaves just the companion factory.
 */
package com.zalveTor.app.ui.tv.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_fragment_to_auth_fragment)
  }
}
