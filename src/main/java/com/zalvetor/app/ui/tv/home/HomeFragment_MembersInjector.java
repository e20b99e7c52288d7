/*
 * Populates two injected fields of a HomeFragment, preferencesHelper and proxyRetrofitApiService,
 * from providers captured at construction. injectMembers fetches one value from each provider and
 * routes it through the matching static setter, which assigns the field directly.
 */
package com.zalveTor.app.ui.tv.home;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.remote.ProxyRetrofitApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider;

  public HomeFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.proxyRetrofitApiServiceProvider = proxyRetrofitApiServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProxyRetrofitApiService> proxyRetrofitApiServiceProvider) {
    return new HomeFragment_MembersInjector(preferencesHelperProvider, proxyRetrofitApiServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in a fixed order, the preferences helper first and then the API service; if a
    // provider's get throws, any later field stays unset.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectProxyRetrofitApiService(instance, proxyRetrofitApiServiceProvider.get());
  }

  public static void injectPreferencesHelper(HomeFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectProxyRetrofitApiService(HomeFragment instance,
      ProxyRetrofitApiService proxyRetrofitApiService) {
    // Like injectPreferencesHelper, this setter stands alone, so either field can be assigned
    // without touching the other.
    instance.proxyRetrofitApiService = proxyRetrofitApiService;
  }
}
