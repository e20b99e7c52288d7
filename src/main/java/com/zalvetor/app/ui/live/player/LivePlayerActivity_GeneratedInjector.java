/*
 * Declares the method a Hilt component uses to inject LivePlayerActivity.
 */
package com.zalvetor.app.ui.live.player;

public interface LivePlayerActivity_GeneratedInjector {
  void injectLivePlayerActivity(LivePlayerActivity livePlayerActivity);
}
