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
        // The CinemaWorker class name yields a CinemaWorker, and all of them share the same three
        // use-case instances held by this factory. Other worker classes are built with their
        // standard (Context, WorkerParameters) constructor.
        if (workerClassName != CinemaWorker::class.java.name) {
            return Class.forName(workerClassName)
                .asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        }
        return CinemaWorker(appContext, workerParameters, favouritesUseCase, lockCategoriesUseCase, userCredentialsUseCase)
    }
}
