/*
 * Declares the method a Hilt component uses to inject LoginActivity.
 */
package com.zalvetor.app.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
