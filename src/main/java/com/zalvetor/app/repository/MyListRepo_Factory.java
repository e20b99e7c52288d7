/*
 * Supplies MyListRepo objects from a single AppDao provider: get() pulls the AppDao and passes it
 * to newInstance, which calls the MyListRepo constructor, yielding a new repo every call.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.db.AppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListRepo_Factory implements Factory<MyListRepo> {
  private final Provider<AppDao> dbProvider;

  public MyListRepo_Factory(Provider<AppDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MyListRepo get() {
    return newInstance(dbProvider.get());
  }

  public static MyListRepo_Factory create(Provider<AppDao> dbProvider) {
    return new MyListRepo_Factory(dbProvider);
  }

  public static MyListRepo newInstance(AppDao db) {
    return new MyListRepo(db);
  }
}
