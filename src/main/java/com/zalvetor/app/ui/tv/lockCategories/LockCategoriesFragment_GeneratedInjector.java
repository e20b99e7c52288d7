/*
 * Declares the hook through which a LockCategoriesFragment receives dependencies.
 */
package com.zalveTor.app.ui.tv.lockCategories;

public interface LockCategoriesFragment_GeneratedInjector {
  void injectLockCategoriesFragment(LockCategoriesFragment lockCategoriesFragment);
}
