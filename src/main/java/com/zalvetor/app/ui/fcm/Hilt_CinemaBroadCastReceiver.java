package com.zalvetor.app.ui.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt's generated base of CinemaBroadCastReceiver: the subclass calls super.onReceive first, which
 * fills its injected members.
 */
public abstract class Hilt_CinemaBroadCastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((CinemaBroadCastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectCinemaBroadCastReceiver((CinemaBroadCastReceiver) this);
    }
  }
}
