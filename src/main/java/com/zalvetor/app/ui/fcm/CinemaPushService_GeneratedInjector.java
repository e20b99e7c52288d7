/*
 * Declares the method that injects dependencies into a CinemaPushService.
 */
package com.zalvetor.app.ui.fcm;

public interface CinemaPushService_GeneratedInjector {
  void injectCinemaPushService(CinemaPushService cinemaPushService);
}
