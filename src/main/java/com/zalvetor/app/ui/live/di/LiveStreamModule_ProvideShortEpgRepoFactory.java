/*
 * Supplies a ShortEpgRepository that depends only on a lazily built Retrofit, not on the database.
 * get() resolves the Lazy wrapper and delegates to LiveStreamModule's provideShortEpgRepo.
 */
package com.zalvetor.app.ui.live.di;

import com.zalvetor.app.domain.repositories.ShortEpgRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class LiveStreamModule_ProvideShortEpgRepoFactory implements Factory<ShortEpgRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public LiveStreamModule_ProvideShortEpgRepoFactory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortEpgRepository get() {
    return provideShortEpgRepo(retrofitProvider.get());
  }

  public static LiveStreamModule_ProvideShortEpgRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    return new LiveStreamModule_ProvideShortEpgRepoFactory(retrofitProvider);
  }

  public static ShortEpgRepository provideShortEpgRepo(Lazy<Retrofit> retrofit) {
    // The Lazy is passed on unread, so no Retrofit is created here. A null repository from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(LiveStreamModule.INSTANCE.provideShortEpgRepo(retrofit));
  }
}
