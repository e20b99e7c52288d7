/*
 * Declares one method that takes a SearchChannelsFragment so its fields can be injected.
 */
package com.zalveTor.app.ui.tv.movies.search;

public interface SearchChannelsFragment_GeneratedInjector {
  void injectSearchChannelsFragment(SearchChannelsFragment searchChannelsFragment);
}
