/*
 * Contract through which a component fills a SplashFragment's injected fields.
 */
package com.zalveTor.app.ui.tv.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
