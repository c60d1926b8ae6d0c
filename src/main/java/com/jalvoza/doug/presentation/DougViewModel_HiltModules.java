/*
 * Registers DougViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * instance into the ViewModel map, and KeyModule adds the same string to the key set, so both
 * strings must match exactly for the ViewModel to be found.
 */
package com.jalvoza.doug.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DougViewModel_HiltModules {
  private DougViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.jalvoza.doug.presentation.DougViewModel")
    public abstract ViewModel binds(DougViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvoza.doug.presentation.DougViewModel";
    }
  }
}
