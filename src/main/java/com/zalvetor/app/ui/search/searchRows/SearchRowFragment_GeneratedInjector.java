/*
 * Declares one method that injects dependencies into a given SearchRowFragment.
 */
package com.zalvetor.app.ui.search.searchRows;

public interface SearchRowFragment_GeneratedInjector {
  void injectSearchRowFragment(SearchRowFragment searchRowFragment);
}
