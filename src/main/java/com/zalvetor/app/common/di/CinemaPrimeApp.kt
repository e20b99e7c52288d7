package com.zalvetor.app.common.di

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.work.Configuration
import com.zalvetor.app.R
import com.zalvetor.app.common.AppContext
import com.zalvetor.app.common.CinemaWorkerFactory
import com.zalvetor.app.common.Constants
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class CinemaPrimeApp : Hilt_CinemaPrimeApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: CinemaWorkerFactory

    override fun onCreate() {
        // Request defaults read the context, so it is set before injection builds anything.
        AppContext.context = this
        super.onCreate()
        // The sync worker's foreground notification is posted on this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(Constants.FCM_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()
}
