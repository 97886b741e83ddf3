package com.application.zomato.gooutandroid;

import android.app.Application;

public abstract class Hilt_DistrictApp extends Application implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created as soon as the application object is constructed, before onCreate runs.
   */
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          // Builds the singleton graph once, on the first request; the manager keeps it.
          return new DistrictAppSingletonComponent(
              new com.zomato.library.locations.address.di.AddressFormModule(),
              new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_DistrictApp.this),
              new com.application.zomato.gooutandroid.init.chat.ChatModule(),
              new com.application.zomato.gooutandroid.features.ConfigModule(),
              new com.application.zomato.gooutandroid.init.push.NotificationsModule());
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Set before injecting, so an exception during injection is not retried by a later onCreate
   * call.
   */
  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Make sure Hilt injected code is invoked before super.onCreate() is called. Hilt injected
      // code should only be invoked once.
      ((DistrictAppInjector) generatedComponent()).injectDistrictApp(((DistrictApp) (this)));
    }
    super.onCreate();
  }
}
