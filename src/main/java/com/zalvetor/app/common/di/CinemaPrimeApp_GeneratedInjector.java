/*
 * Declares the inject hook through which SingletonC fills CinemaPrimeApp's fields.
 */
package com.zalvetor.app.common.di;

public interface CinemaPrimeApp_GeneratedInjector {
  void injectCinemaPrimeApp(CinemaPrimeApp cinemaPrimeApp);
}
