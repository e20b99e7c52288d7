package com.zalveTor.app;

/**
 * A class to allow setting the injected field in {@link MyApp}.
 */
public interface MyApp_GeneratedInjector {
  /**
   * ApplicationC implements this, so the application component fills MyApp's injected fields.
   */
  void injectMyApp(MyApp myApp);
}
