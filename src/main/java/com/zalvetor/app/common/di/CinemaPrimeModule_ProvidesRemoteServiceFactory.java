package com.zalvetor.app.common.di;

import com.zalvetor.app.data.remote.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CinemaPrimeModule_ProvidesRemoteServiceFactory implements Factory<RemoteConfigService> {
  @Override
  public RemoteConfigService get() {
    return providesRemoteService();
  }

  public static CinemaPrimeModule_ProvidesRemoteServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigService providesRemoteService() {
    return Preconditions.checkNotNullFromProvides(CinemaPrimeModule.INSTANCE.providesRemoteService());
  }

  private static final class InstanceHolder {
    private static final CinemaPrimeModule_ProvidesRemoteServiceFactory INSTANCE = new CinemaPrimeModule_ProvidesRemoteServiceFactory();
  }
}
