/*
 * Contract through which a component fills a SettingsFragment's injected fields.
 */
package com.zalveTor.app.ui.tv.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
