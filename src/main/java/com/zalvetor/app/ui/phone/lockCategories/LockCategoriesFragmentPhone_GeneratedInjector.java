/*
 * Declares the method a component calls to inject a LockCategoriesFragmentPhone.
 */
package com.zalveTor.app.ui.phone.lockCategories;

public interface LockCategoriesFragmentPhone_GeneratedInjector {
  void injectLockCategoriesFragmentPhone(LockCategoriesFragmentPhone fragment);
}
