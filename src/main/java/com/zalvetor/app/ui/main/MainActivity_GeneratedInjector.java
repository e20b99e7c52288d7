/*
 * Declares the one method through which a component injects dependencies into a MainActivity.
 */
package com.zalvetor.app.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
