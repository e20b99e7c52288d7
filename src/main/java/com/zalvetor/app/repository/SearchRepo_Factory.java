/*
 * Supplies SearchRepo objects from one AppDao provider: get() fetches the AppDao and hands it to
 * newInstance, which invokes the SearchRepo constructor, so each call returns a separate repo.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.db.AppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepo_Factory implements Factory<SearchRepo> {
  private final Provider<AppDao> dbProvider;

  public SearchRepo_Factory(Provider<AppDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchRepo get() {
    return newInstance(dbProvider.get());
  }

  public static SearchRepo_Factory create(Provider<AppDao> dbProvider) {
    return new SearchRepo_Factory(dbProvider);
  }

  public static SearchRepo newInstance(AppDao db) {
    return new SearchRepo(db);
  }
}
