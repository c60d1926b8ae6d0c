/*
 * Supplies the default coroutine dispatcher to Dagger by delegating to the module's
 * providesDefaultDispatcher method, with get() and the static helper sharing one path that rejects
 * a null result.
 */
package com.jalvoza.doug.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    // A null from the module method raises NullPointerException rather than being injected, and
    // nothing is cached here, so each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
