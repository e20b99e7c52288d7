/*
 * Declares the single method that injects dependencies into an AuthFragment.
 */
package com.zalveTor.app.ui.tv.auth;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
