/*
 * Supplies a QRRepository to the Dagger graph from a kotlin Lazy around Retrofit. Each get call
 * resolves that Lazy from its provider and passes it to the INSTANCE of SettingsModule, and a null
 * result is rejected.
 */
package com.zalvetor.app.ui.settings.di;

import com.zalvetor.app.domain.repositories.QRRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class SettingsModule_ProvidesQrRepositoryFactory implements Factory<QRRepository> {
  /**
   * The provider yields the Lazy wrapper, so resolving it does not read the Retrofit value.
   */
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public SettingsModule_ProvidesQrRepositoryFactory(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QRRepository get() {
    // Nothing is cached, so each call resolves the provider and asks the module to build the
    // repository again.
    return providesQrRepository(retrofitProvider.get());
  }

  public static SettingsModule_ProvidesQrRepositoryFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    return new SettingsModule_ProvidesQrRepositoryFactory(retrofitProvider);
  }

  public static QRRepository providesQrRepository(Lazy<Retrofit> retrofit) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesQrRepository(retrofit));
  }
}
