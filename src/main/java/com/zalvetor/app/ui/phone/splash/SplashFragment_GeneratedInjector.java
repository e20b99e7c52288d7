/*
 * Declares the single method that injects dependencies into a SplashFragment.
 */
package com.zalveTor.app.ui.phone.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
