/*
 * Supplies SeriesInfoRepo objects to Dagger from providers for the proxy API service, the main API
 * service, the preferences helper and the AppDao database object. The providers are stored without
 * being called. get() resolves each one once per call and forwards the values to newInstance,
 * which calls the SeriesInfoRepo constructor. newInstance can also be used directly when all four
 * dependencies already exist.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesInfoRepo_Factory implements Factory<SeriesInfoRepo> {
  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesInfoRepo_Factory(Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesInfoRepo get() {
    // Providers are asked left to right, proxy first and AppDao last, and every call yields a
    // fresh SeriesInfoRepo.
    return newInstance(proxyRetrofitApiServiceProvider.get(), retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static SeriesInfoRepo_Factory create(
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new SeriesInfoRepo_Factory(proxyRetrofitApiServiceProvider, retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * The parameter order follows the SeriesInfoRepo constructor, so reordering either side breaks
   * the call in get().
   */
  public static SeriesInfoRepo newInstance(ProxyRetrofitApiService proxyRetrofitApiService,
      RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper, AppDao db) {
    return new SeriesInfoRepo(proxyRetrofitApiService, retrofitApiService, preferencesHelper, db);
  }
}
