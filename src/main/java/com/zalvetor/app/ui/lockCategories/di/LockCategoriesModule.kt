/*
 * Declares an empty Dagger module that provides no bindings.
 */
package com.zalvetor.app.ui.lockCategories.di

import dagger.Module

@Module
object LockCategoriesModule
