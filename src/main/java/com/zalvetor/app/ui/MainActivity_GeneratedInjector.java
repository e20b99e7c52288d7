/*
 * Declares the hook through which a MainActivity instance receives its injected members.
 */
package com.zalveTor.app.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
