package com.zalvetor.app.ui.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Hilt's generated base of CinemaPushService: fills its injected members when the service is created.
 */
public abstract class Hilt_CinemaPushService extends FirebaseMessagingService {
  private boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((CinemaPushService_GeneratedInjector) new ServiceComponentManager(this).generatedComponent())
          .injectCinemaPushService((CinemaPushService) this);
    }
    super.onCreate();
  }
}
