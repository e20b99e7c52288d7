package com.zalvetor.app.common.di;

import android.content.Context;

import com.zalvetor.app.data.remote.RemoteConfigService;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class CinemaPrimeModule_ProvidesRetrofitFactory implements Factory<Lazy<Retrofit>> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public CinemaPrimeModule_ProvidesRetrofitFactory(Provider<Context> contextProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Lazy<Retrofit> get() {
    return providesRetrofit(contextProvider.get(), preferencesRepositoryProvider.get(), remoteConfigServiceProvider.get());
  }

  public static CinemaPrimeModule_ProvidesRetrofitFactory create(Provider<Context> contextProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new CinemaPrimeModule_ProvidesRetrofitFactory(contextProvider, preferencesRepositoryProvider, remoteConfigServiceProvider);
  }

  public static Lazy<Retrofit> providesRetrofit(Context context, PreferencesRepository preferencesRepository, RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesRetrofit(context, preferencesRepository, remoteConfigService));
  }
}
