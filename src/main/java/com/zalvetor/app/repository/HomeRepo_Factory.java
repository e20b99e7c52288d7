/*
 * Supplies HomeRepo objects to Dagger from four providers: the proxy API service, the main API
 * service, the preferences helper and the AppDao database object. Construction through the
 * constructor or create only keeps the providers. Nothing is resolved until get(), which pulls one
 * value from each provider and passes them to newInstance. newInstance wraps the HomeRepo
 * constructor, so code that already holds the four objects can build a repo without any providers.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public HomeRepo_Factory(Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeRepo get() {
    // Each call returns a fresh HomeRepo. Whether the four dependencies are shared between calls
    // is up to the providers and is not decided here.
    return newInstance(proxyRetrofitApiServiceProvider.get(), retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static HomeRepo_Factory create(
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new HomeRepo_Factory(proxyRetrofitApiServiceProvider, retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * The parameter order, with the proxy service first and AppDao last, matches the HomeRepo
   * constructor and the order in which get() supplies values.
   */
  public static HomeRepo newInstance(ProxyRetrofitApiService proxyRetrofitApiService,
      RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper, AppDao db) {
    return new HomeRepo(proxyRetrofitApiService, retrofitApiService, preferencesHelper, db);
  }
}
