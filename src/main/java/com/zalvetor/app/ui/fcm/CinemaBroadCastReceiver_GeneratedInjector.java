/*
 * Declares the method that injects dependencies into a CinemaBroadCastReceiver.
 */
package com.zalvetor.app.ui.fcm;

public interface CinemaBroadCastReceiver_GeneratedInjector {
  void injectCinemaBroadCastReceiver(CinemaBroadCastReceiver broadCastReceiver);
}
