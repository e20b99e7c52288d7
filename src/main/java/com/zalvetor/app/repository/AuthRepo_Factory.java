/*
 * Builds AuthRepo objects for Dagger's Factory interface from three providers: the main API
 * service, the proxy API service and the preferences helper. The constructor and create only store
 * the providers and call none of them. Each get() pulls one value from every provider and hands
 * the three to newInstance, which calls the AuthRepo constructor directly. newInstance also works
 * on its own when the three dependencies are already at hand.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<ProxyRetrofitApiService> retrofitProxyApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<ProxyRetrofitApiService> retrofitProxyApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.retrofitProxyApiServiceProvider = retrofitProxyApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AuthRepo get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. A new
    // AuthRepo is built on every call and nothing is cached here.
    return newInstance(retrofitApiServiceProvider.get(), retrofitProxyApiServiceProvider.get(), preferencesHelperProvider.get());
  }

  public static AuthRepo_Factory create(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<ProxyRetrofitApiService> retrofitProxyApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthRepo_Factory(retrofitApiServiceProvider, retrofitProxyApiServiceProvider, preferencesHelperProvider);
  }

  public static AuthRepo newInstance(RetrofitApiService retrofitApiService,
      ProxyRetrofitApiService retrofitProxyApiService, PreferencesHelper preferencesHelper) {
    return new AuthRepo(retrofitApiService, retrofitProxyApiService, preferencesHelper);
  }
}
