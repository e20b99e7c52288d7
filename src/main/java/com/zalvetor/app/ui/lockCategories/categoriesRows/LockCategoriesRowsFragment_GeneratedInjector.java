/*
 * Declares the method a Hilt component uses to inject LockCategoriesRowsFragment.
 */
package com.zalvetor.app.ui.lockCategories.categoriesRows;

public interface LockCategoriesRowsFragment_GeneratedInjector {
  void injectLockCategoriesRowsFragment(LockCategoriesRowsFragment lockCategoriesRowsFragment);
}
