/*
 * Supplies the IO coroutine dispatcher to the dependency graph by delegating to DispatcherModule.
 * The instance get path and the static providesIoDispatcher share one null check, so both reject a
 * null from the module in the same way. create only wraps the module and does not call it.
 */
package com.jalvoza.doug.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; nothing is cached here.
   */
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
