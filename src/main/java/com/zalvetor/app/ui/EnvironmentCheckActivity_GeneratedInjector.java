/*
 * Declares the hook through which an EnvironmentCheckActivity instance receives its injected
 * members.
 */
package com.zalveTor.app.ui;

public interface EnvironmentCheckActivity_GeneratedInjector {
  void injectEnvironmentCheckActivity(EnvironmentCheckActivity environmentCheckActivity);
}
