/*
 * Supplies a LoginRepository by taking a Lazy<Retrofit> from the stored provider and passing it to
 * LoginModule.INSTANCE.providesLoginRepo. Each get() makes a new call, and nothing is cached here.
 */
package com.zalvetor.app.ui.login.di;

import com.zalvetor.app.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class LoginModule_ProvidesLoginRepoFactory implements Factory<LoginRepository> {
  private final Provider<Lazy<Retrofit>> retrofitProvider;

  public LoginModule_ProvidesLoginRepoFactory(Provider<Lazy<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRepository get() {
    return providesLoginRepo(retrofitProvider.get());
  }

  public static LoginModule_ProvidesLoginRepoFactory create(
      Provider<Lazy<Retrofit>> retrofitProvider) {
    return new LoginModule_ProvidesLoginRepoFactory(retrofitProvider);
  }

  public static LoginRepository providesLoginRepo(Lazy<Retrofit> retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches any consumer.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesLoginRepo(retrofit));
  }
}
