/*
 * Injector contract that SingletonC implements to fill a DougApp's injected members.
 */
package com.jalvoza.doug.presentation;

public interface DougApp_GeneratedInjector {
  void injectDougApp(DougApp dougApp);
}
