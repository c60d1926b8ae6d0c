/*
 * Injector contract that ActivityC implements to fill MainActivity's injected members.
 */
package com.jalvoza.doug.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
