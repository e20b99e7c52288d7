/*
 * Supplies SeriesRepo objects to Dagger from four providers: the proxy API service, the main API
 * service, the preferences helper and the AppDao database object. The constructor and create keep
 * the providers untouched. get() draws one value from each provider and passes them to
 * newInstance, which calls the SeriesRepo constructor. newInstance also lets code with ready
 * dependencies build a repo without providers.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesRepo_Factory implements Factory<SeriesRepo> {
  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesRepo_Factory(Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesRepo get() {
    // This factory caches nothing, so each call produces a new SeriesRepo. Sharing of the services
    // inside it depends on the providers.
    return newInstance(proxyRetrofitApiServiceProvider.get(), retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static SeriesRepo_Factory create(
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new SeriesRepo_Factory(proxyRetrofitApiServiceProvider, retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * The arguments are passed in the same order as the SeriesRepo constructor: proxy service, main
   * service, preferences helper, then AppDao.
   */
  public static SeriesRepo newInstance(ProxyRetrofitApiService proxyRetrofitApiService,
      RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper, AppDao db) {
    return new SeriesRepo(proxyRetrofitApiService, retrofitApiService, preferencesHelper, db);
  }
}
