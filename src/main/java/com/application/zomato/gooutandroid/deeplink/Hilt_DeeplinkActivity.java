/*
 * Hilt base for DeeplinkActivity. Its constructor registers a DeeplinkContextListener, which later
 * reads the component from generatedComponent and injects the activity, flipping the shared
 * injected flag so this happens once. The component manager is created lazily, at most once per
 * activity. View models are resolved through a Hilt activity factory that wraps the default one.
 */
package com.application.zomato.gooutandroid.deeplink;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.location.BaseLocationActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DeeplinkActivity extends BaseLocationActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeeplinkActivity() {
    super();
    // Injects once the activity's context becomes available
    addOnContextAvailableListener(new DeeplinkContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
