/*
 * Dagger factory for KeyModule's key string. create() returns one shared instance held in a holder
 * class that the JVM initialises on first use. provide() passes the module's result through
 * checkNotNullFromProvides, which throws on null instead of passing it on.
 */
package com.jalvoza.doug.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DougViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DougViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DougViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DougViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DougViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
