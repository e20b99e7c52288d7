/*
 * Supplies LiveRepo objects to Dagger from four providers: the proxy API service, the main API
 * service, the preferences helper and the AppDao database object. Storing the providers resolves
 * nothing. Only get() pulls a value from each, in field order, and passes them to newInstance.
 * newInstance calls the LiveRepo constructor directly, which lets code holding the four objects
 * skip the providers.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepo_Factory implements Factory<LiveRepo> {
  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public LiveRepo_Factory(Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LiveRepo get() {
    // Every call constructs a new LiveRepo. Any sharing of the underlying services depends on the
    // providers supplied at construction.
    return newInstance(proxyRetrofitApiServiceProvider.get(), retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static LiveRepo_Factory create(
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new LiveRepo_Factory(proxyRetrofitApiServiceProvider, retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * The argument order must stay in step with the LiveRepo constructor: proxy service, main
   * service, preferences helper, then AppDao.
   */
  public static LiveRepo newInstance(ProxyRetrofitApiService proxyRetrofitApiService,
      RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper, AppDao db) {
    return new LiveRepo(proxyRetrofitApiService, retrofitApiService, preferencesHelper, db);
  }
}
