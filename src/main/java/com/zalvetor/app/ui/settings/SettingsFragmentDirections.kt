/*
 * Builds the settings screen's navigation action to the lock-categories destination as
 * argument-free NavDirections, through a companion factory on an uninstantiable class.
 */
package com.zalvetor.app.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalvetor.app.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToLockCategoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_lockCategoriesFragment)
    }
}
