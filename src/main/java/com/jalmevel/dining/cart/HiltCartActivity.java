/*
 * Base cart activity that creates its ActivityComponentManager lazily, at most once per instance,
 * and gives ViewModel creation to Hilt's activity factory. The constructor registers a
 * HomeActivityContextListener before any context exists. The injected flag stays false here and is
 * left for such listeners to set.
 */
package com.jalmevel.dining.cart;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.home.ui.HomeActivityContextListener;
import com.zomato.cartkit.genericcartV2.GenericCartActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCartActivity extends GenericCartActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked null check in generatedComponent sees a manager that another thread
   * has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltCartActivity() {
    super();
    addOnContextAvailableListener(new HomeActivityContextListener(this, 1));
  }

  /**
   * Returns the component used to perform field injections, creating its
   * {@link ActivityComponentManager} on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each building a manager.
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
    // Passes the superclass factory to Hilt as the delegate rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
