/*
 * Contract through which a component fills a VodIntroActivity's injected fields.
 */
package com.zalveTor.app.ui.vodIntro;

public interface VodIntroActivity_GeneratedInjector {
  void injectVodIntroActivity(VodIntroActivity vodIntroActivity);
}
