/*
 * Declares the method a Hilt component uses to inject LockCategoriesFragment.
 */
package com.zalvetor.app.ui.lockCategories;

public interface LockCategoriesFragment_GeneratedInjector {
  void injectLockCategoriesFragment(LockCategoriesFragment lockCategoriesFragment);
}
