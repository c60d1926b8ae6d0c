/*
 * Serves as the superclass of the app's Application: it owns the singleton dependency component
 * and injects the application's fields once, in onCreate. The manager builds the component the
 * first time generatedComponent asks for it, and both that method and the injection path use the
 * same instance afterwards.
 */
package com.jalvoza.doug.presentation;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application: builds the singleton component on first use and
 * injects the application when it is created.
 */
public abstract class Hilt_DougApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The lambda puts off building until the manager first needs the component, and it hands the
   * application itself to the context module as its Context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerDougApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DougApp.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a second onCreate call from injecting again, and injection runs before
    // super.onCreate so fields are set before code after that call uses them.
    if (!injected) {
      injected = true;
      ((DougApp_GeneratedInjector) generatedComponent()).injectDougApp(UnsafeCasts.<DougApp>unsafeCast(this));
    }
    super.onCreate();
  }
}
