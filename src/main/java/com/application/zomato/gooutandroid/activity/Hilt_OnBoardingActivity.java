/*
 * Base for the onboarding activity that lazily creates one ActivityComponentManager and sends view
 * model creation through Hilt's activity factory. The constructor registers
 * OnBoardingActivityContextListener, which calls generatedComponent and injects the activity once
 * its context is available.
 */
package com.application.zomato.gooutandroid.activity;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.location.BaseLocationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_OnBoardingActivity extends BaseLocationActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by OnBoardingActivityContextListener so that injection runs only once.
   */
  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    addOnContextAvailableListener(new OnBoardingActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the lock together leave a single manager even
    // when two threads reach first access at the same time.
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
    // The inherited factory is passed in as the fallback for view models that Hilt does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
