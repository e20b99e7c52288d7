/*
 * Declares the method through which a PlayBackFragment receives its injected dependencies.
 */
package com.zalvetor.app.common.views.players;

public interface PlayBackFragment_GeneratedInjector {
  void injectPlayBackFragment(PlayBackFragment playBackFragment);
}
