/*
 * Supplies ImdbRepo objects to Dagger from providers for the proxy API service, the preferences
 * helper, the main API service and the AppDao database object. The providers are stored at
 * construction and are only called inside get(). get() pulls one value from each provider and
 * forwards them to newInstance, which invokes the ImdbRepo constructor. newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImdbRepo_Factory implements Factory<ImdbRepo> {
  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<AppDao> dbProvider;

  public ImdbRepo_Factory(Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider, Provider<AppDao> dbProvider) {
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImdbRepo get() {
    // Unlike most sibling factories, this one passes the preferences helper second and the main
    // API service third. This follows the ImdbRepo constructor, and a new repo results on every
    // call.
    return newInstance(proxyRetrofitApiServiceProvider.get(), preferencesHelperProvider.get(), retrofitApiServiceProvider.get(), dbProvider.get());
  }

  /**
   * This static entry point does the same as the public constructor and calls no provider.
   */
  public static ImdbRepo_Factory create(
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider, Provider<AppDao> dbProvider) {
    return new ImdbRepo_Factory(proxyRetrofitApiServiceProvider, preferencesHelperProvider, retrofitApiServiceProvider, dbProvider);
  }

  public static ImdbRepo newInstance(ProxyRetrofitApiService proxyRetrofitApiService,
      PreferencesHelper preferencesHelper, RetrofitApiService retrofitApiService, AppDao db) {
    return new ImdbRepo(proxyRetrofitApiService, preferencesHelper, retrofitApiService, db);
  }
}
