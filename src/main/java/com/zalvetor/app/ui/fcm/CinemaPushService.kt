/*
 * Turns every received Firebase push message into a signal on the process-wide newMessagesState
 * flow, which other code can collect to react to new messages; token refreshes are only logged.
 * Emissions run on an IO coroutine scope whose job is cancelled in onDestroy.
 */
package com.zalvetor.app.ui.fcm

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class CinemaPushService : Hilt_CinemaPushService() {


    /**
     * A supervisor job, so one failed launch does not cancel the other launches.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)


    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.e("FCM_TOKEN", "onNewToken")

    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.e("FCM", "onMessageReceived:$message ")

        // Emit null first so collectors see a change even when the state is already true
        scope.launch {
            newMessagesState.emit(null)
            newMessagesState.emit(true)
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }


    companion object {
        /**
         * Starts false; null appears only as a brief reset before true.
         */
        val newMessagesState = MutableStateFlow<Boolean?>(false)
    }

}
