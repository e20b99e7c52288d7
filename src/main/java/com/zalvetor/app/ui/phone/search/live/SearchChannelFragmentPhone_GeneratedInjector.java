/*
 * Declares the injection entry point for a SearchChannelFragmentPhone's dependencies.
 */
package com.zalveTor.app.ui.phone.search.live;

public interface SearchChannelFragmentPhone_GeneratedInjector {
  void injectSearchChannelFragmentPhone(SearchChannelFragmentPhone searchChannelFragmentPhone);
}
