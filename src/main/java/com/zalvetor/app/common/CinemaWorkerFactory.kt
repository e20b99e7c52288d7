package com.zalvetor.app.common

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import javax.inject.Inject

class CinemaWorkerFactory @Inject constructor(
    private val favouritesUseCase: FavouritesUseCase,
    private val lockCategoriesUseCase: LockCategoriesUseCase,
    private val userCredentialsUseCase: SaveUserCredentialsUseCase
) :
    WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        // Every worker class name yields a CinemaWorker, and all of them share the same three
        // use-case instances held by this factory.
        return CinemaWorker(appContext, workerParameters, favouritesUseCase, lockCategoriesUseCase, userCredentialsUseCase)
    }
}
