/*
 * Base activity that gives a login activity its Hilt component. The constructor registers a
 * LoginActivityContextListener, which, once a context is available, requests the component a
 * single time using the injected flag. The manager behind it is created lazily with double-checked
 * locking on componentLock, and ViewModels come from Hilt's activity factory wrapped around the
 * default one.
 */
package com.application.edition.login.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by LoginActivityContextListener, not by this class.
   */
  public boolean injected = false;

  /**
   * Creates a Hilt extended activity.
   */
  public Hilt_LoginActivity() {
    super();
    // Registers the listener that requests the component once a context is available.
    addOnContextAvailableListener(new LoginActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
