/*
 * Supplies the main-thread coroutine dispatcher, typed as MainCoroutineDispatcher, to the
 * dependency graph by delegating to DispatcherModule. get forwards to the static
 * providesMainDispatcher, so both paths share one null check. create only wraps the module and
 * never calls it.
 */
package com.jalvoza.doug.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesMainDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; nothing is cached here.
   */
  @Override
  public MainCoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesMainDispatcherFactory(module);
  }

  public static MainCoroutineDispatcher providesMainDispatcher(DispatcherModule instance) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
