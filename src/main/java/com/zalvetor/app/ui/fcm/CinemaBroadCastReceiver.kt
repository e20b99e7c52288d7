/*
 * Records that a notification arrived, via saveNotificationState(true), whenever a broadcast
 * intent names this app's own package; intents with no package or another package change nothing.
 */
package com.zalvetor.app.ui.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class CinemaBroadCastReceiver : Hilt_CinemaBroadCastReceiver() {

    @Inject
    lateinit var userCredentialsUseCase: SaveUserCredentialsUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects userCredentialsUseCase in this call, so it must run before
        // the field is used.
        super.onReceive(context, intent)

        if (intent?.`package`.toString() == context?.packageName) {
            Log.e("Name", "onReceive:${intent?.`package`} ")
            userCredentialsUseCase.saveNotificationState(true)
        }


    }


}
