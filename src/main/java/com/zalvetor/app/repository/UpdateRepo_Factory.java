/*
 * Supplies UpdateRepo objects to Dagger from three providers: the proxy API service, the
 * preferences helper and the main API service. The providers are stored at construction and called
 * only in get(). get() pulls one value from each and forwards them to newInstance, which calls the
 * UpdateRepo constructor. newInstance also works directly when the three dependencies are already
 * at hand.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepo_Factory implements Factory<UpdateRepo> {
  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  public UpdateRepo_Factory(Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
  }

  @Override
  public UpdateRepo get() {
    // The preferences helper sits between the two API services here, matching the UpdateRepo
    // constructor rather than the order used by most sibling factories. Each call builds a fresh
    // UpdateRepo.
    return newInstance(proxyRetrofitApiServiceProvider.get(), preferencesHelperProvider.get(), retrofitApiServiceProvider.get());
  }

  public static UpdateRepo_Factory create(
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    return new UpdateRepo_Factory(proxyRetrofitApiServiceProvider, preferencesHelperProvider, retrofitApiServiceProvider);
  }

  public static UpdateRepo newInstance(ProxyRetrofitApiService proxyRetrofitApiService,
      PreferencesHelper preferencesHelper, RetrofitApiService retrofitApiService) {
    return new UpdateRepo(proxyRetrofitApiService, preferencesHelper, retrofitApiService);
  }
}
