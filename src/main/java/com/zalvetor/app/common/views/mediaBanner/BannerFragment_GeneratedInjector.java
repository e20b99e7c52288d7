/*
 * Declares the method through which a BannerFragment receives its injected dependencies.
 */
package com.zalvetor.app.common.views.mediaBanner;

public interface BannerFragment_GeneratedInjector {
  void injectBannerFragment(BannerFragment bannerFragment);
}
