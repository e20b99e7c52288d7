/*
 * Builds CinemaWorker objects from a context, WorkManager worker parameters and three use cases.
 * The class keeps no state, so get just forwards to newInstance, and create returns a fresh empty
 * factory.
 */
package com.zalvetor.app.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;

public final class CinemaWorker_Factory {
  public CinemaWorker_Factory() {
  }

  /**
   * The caller passes in all five values, including the per-run WorkerParameters, instead of this
   * class pulling them from providers.
   */
  public CinemaWorker get(Context appContext, WorkerParameters workerParams,
      FavouritesUseCase favouritesUseCase, LockCategoriesUseCase lockCategoriesUseCase,
      SaveUserCredentialsUseCase userCredentialsUseCase) {
    return newInstance(appContext, workerParams, favouritesUseCase, lockCategoriesUseCase, userCredentialsUseCase);
  }

  public static CinemaWorker_Factory create() {
    return new CinemaWorker_Factory();
  }

  public static CinemaWorker newInstance(Context appContext, WorkerParameters workerParams,
      FavouritesUseCase favouritesUseCase, LockCategoriesUseCase lockCategoriesUseCase,
      SaveUserCredentialsUseCase userCredentialsUseCase) {
    return new CinemaWorker(appContext, workerParams, favouritesUseCase, lockCategoriesUseCase, userCredentialsUseCase);
  }
}
