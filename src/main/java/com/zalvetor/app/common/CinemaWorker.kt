/*
 * Runs as a WorkManager coroutine job that uploads locally stored locked categories and favourites
 * to the backend whenever their need-sync flags are set. doWork first tries to promote the job to
 * the foreground with an ongoing notification, then calls syncData. syncData reads the flags
 * through SaveUserCredentialsUseCase, uploads through the other two use cases, and clears each
 * flag only after its upload succeeds. CinemaWorkerFactory builds the worker and passes in the
 * same use-case instances for every run. Exceptions are reported to Sentry before the job ends as
 * failed.
 */
package com.zalvetor.app.common

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.zalvetor.app.R
import com.zalvetor.app.common.Constants.APPNAME
import com.zalvetor.app.common.Constants.DEVICE
import com.zalvetor.app.common.Constants.FCM_CHANNEL_ID
import com.zalvetor.app.common.Constants.TYPE_LIVE
import com.zalvetor.app.common.Constants.TYPE_MOVIE
import com.zalvetor.app.common.Constants.TYPE_SERIES
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.data.remote.dto.requests.bulk.BulkFavouritesRequest
import com.zalvetor.app.domain.models.Result.Failure
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.ui.favorites.favouritsRows.toFavouriteStreams
import com.zalvetor.app.ui.login.LoginActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.Sentry

class CinemaWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    @Assisted private val favouritesUseCase: FavouritesUseCase,
    @Assisted private val lockCategoriesUseCase: LockCategoriesUseCase,
    @Assisted private val userCredentialsUseCase: SaveUserCredentialsUseCase
) :
    CoroutineWorker(appContext, workerParams) {


    /**
     * WorkManager calls this when it needs foreground details itself, such as for expedited work
     * before Android 12; each call builds a new ForegroundInfo, separate from the one doWork sets.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createtForegroundInfo()
    }

    override suspend fun doWork(): Result {
        return try {
            try {
                // A failed promotion is only reported, and the sync still runs without foreground
                // status.
                setForeground(createtForegroundInfo())
            } catch (exception: Exception) {
                Sentry.captureException(exception)
            }
            syncData()

        } catch (e: Exception) {
            // Log any exceptions or error during background work
            Sentry.captureException(e)
            Log.e("ExpeditedWorker", "Error in background work", e)
            // Any uncaught error ends here as a failure, which WorkManager does not retry. This
            // includes a null MAC or a null favourites list hitting !! in syncData, unlike a
            // failed upload, which asks for a retry.
            Result.failure()
        }
    }

    /**
     * Categories are handled before favourites. A category failure only marks the result as retry
     * and still lets favourites sync, while a favourites failure returns retry at once. If neither
     * flag is set, no call is made and success is returned.
     */
    private suspend fun syncData(): Result {
        var result: Result = Result.success()
        val categories = lockCategoriesUseCase.getLockedCategories()
        // The whole current locked list is sent rather than a change set, so a retried run sends
        // it again in full.
        val lockedCategories = categories.toMutableList()
        Log.d("Sync1", "syncData: " )
        if (userCredentialsUseCase.iscCategoriesNeedSync()) {
            val addResult = lockCategoriesUseCase.addRemoveCategoriesToLocked(
                getMac(applicationContext)!!, getDeviceId(applicationContext), APPNAME, DEVICE,
                lockedCategories
            )
            if (addResult is Failure) {
                result = Result.retry()
            } else {
                userCredentialsUseCase.saveCategoriesNeedSync(false)
            }
        }

        if (userCredentialsUseCase.isFavouritesNeedSync()) {
            // Get all movies
            val movies = favouritesUseCase.getFavouritesByType(TYPE_MOVIE)!!
            // Get all series
            val series = favouritesUseCase.getFavouritesByType(TYPE_SERIES)!!

            // Combine movies and series into one list
            val moviesAndSeries = movies + series

            // Get all live streams
            val liveStreams = favouritesUseCase.getFavouritesByType(TYPE_LIVE)!!

            // Combine all into one list
            val favourites = moviesAndSeries + liveStreams

            // Streams go in the order movies, then series, then live; for example, 2 movies, 1
            // series and 3 live streams give a six-stream request.
            val request: BulkFavouritesRequest =
                BulkFavouritesRequest(streams = favourites.toFavouriteStreams())

            val bulkResult = favouritesUseCase.saveFavouriteBulk(
                getMac(applicationContext)!!, getDeviceId(applicationContext), APPNAME, DEVICE,
                request
            )
            if (bulkResult is Failure) {
                return Result.retry()
            } else {
                userCredentialsUseCase.saveFavouritesNeedSync(false)
            }
        }
        return result
    }

    /**
     * Tapping the notification opens LoginActivity. Request code 0 with FLAG_UPDATE_CURRENT reuses
     * one PendingIntent across runs, and FLAG_IMMUTABLE is required when targeting Android 12 or
     * later.
     */
    private fun createNotification(): Notification {
        val intent = Intent(applicationContext, LoginActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Set channel ID
        val channelId = FCM_CHANNEL_ID

        // Build notification with channel ID
        val builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // For Android 8.0 (Oreo) and higher
            NotificationCompat.Builder(applicationContext, channelId)
        } else {
            // For versions lower than Android 8.0 (No need for channel in lower versions)
            NotificationCompat.Builder(applicationContext).setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // Customize notification
        val notification =
            builder.setContentTitle(applicationContext.resources.getString(R.string.sync_Data))
                .setContentText(applicationContext.resources.getString(R.string.sync_Data_body))
                .setSmallIcon(R.drawable.app_logo)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setOngoing(true) // Make it non-dismissible (unless background work is completed)
                .build()
        return notification

    }

    /**
     * From Android 10 on, the data-sync foreground service type is passed; older versions take no
     * type. The notification id is the millisecond clock cut to its low 32 bits by toInt, so each
     * call gets a different id, which may be negative.
     */
    private fun createtForegroundInfo(): ForegroundInfo {
        val notification = createNotification()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                (System.currentTimeMillis()).toInt(), notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(System.currentTimeMillis().toInt(), notification)
        }
    }
}
