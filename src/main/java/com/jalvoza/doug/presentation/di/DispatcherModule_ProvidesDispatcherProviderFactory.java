/*
 * Builds a DispatchersProvider for Dagger from three injected dispatchers. get() pulls the IO,
 * main and default dispatchers from their providers, then passes them with the module to the
 * static helper, which calls the module's providesDispatcherProvider and rejects a null result.
 */
package com.jalvoza.doug.presentation.di;

import com.jalvoza.doug.presentation.utils.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherModule_ProvidesDispatcherProviderFactory implements Factory<DispatchersProvider> {
  private final DispatcherModule module;

  /**
   * The IO and default providers share the type Provider<CoroutineDispatcher>, so only argument
   * position tells them apart in the constructor and create().
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<MainCoroutineDispatcher> mainProvider;

  private final Provider<CoroutineDispatcher> defaultProvider;

  public DispatcherModule_ProvidesDispatcherProviderFactory(DispatcherModule module,
      Provider<CoroutineDispatcher> ioProvider, Provider<MainCoroutineDispatcher> mainProvider,
      Provider<CoroutineDispatcher> defaultProvider) {
    this.module = module;
    this.ioProvider = ioProvider;
    this.mainProvider = mainProvider;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public DispatchersProvider get() {
    // All three providers are resolved on each call, in the order IO, main, default, before the
    // module runs, and no result is cached here.
    return providesDispatcherProvider(module, ioProvider.get(), mainProvider.get(), defaultProvider.get());
  }

  public static DispatcherModule_ProvidesDispatcherProviderFactory create(DispatcherModule module,
      Provider<CoroutineDispatcher> ioProvider, Provider<MainCoroutineDispatcher> mainProvider,
      Provider<CoroutineDispatcher> defaultProvider) {
    return new DispatcherModule_ProvidesDispatcherProviderFactory(module, ioProvider, mainProvider, defaultProvider);
  }

  public static DispatchersProvider providesDispatcherProvider(DispatcherModule instance,
      CoroutineDispatcher ioProvider, MainCoroutineDispatcher mainProvider,
      CoroutineDispatcher defaultProvider) {
    // A null return from the module raises NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider(ioProvider, mainProvider, defaultProvider));
  }
}
