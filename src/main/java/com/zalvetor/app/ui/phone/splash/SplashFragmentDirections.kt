/*
 * Exposes the splash-to-auth action as argument-free NavDirections. The private constructor leaves
 * only the companion factory usable.
 */
package com.zalveTor.app.ui.phone.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToAuthFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_fragment_to_auth_fragment)
    }
}
