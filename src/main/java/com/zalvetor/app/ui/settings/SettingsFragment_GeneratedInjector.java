/*
 * Declares the Hilt entry point method through which a component injects fields into a
 * SettingsFragment.
 */
package com.zalvetor.app.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
